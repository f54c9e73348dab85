/*
 * Lays out the theme page's empty state as a column holding a paint-bucket logo at size 64, a line
 * break, and the "@no_themes" message. Each of these boxes is a CenteredBox created with
 * visibility "gone". bodyPageLambda is the body that nests logoCenteredLambda and noThemesLambda.
 * logoSmallLambda draws the same icon at 32 and is not referenced by the body. The lambdas are
 * kept as object fields so that recomposition reuses the same instances.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ui.applin.core.Br
import ui.applin.core.CenteredBox
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.str

// Cached composable lambdas for the theme page.
object PageThemeComposables {
    internal val logoSmallLambda: @Composable BoxScope.() -> Unit = { logoSmallContent() }
    internal val logoCenteredLambda: @Composable BoxScope.() -> Unit = { logoCenteredContent() }
    internal val bodyPageLambda: @Composable BoxScope.() -> Unit = { bodyPageContent() }
    internal val noThemesLambda: @Composable BoxScope.() -> Unit = { noThemesContent() }

    @Composable
    private fun BoxScope.bodyPageContent() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The order from top to bottom is logo, break, then message. The break is not wrapped
            // in a box, so the visibility argument does not reach it.
            CenteredBox(visibility = "gone", content = logoCenteredLambda)
            Br()
            CenteredBox(visibility = "gone", content = noThemesLambda)
        }
    }
    @Composable
    private fun BoxScope.noThemesContent() {
        P(str("@no_themes"))
    }
    @Composable
    private fun BoxScope.logoCenteredContent() {
        SetLogo("bi bi-paint-bucket:primary", 64)
    }
    @Composable
    private fun BoxScope.logoSmallContent() {
        // This is the same icon string as the centered logo, at size 32 instead of 64.
        SetLogo("bi bi-paint-bucket:primary", 32)
    }
}
