/*
 * Parses the comments in data off the main thread and shows them in the activity's R.id.list view.
 * list() passes that view and a vertical layout manager to ViewUtils.scopeFor and launches a
 * coroutine there. In it, parseData runs parseComments on the IO dispatcher, and the result goes
 * into a new CommentAdapter.
 */
package ui.applin.ui.listing.comment

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiComment (
    ac: AppCompatActivity,
    val data: String,
    f: AppController
) {

    val activity: AppCompatActivity = ac
    val appController: AppController = f

    private suspend fun parseData() : List<Comment> = withContext(Dispatchers.IO) {
        parseComments(this@ApiComment)
    }

    fun list() {
        val commentRecyclerView: RecyclerView = activity.findViewById(R.id.list)
        val commentLayoutManager = LinearLayoutManager(activity)
        commentLayoutManager.orientation = LinearLayoutManager.VERTICAL

        ViewUtils.scopeFor(commentRecyclerView, commentLayoutManager).launch {
            val commentsList = parseData()

            // The coroutine switches back to Main because a RecyclerView's adapter must be set on
            // the UI thread.
            withContext(Dispatchers.Main) {
                commentRecyclerView.adapter = CommentAdapter(activity, commentsList, appController)
            }
        }
    }

}
