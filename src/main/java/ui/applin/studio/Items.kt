/*
 * Shows the admin list of one listing type at a time (banner, comment, infos, item, post, project,
 * shop, video) and lets the user start a new entry of a chosen type. A type picked from the row
 * buttons goes through listShow, which stores it under editor:post_type and requests the list on a
 * background thread. Back on the UI thread, listShow passes non-empty JSON to listApi, which
 * builds the Api class for that type and calls list on it. The notEmpty and empty layouts are
 * toggled so that one of them is visible. On create the page reloads the type last stored under
 * editor:post_type, and back resets the branch keys and clears the editor keys before finishing.
 */
package ui.applin.studio

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import ui.applin.R
import ui.applin.ui.BasePage
import ui.applin.ui.listing.item.ApiItem
import ui.applin.ui.listing.post.ApiPost
import ui.applin.ui.listing.project.ApiProject
import ui.applin.ui.listing.shop.ApiShop
import ui.applin.ui.listing.video.ApiVideo

class Items : BasePage() {

    /**
     * Holds the list when a type has entries and is always shown or hidden opposite to empty; both
     * are assigned in onCreate before the first listShow call.
     */
    lateinit var notEmpty: RelativeLayout
    lateinit var empty: ConstraintLayout

    /**
     * Lowercases the type, so Banner and banner pick the same branch, and both comment and
     * comments map to ApiComment. A type with no branch lists nothing and throws nothing. Each
     * call builds a new Api object from the raw JSON in data.
     */
    fun listApi(type: String, data: String) {
        when (type.lowercase()) {
            "banner" -> {
                val banner = ui.applin.ui.listing.banner.ApiBanner(this, data, f)
                banner.list()
            }
            "comment", "comments" -> {
                val comment = ui.applin.ui.listing.comment.ApiComment(this, data, f)
                comment.list()
            }
            "project" -> {
                val project = ApiProject(this, data, f)
                project.list()
            }
            "item" -> {
                val item = ApiItem(this, data, f)
                item.list()
            }
            "post" -> {
                val post = ApiPost(this, data, f)
                post.list()
            }
            "shop" -> {
                val shop = ApiShop(this, data, f)
                shop.list()
            }
            "infos" -> {
                val infos = ui.applin.ui.listing.info.ApiInfos(this, data, f)
                infos.list()
            }
            "video" -> {
                val video = ApiVideo(this, data, f)
                video.list()
            }
        }
    }

    /**
     * Cancels the sheet first, then schedules the list for the new type 200 ms later and opens
     * that type's editor at once, so sendList runs on the UI thread before the delayed request
     * starts.
     */
    private fun listShow2(type: String, bsd: BottomSheetDialog) {
        bsd.cancel()
        listShow(type, 200)
        sendList(type)
    }

