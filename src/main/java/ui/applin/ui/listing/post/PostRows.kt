/*
 * Posts are read with Gson into Post objects, written back to JSON and parsed again by
 * listingRows. That way they show in the same rows, with the same command fallback to Item.Style,
 * as the other listings. PostListing loads its page element's trimmed data this way and sets the
 * adapter on the main thread.
 */
package ui.applin.ui.listing.post

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** A post as its JSON has it (read by Gson): its Title, Text and Photo, the commands of its press and long press. */
class Post(
    val Title: String = "",
    val Text: String = "",
    val Photo: String = "",
    val OnClick: JsonArray? = null,
    val OnLongClick: JsonArray? = null
)

/** The posts in rows as the other listings have them. */
class PostAdapter(activity: ComponentActivity, posts: List<Post>, f: AppController) :
    ListingRowAdapter(activity, listingRows(Gson().toJson(posts), f, "Title", "Text", "Photo"), f)

/** The posts of a listing shown in a page's element (AdapterElement). */
class PostListing(activity: ComponentActivity, listing: String, recycler: RecyclerView, max: Int, val callback: AppController, items: String) :
    ListingElement(activity, listing, recycler, max, items) {

    override suspend fun load() {
        // Gson fills fields by their exact JSON names. Because every constructor parameter has a
        // default, Kotlin also generates a no-argument constructor, so keys that are absent keep
        // "" or null.
        val posts = Gson().fromJson<MutableList<Post>>(data, object : TypeToken<MutableList<Post>>() {}.type)
        // Only the adapter assignment is moved to Main; parsing runs on whatever dispatcher load
        // was called on.
        withContext(Dispatchers.Main) { recycler.adapter = PostAdapter(activity, posts, callback) }
    }
}
