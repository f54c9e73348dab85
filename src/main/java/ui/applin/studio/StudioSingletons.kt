/*
 * Supplies top-level composable content as lambdas created once with the object. The
 * layout-direction lambda picks right-to-left when isFA() returns true and left-to-right
 * otherwise. It provides that direction through LocalLayoutDirection to the page lambda, so
 * BlockPage, AppDrawerMenu and DeepLink all compose under it. The other lambdas supply an empty
 * dialog body and a small card logo.
 */
package ui.applin.studio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import ui.applin.core.BlockPage
import ui.applin.core.isFA
import ui.applin.core.setColor
import ui.applin.core.SetLogo

internal object StudioSingletons {

    val pageLambda: @Composable () -> Unit = { pageContent() }

    @Composable
    private fun pageContent() {
        // These three calls compose in order under whatever layout direction is in effect, which
        // is set by layoutDirectionContent when reached through it.
        BlockPage("ui.applin")
        AppDrawerMenu()
        DeepLink()
    }

    val layoutDirectionLambda: @Composable () -> Unit = { layoutDirectionContent() }

    @Composable
    private fun layoutDirectionContent() {
        // Right-to-left layout when isFA() is set, left-to-right otherwise.
        val direction = if (isFA()) LayoutDirection.Rtl else LayoutDirection.Ltr
        // pageLambda is passed as the provider's content, so the chosen direction reaches only
        // what it composes; calling pageLambda directly would inherit the caller's direction
        // instead.
        CompositionLocalProvider(LocalLayoutDirection provides direction, pageLambda)
    }

    val boxDialogLambda: @Composable BoxScope.() -> Unit = { boxDialogContent(Unit) }

    // Empty dialog body.
    @Composable
    private fun BoxScope.boxDialogContent(u: Unit) {
    }

    val cardLogoLambda: @Composable ColumnScope.() -> Unit = { cardLogoContent(Unit) }

    @Composable
    private fun ColumnScope.cardLogoContent(u: Unit) {
        // The box fills the available space, uses setColor("light") as its background and centers
        // an 18-size list icon.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(setColor("light")),
            contentAlignment = Alignment.Center
        ) {
            SetLogo("bi bi-list", 18)
        }
    }
}
