/*
 * Jumps the pager to page, dropping the fraction, so 2.7 goes to 2.
 */
package ui.applin.core

import com.google.accompanist.pager.PagerState

internal suspend fun pdfReaderScroll(pagerState: PagerState, page: Float) = pagerState.scrollToPage(page.toInt())
