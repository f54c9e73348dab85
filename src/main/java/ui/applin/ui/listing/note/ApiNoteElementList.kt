/*
 * Loads the element's notes, then sets a NoteElementAdapter on its recycler on the main thread.
 */
package ui.applin.ui.listing.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiNoteElement.listLoad() {

    val notesList = parseData()
    withContext(Dispatchers.Main) {
        recycler.adapter = NoteElementAdapter(activity, notesList, listener)
    }

}
