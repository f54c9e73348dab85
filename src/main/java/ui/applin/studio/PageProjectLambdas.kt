/*
 * Defines composable content lambdas for the studio project screen and arranges them into one
 * top-aligned column body.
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

object PageProjectLambdas {

    /**
     * Large variant of the app-indicator logo at size 64; the small one below uses 32.
     */
    val logoLargeContent: @Composable BoxScope.() -> Unit = {
        SetLogo("bi bi-app-indicator:primary", 64)
    }

    val logoSmallContent: @Composable BoxScope.() -> Unit = {
        SetLogo("bi bi-app-indicator:primary", 32)
    }

    val noProjectsContent: @Composable BoxScope.() -> Unit = {
        P(str("@no_projects"))
    }

    // Placeholder shown when there are no projects: logo, line break, message
    val studioBody: @Composable BoxScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both boxes are given visibility "gone" and reuse the stored lambdas instead of
            // building new ones.
            CenteredBox(visibility = "gone", content = logoLargeContent)
            // Br separates the logo from the message beneath it.
            Br()
            CenteredBox(visibility = "gone", content = noProjectsContent)
        }
    }
}
