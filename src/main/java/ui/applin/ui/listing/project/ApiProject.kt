/*
 * Loads projects on the IO dispatcher and shows them in the activity's list: list() awaits
 * parseData in a coroutine, then sets a ProjectAdapter on the main thread.
 */
package ui.applin.ui.listing.project

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiProject(
    val ac: AppCompatActivity,
    val data: String,
    val f: AppController
) {
    /**
     * loadProjects(this) is evaluated first, on the calling thread, to build the block that
     * withContext then runs on IO.
     */
    private suspend fun parseData(): List<Project> =
        withContext(Dispatchers.IO, loadProjects(this))

    fun list() {
        val manager = LinearLayoutManager(ac).apply {
            orientation = RecyclerView.VERTICAL
        }
        val rowview: RecyclerView = ac.findViewById(R.id.list)
        ViewUtils.scope(rowview, manager).launch {
            val projects = parseData()
            // Android views must be changed on the main thread.
            withContext(Dispatchers.Main) {
                rowview.adapter = ProjectAdapter(ac, projects, f)
            }
        }
    }
}
