/*
 * Suspends to parse a ChatElement's data, then switches to Main to attach a ChatElementAdapter.
 */
package ui.applin.ui.listing.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatElement.listChatElement() {

    val list = parseData()

    withContext(Dispatchers.Main) {

        // Update UI

       val adapter = ChatElementAdapter(activity, list, config)
       recyclerView.adapter = adapter

    }

}
