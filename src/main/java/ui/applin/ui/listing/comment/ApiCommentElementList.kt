package ui.applin.ui.listing.comment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses the comments and shows them in the element's list on the main thread.
 */
suspend fun CommentListing.loadCommentElements(){
    // Parsing completes before the adapter is replaced, so the list never shows a partial result.
    val commentsList = parseData()

    withContext(Dispatchers.Main) {
        recyclerView.adapter = CommentElementAdapter(activity, commentsList, appController)
    }
}
