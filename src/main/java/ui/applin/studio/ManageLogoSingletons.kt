/*
 * Groups small composables for a logo screen: two labelled buttons, a logo, a no-logo message and
 * a body that stacks the last two in a top-start column.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ui.applin.core.Br
import ui.applin.core.CenteredBox
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.str

object ManageLogoSingletons {

    @Composable
    fun RowScope.getLogoFileButton() {
        // P gets a second argument per button: "primary" here and "white" for setDefaultButton.
        P(str("@get_logo_file"), "primary")
    }

    @Composable
    fun RowScope.setDefaultButton() {
        P(str("@set_as_default_logo"), "white")
    }

    @Composable
    fun BoxScope.noLogoContent() {
        P(str("@no_logo_design"))
    }

    @Composable
    fun BoxScope.logoContent() {
        SetLogo("bi bi-palette:primary", 64)
    }

    @Composable
    fun BoxScope.bodyContent() {
        // Both boxes start with visibility "gone"; the first holds the logo and the second the
        // no-logo text, with a Br between them.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The first parameter of CenteredBox keeps its default value.
            CenteredBox(visibility = "gone") {
                logoContent()
            }

            Br()

            CenteredBox(visibility = "gone") {
                noLogoContent()
            }
        }
    }
}
