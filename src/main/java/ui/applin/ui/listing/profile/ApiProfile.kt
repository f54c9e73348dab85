/*
 * Parses the profile data string off the main thread and shows the result in the activity's
 * R.id.list RecyclerView with a vertical linear layout. Calling list() starts the work: the parse
 * runs on the IO dispatcher, and the adapter is attached back on Main.
 */
package ui.applin.ui.listing.profile

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiProfile(private val ac: AppCompatActivity, val data: String, val f: AppController) {
    private suspend fun parseData(): List<ProfileItem> = withContext(Dispatchers.IO) { LoadProfilesCoroutine(this@ApiProfile).parse() }

    fun list() {
        val gridLayoutManager = LinearLayoutManager(ac)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        val rowview = ac.findViewById<RecyclerView>(R.id.list)
        ViewUtils.scope(rowview, gridLayoutManager).launch {
            val profiles = parseData()
            // Views may only be touched on the main thread, so the adapter is set here.
            withContext(Dispatchers.Main) {
                val profile1 = AdapterProfile(ac, profiles, f)
                rowview.adapter = profile1
            }
        }
    }
}
