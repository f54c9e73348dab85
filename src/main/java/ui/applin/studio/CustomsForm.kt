/*
 * Picks the page editor for the studio page under edit. The page index comes from key "json:page"
 * and the editor from that page's type. A disposal hook, registered before any early return, ends
 * the edit and refreshes the page whenever the form leaves composition or page changes.
 */
package ui.applin.studio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import editor.EditorPageBlank
import editor.EditorPageChat
import editor.EditorPageEBook
import editor.EditorPageForm
import editor.EditorPageListing
import editor.EditorPageMain
import editor.EditorPageMarkDown
import editor.EditorPagePDF
import editor.EditorPagePhoto
import editor.EditorPageProfile
import editor.EditorPageSplash
import editor.EditorPageTerm
import editor.EditorPageText
import editor.EditorPageVideo
import editor.EditorPageWeb
import editor.EditorPageWizard
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.key
import ui.applin.core.updatePage

/**
 * The edit form of studio page [page]: for "pages", the editor of the project's page on edit (key
 * "json:page"), with the tabs of its type. Leaving the form saves the project and ends the edit.
 */
@Composable
fun updateCustomsForm(page: String) {
    // Registered first so the edit is always ended, even when the checks below return before any
    // editor is drawn.
    DisposableEffect(page) {
        onDispose {
            AppState.studioPageOnEdit = false
            updatePage()
        }
    }
    // A missing or non-numeric key shows nothing.
    val index = key("json:page").toIntOrNull() ?: return
    // Only the "pages" form has editors, and an index outside appPages (e.g. 7 in a five-page
    // project) shows nothing.
    if (page != "pages" || index !in UI.appPages.indices) return
    // The type is lowercased, so "Main" and "main" both open EditorPageMain; any type not listed
    // opens the blank editor.
    when (UI.appPages[index].type.lowercase()) {
        "main" -> EditorPageMain(index)
        "form" -> EditorPageForm(index)
        "text" -> EditorPageText(index)
        "markdown" -> EditorPageMarkDown(index)
        "splash" -> EditorPageSplash(index)
        "photo" -> EditorPagePhoto(index)
        "video" -> EditorPageVideo(index)
        "web" -> EditorPageWeb(index)
        "wizard" -> EditorPageWizard(index)
        "ebook" -> EditorPageEBook(index)
        "chat" -> EditorPageChat(index)
        "term" -> EditorPageTerm(index)
        "pdf" -> EditorPagePDF(index)
        "profile" -> EditorPageProfile(index)
        "listing" -> EditorPageListing(index)
        else -> EditorPageBlank(index)
    }
}
