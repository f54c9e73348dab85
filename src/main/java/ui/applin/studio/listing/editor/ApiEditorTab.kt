/*
 * Builds the editor's tab list. It parses the tab data on an IO coroutine and then switches to the
 * main thread to attach a TabEditorAdapter to the list.
 */
package ui.applin.studio.listing.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApiEditorTab {
    fun list() {
        CoroutineScope(Dispatchers.IO).launch {
            val editorTabs = parseData()

            // The adapter must be set on the main thread
            withContext(Dispatchers.Main) {
                val adapter = TabEditorAdapter(context, editorTabs, page)
                recycler.adapter = adapter
            }
        }
    }
}
