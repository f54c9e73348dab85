/*
 * A suspend action that moves a pager to the page given by a float offset.
 */
package ui.applin.core

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class EBookPageScrollAction(
    private val pagerState: PagerState,
    private val y: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toInt truncates toward zero, so 2.9 scrolls to page 2.
        pagerState.scrollToPage(y.toInt())
    }
}
