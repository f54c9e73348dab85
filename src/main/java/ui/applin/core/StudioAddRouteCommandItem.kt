/*
 * Lazy-list item content that draws items at the given index as an Item. Clicking it sets sel to
 * false and stores that string in cmd.
 */
package ui.applin.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class StudioAddRouteCommandItem(private val items: List<String>, private val sel: MutableState<Boolean>, private val cmd: MutableState<String>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable override operator fun invoke(scope: LazyItemScope, i: Int) = items[i].let { Item("", it) { sel.value = false; cmd.value = it } }
}
