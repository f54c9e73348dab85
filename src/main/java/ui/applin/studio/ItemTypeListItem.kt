/*
 * Renders each AppType as an ItemTypeCard, passing its position and a do-nothing action.
 */
package ui.applin.studio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.applin.core.AppType

class ItemTypeListItem(private val items: List<Any?>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if an element is not an AppType.
        ItemTypeCard(items[index] as AppType, index, remember { NoopAction })
    }
}
