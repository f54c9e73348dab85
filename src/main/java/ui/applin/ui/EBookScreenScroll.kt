/*
 * Jumps the pager straight to page y, truncating any fraction (2.7 becomes page 2).
 */
package ui.applin.ui

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

fun eBookScreenScroll(pagerState: PagerState, y: Float): suspend CoroutineScope.() -> Unit = {
    pagerState.scrollToPage(y.toInt())
}
