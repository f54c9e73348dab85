/*
 * Builds a bottom sheet for picking the kind of a new page, highlights the chosen option, and on
 * create appends that page's JSON to the AppPages array and saves the project. addPage attaches
 * addPage2 to an add button. addPage2 inflates the sheet, binds every option card to the fields
 * below, and attaches handlers that pass a type name and an index to ccsg. ccsg stores the type in
 * ptype and recolors the cards, and the create handler reads ptype when it is clicked. ccsg uses
 * the card fields, so it can only run after addPage2 has assigned them; otherwise lateinit access
 * throws.
 */
package ui.applin.studio

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.R
import ui.applin.ui.BasePage

open class StudioPage : BasePage() {
  /**
   * The card fields are reassigned each time addPage2 opens a sheet, so they always refer to the
   * most recently opened sheet.
   */
  lateinit var blank : CardView
  lateinit var ebook : CardView
  lateinit var form : CardView
  lateinit var main : CardView
  lateinit var photo : CardView
  lateinit var profile : CardView
  lateinit var splash : CardView
  lateinit var term : CardView
  lateinit var text : CardView
  lateinit var video : CardView
  lateinit var web : CardView
  lateinit var wizard : CardView
  lateinit var listingBanner : CardView
  lateinit var listingChat : CardView
  lateinit var listingComment : CardView
  lateinit var listingContact : CardView
  lateinit var listingInfo : CardView
  lateinit var listingInfos : CardView
  lateinit var listingItem : CardView
  lateinit var listingMenu : CardView
  lateinit var listingNote : CardView
  lateinit var listingOrder : CardView
  lateinit var listingPost : CardView
  lateinit var listingProject : CardView
  lateinit var listingShop : CardView
  lateinit var listingTicket : CardView
  lateinit var listingVideo : CardView
  lateinit var pdf : CardView
  lateinit var markdown : CardView
  lateinit var chat : CardView
  
  /**
   * Kept hidden when a sheet opens and shown only once ccsg records a choice.
   */
  lateinit var createCard : CardView
  /**
   * Page type that the create handler reads. addPage2 never resets it, so a reopened sheet keeps
   * the previous choice until another card is clicked.
   */
  var ptype : String = ""
  
  /**
   * A missing or wrongly typed view makes the call throw, and the catch handles it. If neither
   * button can be wired, nothing is attached and no error surfaces.
   */
  fun addPage() {
    try {
      findViewById<ConstraintLayout>(R.id.padd).setOnClickListener {
        addPage2()
      }
    } catch(onError: Throwable) {
      // Fall back to the alternate add button when the first one is missing
      try {
        findViewById<RelativeLayout>(R.id.add).setOnClickListener {
          addPage2()
        }
      } catch(onErrorA: Throwable) {
        
      }
    }
    
  }
  
