/*
 * Supplies fixed content for a locked JSON editor page: a shield-lock logo and a message keyed
 * @locked_by_theme, each in a centered box, stacked top-start in a column with a break between
 * them. The lambdas are object vals, so each is built once and shared.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.applin.core.Br
import ui.applin.core.CenteredBox
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.str

object ManageJsonEditorSingletons {
    val lockLogoLambda: @Composable BoxScope.() -> Unit = { lockLogoContent() }
    val lockedTextLambda: @Composable BoxScope.() -> Unit = { lockedTextContent() }
    val pageLambda: @Composable BoxScope.() -> Unit = { pageContent() }
    @Composable private fun BoxScope.lockLogoContent() {
        SetLogo("bi bi-shield-lock:primary", 64)
    }
    @Composable private fun BoxScope.lockedTextContent() {
        P(text = str("@locked_by_theme"))
    }
    @Composable private fun BoxScope.pageContent() {
        // Both boxes are passed visibility "gone", the same as in the item-management body, so the
        // two columns are laid out alike.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { CenteredBox(visibility = "gone", content = lockLogoLambda); Br(); CenteredBox(visibility = "gone", content = lockedTextLambda) }
    }

}
