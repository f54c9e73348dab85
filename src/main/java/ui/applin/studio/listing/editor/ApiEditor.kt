package ui.applin.studio.listing.editor

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import ui.applin.AppController

/** An editor's fields (a JSON array of {"Map", "Name", "Type", "Hint"}) as rows of the list. */
class ApiEditor(val context: Context, val page: AppController, val recycler: RecyclerView, private val data: String) {
    private fun parseData(): List<EditorItem> = JSONArray(data).let { fields ->
        (0 until fields.length()).map { fields.getJSONObject(it) }.map {
            EditorItem(it.optString("Map"), it.optString("Name"), it.optString("Type", "text"), it.optString("Hint"))
        }
    }

    init {
        recycler.layoutManager = LinearLayoutManager(context)
    }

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
