/*
 * Keeps four composable lambdas for the ManageRelease screen as object vals, so each is allocated
 * once and shared by reference. pageContent places googlePlayLogo and noReleasesMessage in a
 * top-start Column, each in its own CenteredBox with Br() between them. emptyDialogContent emits
 * nothing when invoked.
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

/** Globally reusable singleton lambdas for the ManageRelease screen. */
object ManageReleaseSingletons
{
    val googlePlayLogo: @Composable BoxScope.() -> Unit = { renderGooglePlayLogo() }

    val noReleasesMessage: @Composable BoxScope.() -> Unit = { renderNoReleases() }

    val pageContent: @Composable BoxScope.() -> Unit = { renderPage() }

    /** Empty content for a YesNoTextDialog. */
    val emptyDialogContent: @Composable BoxScope.() -> Unit = { renderEmptyDialog() }

    // The body is empty, so invoking emptyDialogContent adds no UI to the BoxScope it runs in.
    @Composable
    private fun BoxScope.renderEmptyDialog()
    {
    }

    @Composable
    private fun BoxScope.renderNoReleases()
    {
        P(str("@no_releases"))
    }

    @Composable
    private fun BoxScope.renderPage()
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the googlePlayLogo instance instead of calling renderGooglePlayLogo directly,
            // so the public val and the page share one lambda object.
            CenteredBox(0, "gone", googlePlayLogo)

            Br()

            CenteredBox(0, "gone", noReleasesMessage)
        }
    }

    @Composable
    private fun BoxScope.renderGooglePlayLogo()
    {
        SetLogo("bi bi-google-play:primary", 64)
    }
}
