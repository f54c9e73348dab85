package ui.applin.studio.listing.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApiEditor {
    fun list() {
        // Parsing runs on the IO dispatcher so it never blocks the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val GetItemList = parseData()

            // The adapter must be set on the main thread
            withContext(Dispatchers.Main) {
                val adapter = AdapterEditor(context, GetItemList, page)
                recycler.adapter = adapter
            }
        }
    }
}
