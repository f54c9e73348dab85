/*
 * Draws one item type card's content as a row holding an optional logo slot followed by a name
 * section. Each slot gets a content object bound to the same category, wrapped by
 * rememberComposableLambda. The keys given here match the trace keys inside
 * ItemTypeCardLogoContent and ItemTypeCardNameContent.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.applin.core.AppTypeCategory
import ui.applin.core.Centered
import ui.applin.core.CenteredSection

class ItemTypeCardColumnContent(private val category: AppTypeCategory) : (ColumnScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // With changed at 16, the masked value equals 16, so the parameters count as unchanged and
        // the body may be skipped; at 17 the low bit forces it to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1651496116, changed, -1, "ui.applin.studio.ItemTypeCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManageItemTypes.kt:372)")
            }
            Row {
                // The same logo.isNotEmpty() test picks the name padding in
                // ItemTypeCardNameContent, so the two checks must change together.
                if (category.logo.isNotEmpty()) Centered(60, content = rememberComposableLambda(-1694609060, true, ItemTypeCardLogoContent(category), composer, 54))
                CenteredSection(60, content = rememberComposableLambda(458383234, true, ItemTypeCardNameContent(category), composer, 54))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
