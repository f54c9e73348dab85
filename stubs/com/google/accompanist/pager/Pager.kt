// Stand-in for accompanist's pager (com.google.accompanist.pager, not served here), over Compose's
// own pager (androidx.compose.foundation.pager): the page count goes to HorizontalPager, as
// accompanist takes it, and the state hands on to foundation's PagerState.
package com.google.accompanist.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@RequiresOptIn
annotation class ExperimentalPagerApi

class PagerState(initialPage: Int = 0) {
    internal var count by mutableIntStateOf(0)
    internal val state = androidx.compose.foundation.pager.PagerState(initialPage) { count }

    val currentPage: Int get() = state.currentPage
    val pageCount: Int get() = count

    suspend fun animateScrollToPage(page: Int) = state.animateScrollToPage(page)

    suspend fun scrollToPage(page: Int) = state.scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState = remember { PagerState(initialPage) }

/**
 * content has no PagerScope receiver, unlike accompanist's, so currentPageOffset is not in scope.
 */
@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    content: @Composable (page: Int) -> Unit
) {
    state.count = count
    androidx.compose.foundation.pager.HorizontalPager(state.state, modifier) { page -> content(page) }
}

/** One dot per page, the current one in the active colour. */
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = Color.White,
    inactiveColor: Color = Color.Gray,
    indicatorShape: Shape,
) {
    // Dots are fixed at 8dp and the active one jumps with no slide; accompanist's follows the
    // scroll offset.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) activeColor else inactiveColor
            Box(Modifier.size(8.dp).background(color, indicatorShape))
        }
    }
}
