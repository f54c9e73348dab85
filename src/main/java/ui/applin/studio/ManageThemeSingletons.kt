/*
 * Holds four composable lambdas for ManageTheme as object vals, each allocated once and handed out
 * by reference. pageContent places paintBucketLogo and noThemesMessage in a Column aligned
 * top-start, each in its own CenteredBox with Br() between them. emptyDialogContent wraps a
 * function with no body, so it draws nothing.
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

/** Globally reusable singleton lambdas for ManageTheme. Each is implemented once
    as a @Composable function and wrapped in a val. */
object ManageThemeSingletons
{
    val paintBucketLogo: @Composable BoxScope.() -> Unit = { renderPaintBucketLogo() }

    val noThemesMessage: @Composable BoxScope.() -> Unit = { renderNoThemes() }

    val pageContent: @Composable BoxScope.() -> Unit = { renderPage() }

    /** Empty content for a YesNoTextDialog. */
    val emptyDialogContent: @Composable BoxScope.() -> Unit = { renderEmptyDialog() }

    @Composable
    private fun BoxScope.renderPaintBucketLogo()
    {
        SetLogo("bi bi-paint-bucket:primary", 64)
    }

    @Composable
    private fun BoxScope.renderNoThemes()
    {
        P(str("@no_themes"))
    }

    @Composable
    private fun BoxScope.renderPage()
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes the paintBucketLogo val, not a new lambda, so every recomposition hands
            // CenteredBox the identical instance.
            CenteredBox(0, "gone", paintBucketLogo)

            Br()

            CenteredBox(0, "gone", noThemesMessage)
        }
    }

    // The body is empty, so emptyDialogContent emits no composables inside the dialog's BoxScope.
    @Composable
    private fun BoxScope.renderEmptyDialog()
    {
    }
}
