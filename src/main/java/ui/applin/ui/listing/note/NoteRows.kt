/*
 * Notes are listing rows with Title and Text, read with Logo as their image key. NoteLoader reads
 * a note screen's ApiNote, and ApiNoteElement reads a page element's trimmed items.
 */
package ui.applin.ui.listing.note

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** A note: its Title and Text. */
typealias Note = ListingRow

private fun notes(data: String, f: AppController) = listingRows(data, f, "Title", "Text", "Logo")

class NoteLoader(private val api: ApiNote) {
    // The operator lets a NoteLoader be called like a function, and each call parses api.data
    // again.
    operator fun invoke(): List<Note> = notes(api.data, api.listener)
}

typealias NoteAdapter = ListingRowAdapter
typealias NoteElementAdapter = ListingRowAdapter

/** The notes of a listing shown in a page's element (AdapterElement). */
class ApiNoteElement(activity: ComponentActivity, listing: String, recycler: RecyclerView, max: Int, val listener: AppController, items: String) :
    ListingElement(activity, listing, recycler, max, items) {

    /**
     * Reads the element's trimmed data, so max limits how many notes are shown.
     */
    fun parseData() = notes(data, listener)

    /**
     * load is listLoad, run inside the coroutine that list launches.
     */
    override suspend fun load() = listLoad()
}
