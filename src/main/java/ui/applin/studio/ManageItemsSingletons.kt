/*
 * Supplies fixed content for an item-management view: a list logo and a no-items message, each in
 * a centered box, stacked top-start in a column with a break between them. As object vals, the
 * lambdas are created once and shared across compositions.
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

object ManageItemsSingletons {
    /**
     * The lambdas below are read only when this one runs, so declaring it first does not reach
     * fields that are still unset.
     */
    val bodyLambda: @Composable BoxScope.() -> Unit = { bodyContent() }
    val logoLambda: @Composable BoxScope.() -> Unit = { logoContent() }
    val noItemsLambda: @Composable BoxScope.() -> Unit = { noItemsContent() }
    @Composable private fun BoxScope.logoContent() {
        SetLogo("bi bi-view-list:primary", 64)
    }
    @Composable private fun BoxScope.noItemsContent() {
        P(text = str("@no_items"))
    }
    @Composable private fun BoxScope.bodyContent() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { CenteredBox(visibility = "gone", content = logoLambda); Br(); CenteredBox(visibility = "gone", content = noItemsLambda) }
    }

}
