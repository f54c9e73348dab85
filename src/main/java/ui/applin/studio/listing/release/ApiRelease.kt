/*
 * Loads release entries off the main thread and shows them in the activity's list. list() parses
 * data with ReleaseDataParser on the IO dispatcher, then switches to Main to attach an
 * AdapterRelease built from the result.
 */
package ui.applin.studio.listing.release

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiRelease(val ac: AppCompatActivity, val data: String, val f: AppController) {

    /**
     * Runs the ReleaseDataParser block, built around this instance, on the IO pool and resumes
     * with its list.
     */
    private suspend fun parseData(): List<ReleaseInfo> { return withContext(Dispatchers.IO, ReleaseDataParser(this)) }

    fun list() {
        val linearLayoutManager = LinearLayoutManager(ac); linearLayoutManager.orientation = LinearLayoutManager.VERTICAL;
        val rv = ac.findViewById<RecyclerView>(R.id.list)
        ViewUtils.scopeOf(rv, linearLayoutManager).launch {
            val releases = parseData()
            // Setting the adapter touches views, so it is done on Main.
            withContext(Dispatchers.Main) {
                rv.adapter = AdapterRelease(ac, releases, f)
            }
        }
    }
}