  fun addPage2() {
    // Each !! below throws NullPointerException if the inflated layout lacks that id. The safe
    // calls on theme, listing_back, listing, create and the two panels let those views be absent.
    val d = f.bsd(R.layout.studio_bsd_page_new)
    
    blank = d.findViewById(R.id.blank)!!
    ebook = d.findViewById(R.id.ebook)!!
    form = d.findViewById(R.id.form)!!
    main = d.findViewById(R.id.main)!!
    splash = d.findViewById(R.id.splash)!!
    term = d.findViewById(R.id.term)!!
    text = d.findViewById(R.id.text)!!
    web = d.findViewById(R.id.web)!!
    video = d.findViewById(R.id.video)!!
    photo = d.findViewById(R.id.photo)!!
    profile = d.findViewById(R.id.profile)!!
    wizard = d.findViewById(R.id.wizard)!!
    pdf = d.findViewById(R.id.pdf)!!
    markdown = d.findViewById(R.id.markdown)!!
    chat = d.findViewById(R.id.chat)!!
    
    // The theme card is optional. It closes the sheet and stores "Page" under type_theme_select
    // before opening the theme shop.
    d.findViewById<CardView?>(R.id.theme)?.setOnClickListener {
      d.cancel()
      f.setKey("type_theme_select","Page")
      f.studioThemeShop()
    }
    //////  LISTINGS //////////////////
    listingBanner = d.findViewById(R.id.listing_banner)!!
    listingChat = d.findViewById(R.id.listing_chat)!!
    listingComment = d.findViewById(R.id.listing_comment)!!
    listingContact = d.findViewById(R.id.listing_contact)!!
    listingInfo = d.findViewById(R.id.listing_info)!!
    listingInfos = d.findViewById(R.id.listing_infos)!!
    listingItem = d.findViewById(R.id.listing_item)!!
    listingMenu = d.findViewById(R.id.listing_menu)!!
    listingNote = d.findViewById(R.id.listing_note)!!
    listingOrder = d.findViewById(R.id.listing_order)!!
    listingPost = d.findViewById(R.id.listing_post)!!
    listingProject = d.findViewById(R.id.listing_project)!!
    listingShop = d.findViewById(R.id.listing_shop)!!
    listingTicket = d.findViewById(R.id.listing_ticket)!!
    listingVideo = d.findViewById(R.id.listing_video)!!
    
    // Two panels share the sheet: the main grid and the listing grid. The back and listing cards
    // toggle between them.
    val listingShow = d.findViewById<RelativeLayout?>(R.id.listing_show)
    val mainShow = d.findViewById<RelativeLayout?>(R.id.main_show)
    
    d.findViewById<CardView?>(R.id.listing_back)?.setOnClickListener {
      if(listingShow != null) { listingShow.visibility = View.GONE }
      if(mainShow != null) { mainShow.visibility = View.VISIBLE }
    }
    
    // Every new sheet starts on the main panel, even if the last one was closed on the listing
    // panel.
    if(listingShow != null) {
      listingShow.visibility = View.GONE
    }
    if(mainShow != null) {
      mainShow.visibility = View.VISIBLE
    }
    
    createCard = d.findViewById(R.id.createCard)!!
    createCard.visibility = View.GONE
    
    // Each index is the slot in ccsg's color list that gets highlighted, so it must match the card
    // that ccsg recolors at that position. The profile card sends "ListingProfile", which starts
    // with "Listing", so create builds a Listing page of type "Profile" for it.
    blank.setOnClickListener { ccsg("Blank", 0) }
    ebook.setOnClickListener { ccsg("EBook", 1) }
    form.setOnClickListener { ccsg("Form", 2) }
    main.setOnClickListener { ccsg("Main", 3) }
    photo.setOnClickListener { ccsg("Photo", 4) }
    profile.setOnClickListener { ccsg("ListingProfile", 5) }
    splash.setOnClickListener { ccsg("Splash", 6) }
    term.setOnClickListener { ccsg("Term", 7) }
    text.setOnClickListener { ccsg("Text", 8) }
    video.setOnClickListener { ccsg("Video", 9) }
    web.setOnClickListener { ccsg("Web", 10) }
    wizard.setOnClickListener { ccsg("Wizard", 11) }
    
    d.findViewById<CardView?>(R.id.listing)?.setOnClickListener {
      if(listingShow != null) { listingShow.visibility = View.VISIBLE }
      if(mainShow != null) { mainShow.visibility = View.GONE }
    }
    
    listingBanner.setOnClickListener { ccsg("ListingBanner", 12) }
    listingChat.setOnClickListener { ccsg("ListingChat", 13) }
    listingComment.setOnClickListener { ccsg("ListingComment", 14) }
    listingContact.setOnClickListener { ccsg("ListingContact", 15) }
    listingInfo.setOnClickListener { ccsg("ListingInfo", 16) }
    listingInfos.setOnClickListener { ccsg("ListingInfos", 17) }
    listingItem.setOnClickListener { ccsg("ListingItem", 18) }
    listingMenu.setOnClickListener { ccsg("ListingMenu", 19) }
    listingNote.setOnClickListener { ccsg("ListingNote", 20) }
    listingOrder.setOnClickListener { ccsg("ListingOrder", 21) }
    listingPost.setOnClickListener { ccsg("ListingPost", 22) }
    listingProject.setOnClickListener { ccsg("ListingProject", 23) }
    listingShop.setOnClickListener { ccsg("ListingShop", 24) }
    listingTicket.setOnClickListener { ccsg("ListingTicket", 25) }
    listingVideo.setOnClickListener { ccsg("ListingVideo", 26) }
    // PDF, MarkDown and Chat take indices 27 to 29 after the listing cards, although they are
    // bound with the main cards.
    pdf.setOnClickListener { ccsg("PDF", 27) }
    markdown.setOnClickListener { ccsg("MarkDown", 28) }
    chat.setOnClickListener { ccsg("Chat", 29) }
    
    
    d.findViewById<RelativeLayout?>(R.id.create)?.setOnClickListener {
      
      // For a type such as "Form", the stored studio entry "page/Form" is parsed as a JSON object
      // and appended unchanged.
      if(!ptype.startsWith("Listing")) {
        f.addValue("AppPages", JSONObject(f.studioLoadStudio("page/${ptype}")))
      } else {
        // For "ListingShop", Listing.Type becomes "Shop" and Items holds one object parsed from
        // "list/Shop". replace strips every occurrence of "Listing", not only the prefix.
        val layout = JSONObject()
        layout.put("@Type", "Listing")
        layout.put("Listing.Type", ptype.replace("Listing", ""))
        layout.put("Title.Text", this.getString(R.string.listing_page))
        layout.put("Item.Style", JSONObject())
        val items = JSONArray()
        items.put(JSONObject(f.studioLoadStudio("list/${ptype.replace("Listing", "")}")))
        layout.put("Items", items)
        
        f.addValue("AppPages", layout)
      }
      
      // MY PAGES
      f.setKey("${f.AppID()}:my-pages", "${f.key("${f.AppID()}:my-pages")}::${f.GetUI().getJSONArray("AppPages").length()}::")
      
      // Saves only after the page and the my-pages marker are both recorded.
      f.studioSaveEditor(null, "project")
      
    }
    
  }
  
