/*
 * Builds the order-management page body: a top-aligned, start-aligned column holding a cart logo,
 * a line break and a no-payments paragraph. The logo and the paragraph each sit in a CenteredBox
 * that is passed visibility "gone". Each piece exists both as a BoxScope extension function and as
 * a lambda value wrapping it, and the body reaches the pieces through those lambda values.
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

val cartLogoLambda: @Composable BoxScope.() -> Unit = { cartLogoContent() }
@Composable
fun BoxScope.cartLogoContent() {
    SetLogo("bi bi-cart:primary", 64)
}
val noPaymentsLambda: @Composable BoxScope.() -> Unit = { noPaymentsContent() }
@Composable
fun BoxScope.noPaymentsContent() {
    P(str("@no_payments"))
}
val pageBodyLambda: @Composable BoxScope.() -> Unit = { pageBodyContent() }
@Composable
fun BoxScope.pageBodyContent() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CenteredBox(visibility = "gone") {
            // invoke(this) hands the CenteredBox's BoxScope receiver to the lambda, since it is an
            // extension on BoxScope.
            cartLogoLambda.invoke(this)
        }
        Br()
        CenteredBox(visibility = "gone") {
            noPaymentsLambda.invoke(this)
        }
    }
}
