/*
 * Writes the category's name as a paragraph in the card's name section, always with 20 dp of end
 * padding. Start padding is 0 dp when the logo string is non-empty, because
 * ItemTypeCardColumnContent then places the 60-wide logo slot just before this section. It is 20
 * dp when the logo is empty, so the text has the same inset on both sides. Like the logo content,
 * it skips to its group end when the composer says so.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.AppTypeCategory
import ui.applin.core.P

class ItemTypeCardNameContent(private val category: AppTypeCategory) : (BoxScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(458383234, changed, -1, "ui.applin.studio.ItemTypeCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManageItemTypes.kt:379)")
            }
            // Without a logo the name gets its own start padding
            P(category.name, modifier = Modifier.padding(start = if (category.logo.isNotEmpty()) 0.dp else 20.dp, end = 20.dp))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
