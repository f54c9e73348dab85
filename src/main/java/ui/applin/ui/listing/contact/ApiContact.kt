/*
 * Builds the contact list from data and shows it in the activity's R.id.list view. list() passes
 * that view and a vertical layout manager to ViewUtils.scopeFor and launches a coroutine there. In
 * it, parseContacts runs on the IO dispatcher, and the parsed contacts are handed to a new
 * ContactAdapter.
 */
package ui.applin.ui.listing.contact

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiContact (
    ac: AppCompatActivity,
    val data: String,
    f: AppController
) {

    val activity: AppCompatActivity = ac
    val appController: AppController = f

    private suspend fun parseData() : List<Contact> = withContext(Dispatchers.IO) {
        parseContacts(this@ApiContact)}

    fun list() {
        val contactRecyclerView: RecyclerView = activity.findViewById(R.id.list)
        val contactLayoutManager = LinearLayoutManager(activity)
        contactLayoutManager.orientation = LinearLayoutManager.VERTICAL

        ViewUtils.scopeFor(contactRecyclerView, contactLayoutManager).launch {
            val contactsList = parseData()

            // The adapter is only attached after parsing finishes, and on Main, because view
            // changes must run on the UI thread.
            withContext(Dispatchers.Main) {
                contactRecyclerView.adapter = ContactAdapter(activity, contactsList, appController)
            }
        }
    }
}
