/*
 * Shows a list page whose item kind comes from f.ListingType(), drawing first from locally cached
 * JSON and then from a server reply. onCreate sets up the page and calls refresh, which schedules
 * doRefresh on the UI thread. doRefresh picks a cache key and request per type and passes both the
 * cache and the reply through runList, which either hands the JSON to apiListing or switches to
 * the empty view. apiListing maps the lowercased type to one of the Api* renderers and calls
 * list(); in studio mode runList ignores the data passed in and renders f.Items() instead.
 */
package ui.applin.ui.page

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import org.json.JSONObject
import ui.applin.R
import ui.applin.ui.BasePage
import ui.applin.ui.listing.banner.ApiBanner
import ui.applin.ui.listing.chat.ApiChat
import ui.applin.ui.listing.comment.ApiComment
import ui.applin.ui.listing.contact.ApiContact
import ui.applin.ui.listing.info.ApiInfo
import ui.applin.ui.listing.info.ApiInfos
import ui.applin.ui.listing.item.ApiItem
import ui.applin.ui.listing.note.ApiNote
import ui.applin.ui.listing.order.ApiOrder
import ui.applin.ui.listing.post.ApiPost
import ui.applin.ui.listing.profile.ApiProfile
import ui.applin.ui.listing.project.ApiProject
import ui.applin.ui.listing.shop.ApiShop
import ui.applin.ui.listing.ticket.ApiTicket
import ui.applin.ui.listing.video.ApiVideo
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Listing : BasePage() {

	/**
	 * Shown while runList has items to render, and swapped with emptyView otherwise.
	 */
	lateinit var notEmptyView : RelativeLayout

	lateinit var emptyView : ConstraintLayout

	/**
	 * The tap target inside addCard; its listener comes from sendTicket or startChat, depending on
	 * the listing type.
	 */
	lateinit var addButton : RelativeLayout

	/**
	 * Wraps addButton; it is hidden here and by sendTicket, and only startChat makes it visible.
	 */
	lateinit var addCard : CardView

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.page_listing)
		f.setKey("listing.items.enable", "0")
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				pressBackDouble(this@Listing)
			}
		})

		f.Blank()
		f.Title()
		f.ItemStyle()
		// For example, page 3 stores "saves:3" under saven.
		f.setKey("saven", "saves:" + f.currentPage())
		f.itemList()

		notEmptyView = findViewById(R.id.notEmpty)
		emptyView = findViewById(R.id.empty)
		f.EmptyPage()

		val studioAddCard : CardView = findViewById(R.id.adde_card)
		val studioAddButton : RelativeLayout = findViewById(R.id.adde)

		// The studio add card only appears in studio mode; otherwise it keeps the visibility set
		// by the layout.
		if (f.isStudio()) {
			studioAddCard.visibility = View.VISIBLE
			studioAddButton.setOnClickListener { v ->
				addItem(this@Listing, v)
			}
		}

		addButton = findViewById(R.id.add)

		addCard = findViewById(R.id.addc)
		addCard.visibility = View.GONE

		// Even with zero delay, the refresh is posted back to the UI thread, so it runs after the
		// rest of onCreate, once every lateinit view above is assigned.
		refresh()

		f.nav()

		f.floatButtons()

		f.studioEditMore()
		f.studioEdit()
		f.adShowVideo()
	}

	// Appends a new item template for the current listing type to the page and saves it
	private fun addItem(listing : Listing, view : View) {
		// For page 4 of type Shop, the object parsed from the template list/Shop goes under
		// AppPages/4/Items; JSONObject throws if the template text is not a JSON object.
		f.addValue(
			"AppPages/" + listing.f.currentPage() + "/Items", JSONObject(
				listing.f.studioLoadStudio(
					"list/" + f.ListingType()
				)
			)
		)
		f.studioSaveEditor(null, "page")
	}

	/**
	 * Waits i milliseconds on a background timer, then runs doRefresh on the UI thread, where
	 * views may be changed; sendTicket calls this after each new ticket.
	 */
	fun refresh(i : Int = 0) {
		val handler = Executors.newSingleThreadScheduledExecutor()
		handler.schedule({
			runOnUiThread { doRefresh(this@Listing) }
		}, i.toLong(), TimeUnit.MILLISECONDS)
	}

	private fun doRefresh(listing : Listing) {
		var items = "[]"
		when(f.ListingType()) {

			"Ticket" -> {
				if (f.ListingType() == "Ticket" && !f.isStudio()) {
					// Outside studio, the add button opens the ticket form.
					sendTicket()
				}
				// The cached list for this type (app id 7 gives 7:items:Ticket) is shown at once,
				// before the request below returns.
				items = f.key(f.AppID() + ":items:" + f.ListingType())
				runList(items)
				// The reply is stored under the same key the cache was read from, so the next open
				// shows it straight away.
				f.Post("item-list", "" +
								"app=" + f.AppID() +
								"&email=" + f.getEmail() +
								"&type=" + f.ListingType(),
				           f.AppID() + ":items:" + f.ListingType(),
				           object : OnPostResponseListener {
					           override fun onPostResponse(
						           requestCode : String,
						           response : String?,
						           status : String
					           ) {
						           // A successful reply is rendered over the cached list and then
						           // saved; any other status leaves the cached list on screen.
						           if (status == "success") {
							           runList(response!!)
							           f.saveData(f.AppID() + ":items:" + f.ListingType(),
							                      response!!)
						           }
					           }
				           })
			}

			"Order" -> {
				// Same flow as Ticket, but with no ticket form, so addCard stays hidden.
				items = f.key(f.AppID() + ":items:" + f.ListingType())
				runList(items)
				f.Post("item-list", "" +
								"app=" + f.AppID() +
								"&email=" + f.getEmail() +
								"&type=" + f.ListingType(),
				           f.AppID() + ":items:" + f.ListingType(),
				           object : OnPostResponseListener {
					           override fun onPostResponse(
						           requestCode : String,
						           response : String?,
						           status : String
					           ) {
						           if (status == "success") {
							           runList(response!!)
							           f.saveData(f.AppID() + ":items:" + f.ListingType(),
							                      response!!)
						           }
					           }
				           })
			}

			"Chat" -> {
				if (!f.isStudio()) {
					startChat()
				}
				// Chats come only from the local cache under AppID:chats; no request is sent.
				items = f.key(f.AppID() + ":chats")
				runList(items)
			}

			else -> {
				// The cache here is keyed by the page's Name field; app id 7 and Name News give
				// 7:items:News.
				items = f.key(f.AppID() + ":items:" + f.Page(f.currentPage(), "Name"))
				f.runQueries()
				runList(items)
				// This request sends no email, and its reply is stored under the shorter key
				// AppID:items.
				f.Post("item-list", "" +
								"app=" + f.AppID() +
								"&type=" + f.ListingType(),
				           f.AppID() + ":items",
				           object : OnPostResponseListener {
					           override fun onPostResponse(
						           requestCode : String,
						           response : String?,
						           status : String
					           ) {
						           if (status == "success") {
							           runList(response!!)
							           f.saveData(f.AppID() + ":items",
							                      response!!)
						           }
					           }
				           })
			}

		}
	}

	/**
	 * Outside studio, any non-empty JSON text is rendered. "[]" or empty text falls back to
	 * f.Items(), and the empty view shows only when that too is "[]". The fallback branch leaves
	 * view visibility as it was.
	 */
	private fun runList(value : String) {
		if (f.isStudio()) {
			loadItems()
		} else {
			if (value != "[]" && !value.isNullOrEmpty()) {
				val type = f.ListingType().lowercase()
				apiListing(type, value)
				notEmptyView.visibility = View.VISIBLE
				emptyView.visibility = View.GONE
			} else if (f.Items().toString() != "[]") {
				val type = f.ListingType().lowercase()
				val items = f.Items().toString()
				apiListing(type, items)
			} else {
				notEmptyView.visibility = View.GONE
				emptyView.visibility = View.VISIBLE
			}
		}

	}

	/**
	 * The studio path renders the serialized f.Items(); an empty array serializes to "[]" and
	 * shows the empty view instead.
	 */
	private fun loadItems() {
		var items = f.Items().toString()
		if (items != "[]") {
			val type = f.ListingType().lowercase()
			items = f.Items().toString()
			apiListing(type, items)
		} else {
			notEmptyView.visibility = View.GONE
			emptyView.visibility = View.VISIBLE
		}
	}

	/**
	 * Both item and menu use ApiItem, and an unknown type renders nothing. The type is lowercased
	 * again here, so callers may pass any case.
	 */
	fun apiListing(type : String, data : String) {
		when(type.lowercase()) {
			"banner" -> ApiBanner(this, data, f).list()
			"chat" -> ApiChat(this, data, f).list()
			"comment" -> ApiComment(this, data, f).list()
			"contact" -> ApiContact(this, data, f).list()
			"info" -> ApiInfo(this, data, f).list()
			"item" -> ApiItem(this, data, f).list()
			"menu" -> ApiItem(this, data, f).list()
			"note" -> ApiNote(this, data, f).list()
			"infos" -> ApiInfos(this, data, f).list()
			"order" -> ApiOrder(this, data, f).list()
			"post" -> ApiPost(this, data, f).list()
			"profile" -> ApiProfile(this, data, f).list()
			"project" -> ApiProject(this, data, f).list()
			"shop" -> ApiShop(this, data, f).list()
			"ticket" -> ApiTicket(this, data, f).list()
			"video" -> ApiVideo(this, data, f).list()
		}
	}

	private fun sendTicket() {
		addCard.visibility = View.GONE
		// Each tap opens a fresh ticket bottom sheet with its own listeners.
		addButton.setOnClickListener { view ->
			val bsd_ticket = f.bsd(R.layout.bsd_ticket)
			val title : EditText? = bsd_ticket.findViewById(R.id.title)
			val text : EditText? = bsd_ticket.findViewById(R.id.text)
			val yes : RelativeLayout = bsd_ticket.findViewById<RelativeLayout>(R.id.yes)!!
			yes.setOnClickListener { v ->
				if (title!!.length() > 0 && text!!.length() > 0) {
					val item = JSONObject()
					item.put("Title", title.text.toString().trim())
					item.put("Text", text.text.toString().trim())
					f.itemNew("Ticket", item, "published", f.getEmail())
					f.toast(R.string.your_ticket_was_successfully_sent)
					bsd_ticket.cancel()
					refresh()
				} else {
					f.toast(R.string.please_fill_out_the_form)
				}
			}
			val no : RelativeLayout = bsd_ticket.findViewById<RelativeLayout>(R.id.no)!!
			no.setOnClickListener { v ->
				try {
					// Any error from dismiss is swallowed, so the no button cannot crash the page.
					bsd_ticket.dismiss()
				} catch (error : Throwable) {}
			}
		}
	}

	private fun startChat() {
		// Chat lists show the add card, and tapping it starts a new chat through f.
		addCard.visibility = View.VISIBLE
		addButton.setOnClickListener { view ->
			f.startChat()
		}
	}

}
