/*
 * Builds a page with a centred ticket logo, a line break and a no-tickets message, stacked in a
 * top-aligned column. ManageTicketComposables stores each part as a BoxScope lambda so that
 * CenteredBox receives the same instance on every recomposition.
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

@Composable
fun BoxScope.ticketIcon() {
    SetLogo("bi bi-ticket:primary", 64)
}

@Composable
fun BoxScope.noTickets() {
    P(str("@no_tickets"))
}

@Composable
fun BoxScope.bodyPage() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Both rows pass the same 0 and "gone" arguments, so the icon and the message are placed
        // the same way.
        CenteredBox(0, "gone", ManageTicketComposables.ticketIconLambda)
        Br()
        CenteredBox(0, "gone", ManageTicketComposables.noTicketsLambda)
    }
}

object ManageTicketComposables {
    val ticketIconLambda: @Composable (BoxScope.() -> Unit) = {
        ticketIcon()
    }

    val noTicketsLambda : @Composable (BoxScope.() -> Unit) = {
        noTickets()
    }

    val bodyPageLambda : @Composable (BoxScope.() -> Unit) = {
        bodyPage()
    }
}
