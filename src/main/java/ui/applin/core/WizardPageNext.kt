/*
 * Animates the pager forward one page, or on the last page sets onClickAction to true instead. For
 * example, with 3 pages, page index 2 sets the flag.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState

suspend fun wizardPageNext(pagerState: PagerState, pageCount:Int, onClickAction:MutableState<Boolean>) {
    if (pagerState.currentPage < pageCount - 1) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    } else {
        onClickAction.value = true
    }
}
