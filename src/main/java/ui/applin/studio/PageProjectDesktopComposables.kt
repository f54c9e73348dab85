/*
 * Reusable composable content lambdas for a desktop project page, each typed as a BoxScope
 * extension so it can be passed as box content. The page body stacks the large logo, a break and
 * the no-projects message in a top-start column, reusing the logo and message lambdas rather than
 * repeating their calls.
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

object PageProjectDesktopComposables {

    /**
     * Same icon as logoLarge at half its size, 32 against 64.
     */
    val logoSmall: @Composable BoxScope.() -> Unit = @Composable {

        SetLogo("bi bi-app-indicator:primary", 32)

    }

    val logoLarge: @Composable BoxScope.() -> Unit = @Composable {

        SetLogo("bi bi-app-indicator:primary", 64)

    }
    
    val noProjects: @Composable BoxScope.() -> Unit = @Composable {

        P(str("@no_projects"))

    }
    
    val pageBody: @Composable BoxScope.() -> Unit = @Composable {

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            // Both boxes get the same visibility string, so logo and message are handled alike.
            CenteredBox(visibility = "gone", content = logoLarge)
            Br()
            CenteredBox(visibility = "gone", content = noProjects)
        }

    }

}
