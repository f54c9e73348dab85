/*
 * Fills the logo slot of an item type card by passing the category's logo and the value 25 to
 * SetLogo. ItemTypeCardColumnContent puts this in the card row only when the logo string is
 * non-empty. When the composer decides not to execute, nothing is redrawn.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.applin.core.AppTypeCategory
import ui.applin.core.SetLogo

class ItemTypeCardLogoContent(private val category: AppTypeCategory) : (BoxScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1694609060, changed, -1, "ui.applin.studio.ItemTypeCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManageItemTypes.kt:375)")
            }
            SetLogo(category.logo, 25, composer, 48)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps whatever this group emitted in the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
