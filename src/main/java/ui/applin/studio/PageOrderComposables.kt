/*
 * Lays out a top-aligned, start-aligned column holding a centered cart logo, a line break and a
 * centered "@no_payments" text, with each box passed visibility "gone". The box contents come from
 * stored lambdas that call the BoxScope extension functions below.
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

object PageOrderComposables {

    /**
     * This lambda reads logoLambda and noPaymentsLambda only when it is composed, after the whole
     * object is initialized, so declaring it above them is fine.
     */
    val studioBodyLambda: @Composable BoxScope.() -> Unit = { studioBodyContent() }

    // Lambdas para conteúdo interno
    val noPaymentsLambda: @Composable BoxScope.() -> Unit = { noPaymentsContent() }
    val logoLambda: @Composable BoxScope.() -> Unit = { logoContent() }

    @Composable
    fun BoxScope.studioBodyContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CenteredBox(
                visibility = "gone",
                content = logoLambda
            )
            // Separates the logo box from the no-payments box.
            Br()
            CenteredBox(
                visibility = "gone",
                content = noPaymentsLambda
            )
        }
    }

    @Composable
    fun BoxScope.noPaymentsContent() {
        P(str("@no_payments"))
    }

    @Composable
    fun BoxScope.logoContent() {
        SetLogo("bi bi-cart:primary", 64)
    }
}
