/*
 * Lays out the ticket page's empty state in the same way as the theme page: a column with a ticket
 * logo at size 64, a line break, and the "@no_tickets" message. The logo and the message each sit
 * in a CenteredBox passed visibility "gone". ticketBodyLambda nests the other two lambdas. All
 * three are object fields, so recomposition reuses the same instances.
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

// Cached composable lambdas for the ticket page.
object PageTicketComposables {
    internal val ticketLogoLambda: @Composable BoxScope.() -> Unit = { ticketLogoContent() }
    internal val noTicketsLambda: @Composable BoxScope.() -> Unit = { noTicketsContent() }
    internal val ticketBodyLambda: @Composable BoxScope.() -> Unit = { ticketBodyContent() }

    @Composable
    private fun BoxScope.ticketBodyContent() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Both boxes get "gone". Only the Br between them sits outside any box.
            CenteredBox(visibility = "gone", content = ticketLogoLambda)
            Br()
            CenteredBox(visibility = "gone", content = noTicketsLambda)
        }
    }
    @Composable
    private fun BoxScope.noTicketsContent() {
        P(str("@no_tickets"))
    }
    @Composable
    private fun BoxScope.ticketLogoContent() {
        SetLogo("bi bi-ticket:primary", 64)
    }
}
