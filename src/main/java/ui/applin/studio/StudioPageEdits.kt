/*
 * Performs index-level edits of the project's pages and of the inner pages of wizard and e-book
 * pages, each mutating UI and then calling updatePage. The inner page on screen is tracked per app
 * and per page in key storage; insidePage reads it, and the break and remove functions rewrite it
 * so the screen follows the edit.
 */
package ui.applin.studio

import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.key
import ui.applin.core.setKey
import ui.applin.core.str
import ui.applin.core.toast
import ui.applin.core.updatePage

/** The inner page of wizard/e-book page [index] that is on screen (key "<app>:<index>:insidePage"). */
internal fun insidePage(index: Int): Int =
    key("${AppState.app}:$index:insidePage").ifEmpty { "0" }.toInt().coerceAtLeast(0)

/**
 * Removes page [index] unless it is the only page, the main page or the page on edit; the main page
 * keeps pointing at the same page.
 */
fun studioRemovePage(index: Int) {
    // The checks run in order, so a lone page gets the first toast even when it is also the main
    // page.
    when {
        UI.appPages.size <= 1 -> toast(str("@pcr"))
        UI.appSettings.mainPage == index -> toast(str("@pcm"))
        key("json:page") == index.toString() -> toast(str("@pcc"))
        else -> {
            UI.appPages.removeAt(index)
            // Pages after the removed one shift down, so mainPage follows them: removing page 1
            // when main is 3 leaves main at 2.
            if (UI.appSettings.mainPage > index) UI.appSettings.mainPage -= 1
            updatePage()
        }
    }
}

/** Starts a new inner page of wizard/e-book page [pageIndex] after the one on screen, and shows it. */
fun breakPageInEBookAndWizard(pageIndex: Int) {
    val page = UI.appPages[pageIndex]
    // The new inner page goes right after the one on screen, capped at the end: on inner page 0 of
    // 3 it goes at 1, and a stale stored value of 7 gives 3.
    val at = (insidePage(pageIndex) + 1).coerceAtMost(page.pages.size)
    page.pages.add(at, mutableListOf())
    setKey("${AppState.app}:$pageIndex:insidePage", at.toString())
    updatePage()
}

/** Removes inner page [itemIndex] of wizard/e-book page [pageIndex]; its only inner page stays. */
fun removePageInEBookAndWizard(pageIndex: Int, itemIndex: Int) {
    val page = UI.appPages[pageIndex]
    if (page.pages.size <= 1 || itemIndex !in page.pages.indices) {
        toast(str("@cannot_remove_first_page"))
        return
    }
    page.pages.removeAt(itemIndex)
    // The inner page before the removed one goes on screen, or 0: removing 2 shows 1, and removing
    // 0 shows 0.
    setKey("${AppState.app}:$pageIndex:insidePage", (itemIndex - 1).coerceAtLeast(0).toString())
    updatePage()
}
