/*
 * Holds three composable lambdas for the ManageQL screen. Each is created once, when the object is
 * initialized, and then reused. pageContent combines the other two: databaseLogo and noApiMessage
 * each go into a CenteredBox with Br() between them, inside a Column aligned top-start.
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

/**
 * Globally reusable singleton lambdas for the ManageQL screen.
 */
object ManageQLSingletons
{
    val databaseLogo: @Composable BoxScope.() -> Unit = { renderDatabaseLogo() }

    val noApiMessage: @Composable BoxScope.() -> Unit = { renderNoApi() }

    val pageContent: @Composable BoxScope.() -> Unit = { renderPage() }

    @Composable
    private fun BoxScope.renderDatabaseLogo()
    {
        SetLogo("bi bi-database:primary", 64)
    }

    @Composable
    private fun BoxScope.renderNoApi()
    {
        P(str("@no_api"))
    }

    @Composable
    private fun BoxScope.renderPage()
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes the stored databaseLogo val rather than a fresh lambda, so CenteredBox
            // receives the same instance on every recomposition.
            CenteredBox(0, "gone", databaseLogo)

            Br()

            CenteredBox(0, "gone", noApiMessage)
        }
    }
}