  /**
   * Sets ptype, reveals createCard, then gives every one of the 30 cards the "light" color, except
   * slot i, which gets "gray-200". With i = 5 only the profile card turns gray-200. An i outside
   * 0..29 throws IndexOutOfBoundsException at the assignment.
   */
  fun ccsg(pt: String, i: Int) {
    ptype = pt
    createCard.visibility = View.VISIBLE
    val clist = mutableListOf<String>()
    (0 .. 29).forEach { _ -> clist.add("light") }
    
    // The list is rebuilt on each call, so only the latest choice stays highlighted and the
    // earlier one goes back to light.
    clist[i] = "gray-200"
    
    // Each named color is resolved through f.getColor, and Color.parseColor turns the result into
    // an int. Parsing throws IllegalArgumentException if the returned string is not a valid color.
    // Adding a card needs a new index in addPage2, a larger range above and a line here.
    blank.setCardBackgroundColor(Color.parseColor(f.getColor(clist[0])))
    ebook.setCardBackgroundColor(Color.parseColor(f.getColor(clist[1])))
    form.setCardBackgroundColor(Color.parseColor(f.getColor(clist[2])))
    main.setCardBackgroundColor(Color.parseColor(f.getColor(clist[3])))
    photo.setCardBackgroundColor(Color.parseColor(f.getColor(clist[4])))
    profile.setCardBackgroundColor(Color.parseColor(f.getColor(clist[5])))
    splash.setCardBackgroundColor(Color.parseColor(f.getColor(clist[6])))
    term.setCardBackgroundColor(Color.parseColor(f.getColor(clist[7])))
    text.setCardBackgroundColor(Color.parseColor(f.getColor(clist[8])))
    video.setCardBackgroundColor(Color.parseColor(f.getColor(clist[9])))
    web.setCardBackgroundColor(Color.parseColor(f.getColor(clist[10])))
    wizard.setCardBackgroundColor(Color.parseColor(f.getColor(clist[11])))
  
    listingBanner.setCardBackgroundColor(Color.parseColor(f.getColor(clist[12])))
    listingChat.setCardBackgroundColor(Color.parseColor(f.getColor(clist[13])))
    listingComment.setCardBackgroundColor(Color.parseColor(f.getColor(clist[14])))
    listingContact.setCardBackgroundColor(Color.parseColor(f.getColor(clist[15])))
    listingInfo.setCardBackgroundColor(Color.parseColor(f.getColor(clist[16])))
    listingInfos.setCardBackgroundColor(Color.parseColor(f.getColor(clist[17])))
    listingItem.setCardBackgroundColor(Color.parseColor(f.getColor(clist[18])))
    listingMenu.setCardBackgroundColor(Color.parseColor(f.getColor(clist[19])))
    listingNote.setCardBackgroundColor(Color.parseColor(f.getColor(clist[20])))
    listingOrder.setCardBackgroundColor(Color.parseColor(f.getColor(clist[21])))
    listingPost.setCardBackgroundColor(Color.parseColor(f.getColor(clist[22])))
    listingProject.setCardBackgroundColor(Color.parseColor(f.getColor(clist[23])))
    listingShop.setCardBackgroundColor(Color.parseColor(f.getColor(clist[24])))
    listingTicket.setCardBackgroundColor(Color.parseColor(f.getColor(clist[25])))
    listingVideo.setCardBackgroundColor(Color.parseColor(f.getColor(clist[26])))
    
    pdf.setCardBackgroundColor(Color.parseColor(f.getColor(clist[27])))
    markdown.setCardBackgroundColor(Color.parseColor(f.getColor(clist[28])))
    chat.setCardBackgroundColor(Color.parseColor(f.getColor(clist[29])))
    
  }
  
}
