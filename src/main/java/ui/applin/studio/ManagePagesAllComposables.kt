/*
 * Builds the all-pages management body in the same way as the order page. A sidebar logo and a
 * no-pages paragraph sit in separate CenteredBoxes passed visibility "gone", with a line break
 * between them. Each piece is a BoxScope extension wrapped in a lambda value that the body
 * invokes.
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

val pagesBodyLambda: @Composable BoxScope.() -> Unit = { pagesBodyContent() }
@Composable
fun BoxScope.pagesBodyContent() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CenteredBox(visibility = "gone") {
            // These lambdas are declared further down, but they are only read when this body runs,
            // not while the file's properties are set up.
            sidebarLogoLambda.invoke(this)
        }
        Br()
        CenteredBox(visibility = "gone") {
            noPagesLambda.invoke(this)
        }
    }
}
val noPagesLambda: @Composable BoxScope.() -> Unit = { noPagesContent() }
@Composable
fun BoxScope.noPagesContent() {
    P(str("@no_pages"))
}
val sidebarLogoLambda: @Composable BoxScope.() -> Unit = { sidebarLogoContent() }
@Composable
fun BoxScope.sidebarLogoContent() {
    SetLogo("bi bi-layout-sidebar:primary", 64)
}
