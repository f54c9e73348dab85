/*
 * Shows videos in the activity's list RecyclerView. list() gives the view a vertical
 * LinearLayoutManager, then launches a coroutine on the value returned by
 * ViewUtils.attachLayoutManager. That coroutine loads videos through parseData and then puts them
 * into a VideoAdapter.
 */
package ui.applin.ui.listing.video

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiVideo(
    private val ac: AppCompatActivity,
    val data: String,
    val f: AppController)  {

    /* coroutine api */
    private suspend fun parseData(): List<Video> {
        // Loading runs on the IO dispatcher so the caller's thread is not blocked; loadVideos
        // receives this whole ApiVideo.
        return withContext(Dispatchers.IO) {
            loadVideos(this@ApiVideo)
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
                val adapter = VideoAdapter(ac, dataset, f)
                recycler.adapter = adapter
            }
        }
    }
}