    /**
     * Runs the request on a new single-thread scheduler after wait milliseconds (0 from the row
     * buttons and from onCreate). The type is stored before the request, so onCreate and sendList
     * read back the same choice.
     */
    fun listShow(type: String, wait: Int = 0) {
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule(Runnable {
            f.setKey("editor:post_type", type)
            // runCatching only catches what is thrown while Post is being called; an error raised
            // later inside the response callback does not reach the onFailure branch.
            runCatching {
                // uniqURL is built from the same lowercased string that the fallback reads with
                // f.key, so Shop and shop share one key.
                val data = "app=${f.AppID() }&type=$type"
                f.Post(
                    acType = "item-list-admin",
                    requestData = data,
                    uniqURL = "${f.AppID()}:items:admin:${type.lowercase()}") { res ->
                    runOnUiThread {
                        // An empty body or the literal [] counts as no entries, so the empty
                        // layout is shown instead of the list.
                        if (res == "[]" || !res.isNotEmpty()) {
                            notEmpty.visibility = View.GONE
                            empty.visibility = View.VISIBLE
                        } else {
                            listApi(type, res)
                            notEmpty.visibility = View.VISIBLE
                            empty.visibility = View.GONE
                        }
                    }
                }
            }.onFailure { e -> runOnUiThread {
                // Falls back to the locally stored list
                val offlineJsonItems = f.key("${f.AppID()}:items:admin:${type.lowercase()}")
                // Uses the same rule as the online path: an empty string or [] shows the empty
                // layout.
                if (offlineJsonItems != "[]" && offlineJsonItems.isNotEmpty()) {
                    listApi(type, offlineJsonItems)
                    notEmpty.visibility = View.VISIBLE
                    empty.visibility = View.GONE
                } else {
                    notEmpty.visibility = View.GONE
                    empty.visibility = View.VISIBLE
                }
            } }
        }, wait.toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Stores the type again and opens the editor at a path built from the lowercased type, for
     * example Post gives listing/post/Editor.Item.
     */
    private fun sendList(list: String) {
        f.setKey("editor:post_type", list)
        f.studioLoadEditor("listing/${list.lowercase()}/Editor.Item", "Send")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_items)
        f.studioTitle(
            backIcon = false,
            title = getString(R.string.listing_items),
            path = true
        )

        // These keys are reset each time the page opens, so Items always starts as [] and
        // Item.Style as the Light color object.
        f.setKey("listing.items.enable", "1")
        f.setKey("Items", "[]")
        f.setKey("Item.Style", "{\"Color\":\"Light\"}")

        notEmpty = findViewById(R.id.notEmpty)
        empty = findViewById(R.id.empty)
        findViewById<ImageView>(R.id.emptyLogo).setBackgroundResource(R.drawable.listing)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                f.setKey("pro:branch", "master")
                f.setKey("appBranch", "master")
                f.setKeyRemove("editor:post_type")
                f.setKeyRemove("updateKey")
                f.setKeyRemove("updatePath")
                finish()
            }
        })

        // Restores the list of the type chosen last.
        listShow(f.key("editor:post_type"))

        findViewById<RelativeLayout>(R.id.rbanner).setOnClickListener { listShow("Banner") }
        findViewById<RelativeLayout>(R.id.rcomment).setOnClickListener { listShow("Comment") }
        findViewById<RelativeLayout>(R.id.rinfos).setOnClickListener { listShow("Infos") }
        findViewById<RelativeLayout>(R.id.ritem).setOnClickListener { listShow("Item") }
        findViewById<RelativeLayout>(R.id.rpost).setOnClickListener { listShow("Post") }
        findViewById<RelativeLayout>(R.id.rproject).setOnClickListener { listShow("Project") }
        findViewById<RelativeLayout>(R.id.rshop).setOnClickListener { listShow("Shop") }
        findViewById<RelativeLayout>(R.id.rvideo).setOnClickListener { listShow("Video") }

        // Each card in the sheet closes the sheet and goes through listShow2 for its own type.
        findViewById<RelativeLayout>(R.id.add).setOnClickListener {
            val bsd = f.bsd(R.layout.studio_bsd_listing_item_new)

            bsd.findViewById<CardView>(R.id.banner)!!.setOnClickListener { listShow2("Banner", bsd) }
            bsd.findViewById<CardView>(R.id.infos)!!.setOnClickListener { listShow2("Infos", bsd) }
            bsd.findViewById<CardView>(R.id.item)!!.setOnClickListener { listShow2("Item", bsd) }
            bsd.findViewById<CardView>(R.id.post)!!.setOnClickListener { listShow2("Post", bsd) }
            bsd.findViewById<CardView>(R.id.project)!!.setOnClickListener { listShow2("Project", bsd) }
            bsd.findViewById<CardView>(R.id.shop)!!.setOnClickListener { listShow2("Shop", bsd) }
            bsd.findViewById<CardView>(R.id.video)!!.setOnClickListener { listShow2("Video", bsd) }
        }
    }
}
