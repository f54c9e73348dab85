/*
 * Shows notes in the activity's list RecyclerView: list() applies a vertical layout manager,
 * starts a coroutine on the scope that withLayoutManager returns, loads notes on the IO dispatcher
 * through NoteLoader, and sets a NoteAdapter back on the main thread.
 */
package ui.applin.ui.listing.note

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.withLayoutManager

class ApiNote(
    val activity: AppCompatActivity,
    val data: String,
    val listener: AppController,
) {

    private suspend fun parseData(): List<Note> {
        return withContext(Dispatchers.IO) {
            NoteLoader(this@ApiNote).invoke()
        }
    }

    fun list() {

        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val recycler = activity.findViewById<RecyclerView>(R.id.list)

        recycler.withLayoutManager(layoutManager).launch {
            val list = parseData()
            // Setting the adapter touches the view, so it runs on the main dispatcher once loading
            // is done.
            withContext(Dispatchers.Main) {
                recycler.adapter = NoteAdapter(activity, list, listener)
            }
        }


    }
}
