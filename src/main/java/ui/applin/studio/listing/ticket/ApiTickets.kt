/*
 * Parses ticket data off the main thread and shows it in the activity's list view. list() builds a
 * vertical layout manager and gets a coroutine scope from scopeFor. It launches the parse on the
 * IO dispatcher, then switches to Main to attach a TicketAdapter with the result.
 */
package ui.applin.studio.listing.ticket

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.scopeFor

class ApiTickets(val ac: AppCompatActivity, val data:String,val f: AppController) {

    /** Parses the tickets on the IO dispatcher. */
    private suspend fun parseData()=withContext(Dispatchers.IO) {
        // The ParseTicketsCoroutine built from this instance is what parseData returns, and it
        // reaches TicketAdapter as sets.
        ParseTicketsCoroutine(this@ApiTickets)
    }

    fun list(){
        val linearLayoutManager = LinearLayoutManager(ac)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val scopedLists = ac.findViewById<RecyclerView>(R.id.list)
        // The layout manager is not assigned to the list here; it is only passed to scopeFor
        // together with the list.
        val scope = scopeFor(scopedLists, linearLayoutManager)

        scope.launch {
            val sets= parseData()
            // The adapter is attached on Main because views may only be touched from the UI
            // thread.
            withContext(Dispatchers.Main) {
                scopedLists.adapter = TicketAdapter(ac, sets,f)
            }

        }

    }


}
