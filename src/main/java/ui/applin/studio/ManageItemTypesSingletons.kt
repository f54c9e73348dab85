/*
 * Holds a screen's composable content as lambdas stored in vals, which are created once when the
 * object is first initialized, so callers get the same instances each time. Each lambda forwards
 * to a private extension function. The body page stacks the logo and the empty-listing message,
 * and the section wraps the add-category text in a centered section.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Br
import ui.applin.core.CenteredBox
import ui.applin.core.CenteredSection
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.str

internal object ManageItemTypesSingletons {

    /**
     * Keeping the private function behind a public val lets other code pass this content as a
     * BoxScope slot without exposing the function itself.
     */
    val logoBoxLambda: @Composable BoxScope.() -> Unit = { logoBoxContent(Unit) }

    @Composable
    private fun BoxScope.logoBoxContent(u: Unit) {
        SetLogo("bi bi-layers:primary", 64)
    }

    val noListingTypesLambda: @Composable BoxScope.() -> Unit = { noListingTypesContent(Unit) }

    @Composable
    private fun BoxScope.noListingTypesContent(u: Unit){
        P(str("@no_listing_types"))
    }

    val bodyPageLambda: @Composable BoxScope.() -> Unit = { bodyPageContent(Unit) }

    @Composable
    private fun BoxScope.bodyPageContent(u: Unit) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The logo box and the empty-listing box are both given visibility "gone" and are
            // separated by a line break.
            CenteredBox(visibility = "gone", content = logoBoxLambda)
            Br()
            CenteredBox(visibility = "gone", content = noListingTypesLambda)
        }
    }

    val addCategoryLambda: @Composable BoxScope.() -> Unit = { addCategoryContent(Unit) }

    @Composable
    private fun BoxScope.addCategoryContent(u: Unit) {
        // The text gets 20dp of padding on each side.
        P(str("@add_category"), modifier = Modifier.padding(start = 20.dp, end = 20.dp))

    }

    val sectionLambda: @Composable ColumnScope.() -> Unit = { sectionContent(Unit) }

    @Composable
    private fun ColumnScope.sectionContent(u: Unit) {
        // 60 is passed as CenteredSection's first argument, and addCategoryLambda is passed as the
        // section content.
        CenteredSection(60, addCategoryLambda)
    }
}
