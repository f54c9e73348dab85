/*
 * Builds chat items from the data string and shows them with a ChatAdapter in the RecyclerView
 * with id list. Loading runs on the IO dispatcher inside the scope that ViewUtils.scopeFor
 * returns.
 */
package ui.applin.ui.listing.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiChat (val activity: AppCompatActivity, val data: String, val config : AppController) {

    private suspend fun parseData() : List<ChatItem> {
        return withContext(Dispatchers.IO) {
            // The loader is given this ApiChat, so it can read data and config.
            return@withContext ChatLoader(this@ApiChat)
        }
    }

    fun list() {

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        val recyclerView = activity.findViewById<RecyclerView>(R.id.list)

        // The layout manager is only handed to ViewUtils.scopeFor; this method never assigns it to
        // recyclerView itself.
        ViewUtils.scopeFor(recyclerView, layoutManager).launch {

            val list: List<ChatItem> = parseData()

            // Post Async Code

            withContext(Dispatchers.Main) {

                // Update UI
                val adapter = ChatAdapter(activity, list, config)
                recyclerView.adapter = adapter

            }

        }

    }

}
