package ui.applin.ui.listing.post

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiPost(val activity: AppCompatActivity, val data: String,
    val callback: AppController
){
    // Turns the raw data into posts off the main thread
    private suspend fun  parseData(): MutableList<Post> = withContext(Dispatchers.IO){
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds Post
        // objects rather than untyped maps.
        Gson().fromJson<MutableList<Post>>(data, object : TypeToken<MutableList<Post>>() {}.type)
    }

    fun list() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val view: RecyclerView = activity.findViewById(R.id.list)
        // Binds the layout manager to the list and yields the scope the posts are loaded in
        ViewUtils.withLayoutManager(view, layoutManager).launch {
            val data = parseData()
            // The adapter is attached back on the main thread, because RecyclerView may only be
            // changed from the UI thread.
            withContext(Dispatchers.Main){
                view.adapter = PostAdapter(activity, data, callback)
            }
        }
    }
}
