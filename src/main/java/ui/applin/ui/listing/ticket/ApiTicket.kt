/*
 * Shows tickets in the activity's list RecyclerView. list() gives the view a vertical
 * LinearLayoutManager, then launches a coroutine on the value returned by
 * ViewUtils.attachLayoutManager. That coroutine loads tickets through parseData and then puts them
 * into a TicketAdapter.
 */
package ui.applin.ui.listing.ticket

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiTicket(
    private val ac: AppCompatActivity,
    val data: String,
    private val f: AppController)  {

    /* coroutine api */
    private suspend fun parseData(): List<Ticket> {
        // Loading runs on the IO dispatcher so the caller's thread is not blocked; loadTickets
        // receives this whole ApiTicket.
        return withContext(Dispatchers.IO) {
            loadTickets(this@ApiTicket)
        }
    }

    fun list() {
        val manager = LinearLayoutManager(ac)
        manager.orientation = RecyclerView.VERTICAL
        val recycler = ac.findViewById<RecyclerView>(R.id.list)
        ViewUtils.attachLayoutManager(recycler, manager).launch {
            val dataset = parseData()

            // Views may only be changed on Android's main thread, so the adapter is made and set
            // there.
            withContext(Dispatchers.Main) {
                val adapter = TicketAdapter(ac, dataset, f)
                recycler.adapter = adapter
            }
        }
    }
}
