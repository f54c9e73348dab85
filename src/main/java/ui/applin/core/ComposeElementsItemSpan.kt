/*
 * Adapts a span function that also takes the item, so the grid can call it with only the scope and
 * index.
 */
package ui.applin.core

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ComposeElementsItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return invokeSpan(spanScope, index)
    }

    fun invokeSpan(
        spanScope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // The item is looked up by index, so an out-of-range index throws before span runs.
        return span(spanScope, index, items[index])
    }
}
