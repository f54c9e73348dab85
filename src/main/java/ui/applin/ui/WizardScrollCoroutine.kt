/*
 * Moves the wizard pager forward one page with animation. On the last page it runs the
 * WizardNextOnClick routes instead, so with pageCount 3, pages 0 and 1 scroll and page 2 runs the
 * routes.
 */
package ui.applin.ui

import com.google.accompanist.pager.PagerState

class WizardScrollCoroutine(
    private val pagerState: PagerState,
    private val pageCount: Int
) {
    suspend fun scroll() {

        if (pagerState.currentPage < pageCount - 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            appController.RunRoutes(appController.WizardNextOnClick())
        }
    }
}
