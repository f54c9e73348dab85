/*
 * Renders the list element at the given index with TermItem, as lazy-list item content; any
 * element that is not a PageElement throws ClassCastException.
 */
package ui.applin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TermsItemContent(private val items: List<Any>): @Composable (LazyItemScope, Int) -> Unit{
        @Composable
        override fun invoke(scope: LazyItemScope,index:Int) {
            TermItem(item= items[index] as PageElement)
        }

    }
