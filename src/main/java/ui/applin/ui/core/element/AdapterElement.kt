/*
 * Renders a list of page elements, each described by an Element record, into rows of a
 * RecyclerView. Every row inflates the same layout that holds one widget of each kind.
 * onBindViewHolder picks a per-type binder by the lowercased type string, and showHide then makes
 * only that widget visible. Binders read styling, size, margin and direction from the Element and
 * pass text, fonts and colors through the shared AppController `f`. In studio mode most clicks
 * route to `f.studioEditElement`, and the last row also gets footer controls for adding elements
 * and wizard pages.
 */
package ui.applin.ui.core.element

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

import indicator.IndicatorAnimationType

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import slider.SliderAdapter
import slider.SliderItem

import ui.applin.AppController
import ui.applin.R
import ui.applin.TextWatchers
import ui.applin.tools.autoimageslider.SliderAnimations
import ui.applin.ui.listing.banner.BannerElement
import ui.applin.ui.listing.chat.ChatElement
import ui.applin.ui.listing.comment.CommentListing
import ui.applin.ui.listing.item.ItemListing
import ui.applin.ui.listing.note.ApiNoteElement
import ui.applin.ui.listing.post.PostListing
import ui.applin.ui.listing.project.ProjectListing
import ui.applin.ui.listing.shop.ShopListing
import ui.applin.ui.listing.video.VideoListing

/**
 * RecyclerView adapter over `getElement`, whose entries must be Element instances because
 * onBindViewHolder casts each one. No view types are defined, so any holder can be rebound to any
 * element type, and every binder must reset the visibility it relies on.
 */
class AdapterElement(private val context: Context, private val getElement: List<*>, var f: AppController) : RecyclerView.Adapter<ElemViewHolder>() {
    /**
     * Shared across all rows; every input bind passes each of the five EditTexts through `watch`
     * before it attaches any new watcher.
     */
    private val watchers = TextWatchers()

    /**
     * Inflates the single row_element layout for every position; the binders then show only the
     * widget that the element needs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_element, parent, false)
        return ElemViewHolder(view)
    }

    /**
     * Binds one element: it dispatches on the element type, then adds or clears the studio footer
     * depending on whether this is the last row in studio mode.
     */
    override fun onBindViewHolder(holder: ElemViewHolder, position: Int) {
        // Stores the raw list entry as the row tag before the cast below.
        holder.itemView.tag = getElement[position]
        // A ClassCastException is thrown here if the list holds anything other than an Element.
        val ui = getElement[position] as Element

        // `f.setFont()` runs on every bind, before any binder calls `f.setTypeFace`.
        f.setFont()
        // Matching uses Locale.ROOT, so "H1" and "h1" bind the same way. An unknown type matches
        // no branch, and the row keeps whatever widget visibility it had from its previous bind.
        when (ui.type.lowercase(Locale.ROOT)) {
            "p" -> {
                p(ui, holder)
            }
            "code" -> {
                code(ui, holder)
            }
            "br" -> {
                br(ui, holder)
            }
            "hr" -> {
                hr(ui, holder)
            }
            "li", "title" -> {
                // List items and titles share one binder, so both render as a card with text.
                li(ui, holder)
            }
            "input" -> {
                input(ui, holder)
            }
            "h1" -> {
                h1(ui, holder)
            }
            "h2" -> {
                h2(ui, holder)
            }
            "h3" -> {
                h3(ui, holder)
            }
            "h4" -> {
                h4(ui, holder)
            }
            "h5" -> {
                h5(ui, holder)
            }
            "h6" -> {
                h6(ui, holder)
            }
            "button" -> {
                button(ui, holder)
            }
            "select" -> {
                select(ui, holder)
            }
            "listing" -> {
                listing(ui, holder)
            }
            "checkbox" -> {
                checkBox(ui, holder)
            }
            "radio" -> {
                radio(ui, holder)
            }
            "switch" -> {
                switch(ui, holder)
            }
            "web" -> {
                web(ui, holder)
            }
            "video" -> {
                video(ui, holder)
            }
            "progress" -> {
                progress(ui, holder)
            }
            "loading" -> {
                loading(ui, holder)
            }
            "photo" -> {
                photo(ui, holder)
            }
            "slider" -> {
                slider(ui, holder)
            }
            "quote" -> {
                quote(ui, holder)
            }

        }
        // The footer appears only on the row whose position is the last index of the "Elements"
        // JSON array read from `f`. For example, with five elements only position 4 gets it. All
        // other rows take the else branch, which hides the footer on recycled holders.
        if (f.isStudio && position == JSONArray(f.key("Elements")).length() - 1) {
            holder.sep.visibility = View.VISIBLE
            holder.addec.visibility = View.VISIBLE
            if (f.key("_type") == "Wizard") {
                holder.bpc.visibility = View.VISIBLE
                // The wizard page index is kept under the key "<currentPage>:currentWizardPage".
                // The remove control is shown only when that index is neither "0" nor "1", so the
                // first pages cannot be deleted from here.
                if (f.key("${f.key("currentPage")}:currentWizardPage") != "0" && f.key("${f.key("currentPage")}:currentWizardPage") != "1") {
                    holder.bprc.visibility = View.VISIBLE
                    holder.bpr.setOnClickListener {
                        // Deletes the entry at path AppPages/<page>/Wizard.Pages/<index> before
                        // the index is lowered. With index "3", Wizard.Pages/3 is removed and the
                        // key then becomes "2".
                        f.removeValue("AppPages/" + f.currentPage() + "/Wizard.Pages/" + f.key("${f.key("currentPage")}:currentWizardPage"))
                        f.setKey("${f.key("currentPage")}:currentWizardPage", (f.key("${f.key("currentPage")}:currentWizardPage").toInt() -1) .toString())
                        // The page editor is saved after both the removal and the index change, so
                        // the saved state includes both.
                        f.studioSaveEditor(type = "page")
                    }
                } else {
                    holder.bprc.visibility = View.GONE
                }
                // The page type is checked again at click time, so a stale listener on a page that
                // is no longer a wizard does nothing.
                holder.bp.setOnClickListener {
                    if (f.key("_type") == "Wizard") {
                        // Appends the JSON array loaded by `f.studioLoadStudio("Lorem")` as a new
                        // wizard page. The index is then incremented, for example "1" becomes "2",
                        // and the editor is saved.
                        f.addValue("AppPages/${f.currentPage()}/Wizard.Pages", JSONArray(f.studioLoadStudio("Lorem")))
                        f.setKey(f.key("currentPage") + ":currentWizardPage", (f.key("${f.key("currentPage")}:currentWizardPage").toInt()+1).toString())
                        f.studioSaveEditor(type = "page")
                    }
                }
            } else {
                // For non-wizard pages, both page controls are hidden while the add-element
                // control stays visible.
                holder.bpc.visibility = View.GONE
                holder.bprc.visibility = View.GONE
            }
            holder.adde.setOnClickListener {
                f.studioElementAdder()
            }
        } else {
            // All four footer views are cleared, so a holder that was last used for the final row
            // does not carry its footer into another position.
            holder.addec.visibility = View.GONE
            holder.bpc.visibility = View.GONE
            holder.bprc.visibility = View.GONE
            holder.sep.visibility = View.GONE
        }
    }

    /**
     * Row count equals the number of entries in the element list.
     */
    override fun getItemCount() = getElement.size

    /**
     * Shared binder for paragraph and heading text. `size` is the font size passed to
     * `f.setTypeFace`. Margins are applied to both start and end, and the direction comes from
     * showDir.
     */
    private fun text(ui: Element, holder: ElemViewHolder, size: Int) {
        f.setTypeFace(holder.text, ui.text, ui.textColor, ui.textFont, ui.textStyle, size)
        (holder.text.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
        }.also {
            holder.text.layoutParams = it
        }
        holder.text.layoutDirection = showDir(ui)
        // Gravity is written only when `center` is true.
        if (ui.center) {
            holder.text.gravity = Gravity.CENTER
        }
        holder.text.setOnClickListener {
            studioEdit(ui)
        }
        // Slot 0 in showHide is the text view.
        showHide(0, holder)
    }

    private fun br(ui: Element, holder: ElemViewHolder) {
        // A size of 0 falls back to a spacer height of 20; any other size is used directly as the
        // height.
        if (ui.size == 0) {
            holder.br.layoutParams = LinearLayout.LayoutParams(android.R.attr.width, 20)
        } else {
            holder.br.layoutParams = LinearLayout.LayoutParams(android.R.attr.width, ui.size)
        }
        holder.br.setOnClickListener {
            studioEdit(ui)
        }
        showHide(1, holder)
    }

    private fun hr(ui: Element, holder: ElemViewHolder) {
        // The element color passes through `f.getColor` before parsing; Color.parseColor throws on
        // a string it cannot parse.
        holder.hr.setBackgroundColor(Color.parseColor(f.getColor(ui.color)))
        holder.hr.setOnClickListener {
            studioEdit(ui)
        }
        showHide(2, holder)
    }

    private fun li(ui: Element, holder: ElemViewHolder) {
        f.setTypeFace(holder.liText, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        // The card gets the background color and corner radius, and the text gets the font. The
        // margins apply to the card, while the direction applies to the inner container.
        holder.li.setCardBackgroundColor(Color.parseColor(f.getColor(ui.color)))
        holder.li.radius = ui.radius.toFloat()
        (holder.li.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
        }.also {
            holder.li.layoutParams = it
        }
        holder.liElement.layoutDirection = showDir(ui)
        holder.li.setOnClickListener {
            studioEdit(ui)
        }
        holder.liElement.setOnClickListener {
            studioEdit(ui)
        }
        holder.liText.setOnClickListener {
            studioEdit(ui)
        }
        showHide(3, holder)
    }

    private fun code(ui: Element, holder: ElemViewHolder) {
        holder.codet.text = ui.text
        // Code blocks ignore the element's font settings: they always use size 12, the bundled
        // code font and selectable text.
        holder.codet.textSize = 12F
        val typeface = ResourcesCompat.getFont(context, R.font.code)
        holder.codet.typeface = typeface
        holder.codet.setTextIsSelectable(true)
        // Left-to-right is forced regardless of `ui.dir`, so code never mirrors in an RTL locale.
        holder.codet.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Tapping the copy area passes the raw element text to `f.copy`; this is separate from the
        // studio-edit listeners set on the card and text.
        holder.codec.setOnClickListener {
            f.copy(ui.text)
        }
        holder.code.radius = ui.radius.toFloat()
        (holder.code.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            // A size of 0 keeps the layout height from the XML; any other value replaces it. The
            // photo, video, button, select, loading, web, slider and input binders apply the same
            // rule.
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.code.layoutParams = it
        }
        holder.code.setOnClickListener {
            studioEdit(ui)
        }
        holder.codet.setOnClickListener {
            studioEdit(ui)
        }
        showHide(13, holder)
    }

    private fun photo(ui: Element, holder: ElemViewHolder) {
        holder.photoCard.setCardBackgroundColor(Color.parseColor(f.getColor(ui.color)))
        holder.photoCard.radius = ui.radius.toFloat()
        f.setImage(holder.photo, ui.src)
        (holder.photoCard.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.photoCard.layoutParams = it
        }
        holder.photo.setOnClickListener {
            studioEdit(ui)
        }
        holder.photoCard.setOnClickListener {
            studioEdit(ui)
        }
        showHide(4, holder)
    }

    private fun video(ui: Element, holder: ElemViewHolder) {
        holder.videoCard.setCardBackgroundColor(Color.parseColor(f.getColor(ui.color)))
        holder.videoCard.radius = ui.radius.toFloat()
        // A recycled holder may still hold a player from an earlier bind. That player is released
        // before a new one is built, prepared and started for `ui.src`.
        holder.video.player?.release()
        val player = SimpleExoPlayer.Builder(context).build()
        holder.video.player = player
        holder.video.setShutterBackgroundColor(Color.parseColor(f.getColor(ui.color)))
        // Playback begins as soon as the row binds, because play() is called right after
        // prepare().
        val mediaItem = MediaItem.fromUri(ui.src)
        player.addMediaItem(mediaItem)
        player.prepare()
        player.play()
        (holder.videoCard.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.videoCard.layoutParams = it
        }
        holder.video.setOnClickListener {
            studioEdit(ui)
        }
        holder.videoCard.setOnClickListener {
            studioEdit(ui)
        }
        showHide(12, holder)
    }

    private fun button(ui: Element, holder: ElemViewHolder) {
        holder.button.setCardBackgroundColor(Color.parseColor(f.getColor(ui.color)))
        holder.button.radius = ui.radius.toFloat()
        // In studio mode one tap does both things: it runs the element's onClick routes and then
        // opens the element editor.
        holder.buttonClick.setOnClickListener {
            f.RunRoutes(ui.onClick)
            studioEdit(ui)
        }
        // Returning true consumes the long press, so the long-press routes run without a following
        // click.
        holder.buttonClick.setOnLongClickListener {
            f.RunRoutes(ui.onLongClick)
            true
        }
        f.setTypeFace(holder.buttonText, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        (holder.button.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.button.layoutParams = it
        }
        holder.button.setLayoutDirection(showDir(ui))
        showHide(5, holder)
    }

    private fun switch(ui: Element, holder: ElemViewHolder) {
        f.setTypeFace(holder.switch2, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        (holder.switch.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            // The enabled flag is set inside the params block; it has no effect on the margins.
            holder.switch.isEnabled = ui.enable
        }.also {
            holder.switch.layoutParams = it
        }
        // The checked state goes to key "field:<name>" only when the element has a non-empty name;
        // unnamed switches store nothing.
        holder.switch1.setOnCheckedChangeListener { _, b ->
            if (ui.name != "") {
                f.setKey("field:" + ui.name, b)
            }

        }
        holder.switch.setLayoutDirection(showDir(ui))
        holder.switch.setOnClickListener {
            studioEdit(ui)
        }
        holder.switch1.setOnClickListener {
            studioEdit(ui)
        }
        holder.switch2.setOnClickListener {
            studioEdit(ui)
        }
        showHide(10, holder)
    }

    private fun select(ui: Element, holder: ElemViewHolder) {
        val listOfStrings = ArrayList<String>()
        // Each item may be an object with a "Name" field or a plain string. If getJSONObject or
        // getString("Name") throws, the entry is read as a string instead. For example,
        // [{"Name":"Red"},"Blue"] yields ["Red","Blue"].
        for (i in 0 until ui.items.length()) {
            try {
                val jsonObject: JSONObject = ui.items.getJSONObject(i)
                listOfStrings.add(jsonObject.getString("Name"))

            } catch (e: Exception) {
                listOfStrings.add(ui.items.getString(i))
            }
        }
        // A new ArrayAdapter is built on every bind, so the options always match the current
        // element.
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOfStrings)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.select.adapter = adapter
        (holder.selectc.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.selectc.layoutParams = it
        }
        // On selection, the visible label is stored under "field:<name>". Then `f.findValueByName`
        // maps it back through the items to "value:<name>", and a failure there leaves the field
        // key already written.
        holder.select.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                if (ui.name != "") {
                    val selected = holder.select.selectedItem.toString()
                    f.setKey("field:" + ui.name, selected)
                    try {
                        f.setKey(
                            "value:" + ui.name,
                            f.findValueByName(ui.items, selected)
                        )
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        holder.selectc.setLayoutDirection(showDir(ui))
        holder.itemView.setOnClickListener {
            studioEdit(ui)
        }
        showHide(7, holder)
    }

    private fun progress(ui: Element, holder: ElemViewHolder) {
        // Progress bars use max, progress and the indeterminate flag from the element; they apply
        // margins but never a custom height.
        holder.progress.max = ui.max
        holder.progress.progress = ui.progress
        holder.progress.isIndeterminate = ui.indeterminate
        (holder.progress.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
        }.also {
            holder.progress.layoutParams = it
        }

        holder.progress.setOnClickListener {
            studioEdit(ui)
        }
        showHide(14, holder)
    }

    /**
     * Same setup as progress, but on the separate loading view, which also accepts a custom
     * height.
     */
    private fun loading(ui: Element, holder: ElemViewHolder) {
        holder.loading.max = ui.max
        holder.loading.progress = ui.progress
        holder.loading.isIndeterminate = ui.indeterminate
        (holder.loading.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.loading.layoutParams = it
        }
        holder.loading.setOnClickListener {
            studioEdit(ui)
        }
        showHide(15, holder)
    }

    private fun input(ui: Element, holder: ElemViewHolder) {
        // Runs for every input bind, before the named-element check, so all five EditTexts go
        // through `watch` with null even when no new watcher is added.
        listOf(holder.input, holder.inputP, holder.inputNP, holder.inputC, holder.inputL).forEach { watchers.watch(it, null) }
        // Watchers are attached only for named inputs. Each watcher writes the trimmed text of its
        // own EditText to "field:<name>", so whichever variant is visible feeds the same key.
        if (ui.name != "") {
            watchers.watch(holder.input, object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    f.setKey("field:" + ui.name, holder.input.text.toString().trim())
                }
            })
            watchers.watch(holder.inputP, object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    f.setKey("field:" + ui.name, holder.inputP.text.toString().trim())
                }
            })
            watchers.watch(holder.inputNP, object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    f.setKey("field:" + ui.name, holder.inputNP.text.toString().trim())
                }
            })
            watchers.watch(holder.inputC, object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    f.setKey("field:" + ui.name, holder.inputC.text.toString().trim())
                    // The color input also refreshes the color swatch card from the typed text on
                    // every change.
                    f.setCardColor(holder.inputColors, holder.inputC)
                }
            })
            watchers.watch(holder.inputL, object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    f.setKey("field:" + ui.name, holder.inputL.text.toString().trim())
                }
            })

        }
        // All five input containers are shown first, through slot 6. The inputTypeSystem call
        // below then narrows them to one. If the inputType is unknown, no branch runs and all five
        // stay visible.
        showHide(6, holder)
        // Each branch sets the Android input type and single-line mode on one EditText, then
        // passes five visibilities. They are ordered as plain, password, number-password, color
        // and list containers, where 0 is View.VISIBLE and 8 is View.GONE.
        when (ui.inputType.lowercase(Locale.ROOT)) {
            "text" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_TEXT,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "email" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }

            "number" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_NUMBER,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "number-decimal" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "number-signed" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "number-password" -> {
                // Here the third container, number-password, is the only one shown, through the
                // array (8,8,0,8,8).
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_PHONE,
                    holder,
                    intArrayOf(
                        8,
                        8,
                        0,
                        8,
                        8
                    ), true
                )
            }
            "url" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "date" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "date-time" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_DATETIME,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "name" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "phone" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_PHONE,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "time" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "postal" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "textarea" -> {
                // "textarea" is the only mode that passes singleLine = false, which lets the field
                // wrap across lines.
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_TEXT,
                    holder,
                    intArrayOf(
                        0,
                        8,
                        8,
                        8,
                        8
                    ), false
                )
            }
            "password" -> {
                inputTypeSystem(
                    holder.input,
                    InputType.TYPE_CLASS_PHONE,
                    holder,
                    intArrayOf(
                        8,
                        0,
                        8,
                        8,
                        8
                    ), true
                )
            }
            "list" -> {
                // List, gallery, color, logo and media inputs open a picker on tap. In studio mode
                // the element is selected for editing first, then the picker receives the EditText
                // for both modes.
                holder.inputL.setOnClickListener {

                    if (f.isStudio) {
                        f.studioEditElement(ui.id.toInt(), ui.type)
                    }
                    f.studioListEditor(holder.inputL)
                }
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_list)
                inputTypeSystem(holder.inputL, InputType.TYPE_CLASS_TEXT, holder, intArrayOf(8,8,8,8,0), true)
            }
            "link" -> {
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_link)
                inputTypeSystem(holder.inputL, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI, holder, intArrayOf(8,8,8,8,0), true)
            }
            "gallery" -> {
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_images)

                holder.inputL.setOnClickListener {
                    if (f.isStudio) {
                        f.studioEditElement(ui.id.toInt(), ui.type)
                    }
                    f.studioGalleryListEditor(holder.inputL)
                }
                inputTypeSystem(holder.inputL, InputType.TYPE_CLASS_TEXT, holder, intArrayOf(8,8,8,8,0), true)
            }
            "color" -> {
                holder.inputC.setOnClickListener {
                    if (f.isStudio) {
                        f.studioEditElement(ui.id.toInt(), ui.type)
                    }
                    f.colorPicker(holder.inputC)
                }
                // The array (8,8,8,0,8) shows only the color container, the fourth slot in
                // showHideInput.
                inputTypeSystem(holder.inputC, InputType.TYPE_CLASS_TEXT, holder, intArrayOf(8,8,8,0,8), true)
            }
            "logo" -> {
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_app)
                holder.inputL.setOnClickListener {
                    if (f.isStudio) {
                        f.studioEditElement(ui.id.toInt(), ui.type)
                    }
                    f.studioIconPicker(holder.inputL)
                }
                // These listeners are added directly on the EditText rather than through
                // `watchers`, and they refresh the logo card from the text on every change.
                holder.inputL.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                    override fun afterTextChanged(editable: Editable) {
                        f.setCardLogo(holder.inputLogos, holder.inputL)
                    }
                })
                inputTypeSystem(holder.inputL, InputType.TYPE_CLASS_TEXT, holder, intArrayOf(8,8,8,8,0), true)
            }
            "media" -> {
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_image)
                holder.inputL.setOnClickListener {
                    if (f.isStudio) {
                        f.studioEditElement(ui.id.toInt(), ui.type)
                    }
                    f.diskUpload(holder.inputL)
                }
                holder.inputL.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                    override fun afterTextChanged(editable: Editable) {
                        f.setCardLogo(holder.inputLogos, holder.inputL)
                    }
                })
                inputTypeSystem(holder.inputL, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI, holder, intArrayOf(8,8,8,8,0), true)
            }
        }

        // Text and hint styling is applied to all five EditTexts, whichever one is visible, so
        // switching modes on rebind needs no extra styling.
        f.setTypeFace(holder.input, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        f.setTypeFace(holder.inputP, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        f.setTypeFace(holder.inputNP, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        f.setTypeFace(holder.inputL, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        f.setTypeFace(holder.inputC, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)

        f.setTypeFaceHint(holder.input, ui.hint, ui.hintColor, ui.hintFont, ui.hintStyle, ui.textSize)
        f.setTypeFaceHint(holder.inputP, ui.hint, ui.hintColor, ui.hintFont, ui.hintStyle, ui.textSize)
        f.setTypeFaceHint(holder.inputNP, ui.hint, ui.hintColor, ui.hintFont, ui.hintStyle, ui.textSize)
        f.setTypeFaceHint(holder.inputL, ui.hint, ui.hintColor, ui.hintFont, ui.hintStyle, ui.textSize)
        f.setTypeFaceHint(holder.inputC, ui.hint, ui.hintColor, ui.hintFont, ui.hintStyle, ui.textSize)

        (holder.inputc.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            // One params object taken from inputc is assigned to all five containers, so they
            // share the same margins and height.
            holder.inputc.layoutParams = it
            holder.inputPc.layoutParams = it
            holder.inputNPc.layoutParams = it
            holder.inputLc.layoutParams = it
            holder.inputCc.layoutParams = it
        }
        // `ui.len` becomes maxLines on every variant.
        holder.input.maxLines = ui.len
        holder.inputP.maxLines = ui.len
        holder.inputNP.maxLines = ui.len
        holder.inputL.maxLines = ui.len
        holder.inputC.maxLines = ui.len
        holder.input.isEnabled = ui.enable
        holder.inputP.isEnabled = ui.enable
        holder.inputNP.isEnabled = ui.enable
        holder.inputL.isEnabled = ui.enable
        holder.inputC.isEnabled = ui.enable
        holder.input.layoutDirection = showDir(ui)
        holder.inputP.layoutDirection = showDir(ui)
        holder.inputNP.layoutDirection = showDir(ui)
        holder.inputL.layoutDirection = showDir(ui)
        holder.inputC.layoutDirection = showDir(ui)
        holder.input.setOnClickListener {
            studioEdit(ui)
        }
        holder.inputP.setOnClickListener {
            studioEdit(ui)
        }
        holder.inputNP.setOnClickListener {
            studioEdit(ui)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun web(ui: Element, holder: ElemViewHolder) {
        // The WebView allows file and content access and JavaScript. JavaScript is needed by
        // webHides, which injects scripts through loadUrl.
        holder.web.settings.setSupportZoom(false)
        holder.web.settings.allowFileAccess = true
        holder.web.settings.setAllowContentAccess(true)
        holder.web.settings.javaScriptEnabled = true
        // Set by onReceivedError and cleared at each page start; onPageFinished reads it to decide
        // whether the page is shown.
        var isPageError = false
        if (f.isStudio) {
            holder.el.visibility = View.VISIBLE
        } else {
            holder.el.visibility = View.GONE
        }
        holder.elc.setOnClickListener {
            f.studioEditElement(ui.id.toInt(), ui.type)
        }
        holder.web.webViewClient = object : WebViewClient() {
            // Every route entry whose "Link" is a substring of the URL runs its routes, so several
            // entries can fire for one URL. If any entry throws, the remaining entries are skipped
            // without notice.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    val items = ui.routes
                    val length = items.length()
                    for (i in 0 until length) {
                        val jsonObject = items.getJSONObject(i)
                        val link = jsonObject.getString("Link")
                        val routes = jsonObject.getJSONArray("Routes")
                        if (url.contains(link)) {
                            f.RunRoutes(routes)
                        }
                    }
                } catch (e: Exception) {

                }
                // mailto: and tel: links go to `f.email` and `f.call`. Any other URL is loaded in
                // this same WebView, and returning true tells the WebView that the navigation has
                // been handled here.
                if (url.startsWith("mailto:")) {
                    f.email(url)
                } else if (url.startsWith("tel:")) {
                    f.call(url)
                } else {
                    view.loadUrl(url)
                }
                // Hiding is applied on every navigation, start and finish, because each new
                // document resets the injected display styles.
                webHides(ui, holder)
                return true
            }

            // This callback only records the failure. The recovery happens in onPageFinished.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                isPageError = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                webHides(ui, holder)
                // After an error, the view is hidden and either goes back one page or, with no
                // history, reloads the element's configured URL.
                if (isPageError) {
                    holder.web.visibility = View.GONE
                    if (holder.web.canGoBack()) {
                        holder.web.goBack()
                    } else {
                        val l = ui.url
                        holder.web.loadUrl(l)
                    }
                } else {
                    holder.web.visibility = View.VISIBLE
                }
            }

            // Each new page starts visible with the error flag cleared, so an earlier failure does
            // not hide a later page that succeeds.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                webHides(ui, holder)
                holder.web.visibility = View.VISIBLE
                isPageError = false
            }
        }
        val l = ui.url
        holder.web.loadUrl(l)
        (holder.webcard.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.webcard.layoutParams = it
        }
        holder.webcard.radius = ui.radius.toFloat()
        holder.web.setOnClickListener {
            studioEdit(ui)
        }
        holder.webcard.setOnClickListener {
            studioEdit(ui)
        }
        showHide(11, holder)
    }

    private fun checkBox(ui: Element, holder: ElemViewHolder) {

        f.setTypeFace(holder.checkbox, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        (holder.checkbox.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
        }.also {
            holder.checkbox.layoutParams = it
        }
        // As with the switch, the checked state is stored under "field:<name>" only when a name is
        // set.
        holder.checkbox.setOnCheckedChangeListener { _, b ->
            if (ui.name != "") {
                f.setKey("field:" + ui.name, b)
            }
        }
        holder.checkbox.layoutDirection = showDir(ui)
        holder.checkbox.setOnClickListener {
            studioEdit(ui)
        }
        showHide(8, holder)
    }

    private fun radio(ui: Element, holder: ElemViewHolder) {
        // The items are parsed like the select options: an object's "Name" is used, or else the
        // raw string.
        val radios = ArrayList<String>()
        for (i in 0 until ui.items.length()) {
            try {
                val jsonObject: JSONObject = ui.items.getJSONObject(i)
                radios.add(jsonObject.getString("Name"))
            } catch (e: Exception) {
                radios.add(ui.items.getString(i))
            }
        }
        // The buttons from any earlier bind are removed, so a recycled holder does not collect
        // duplicate options.
        holder.radio.removeAllViews()
        for (rad in radios) {
            val rButton = RadioButton(context)
            rButton.text = rad
            f.setTypeFace(rButton, rad, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
            holder.radio.addView(rButton)
        }
        (holder.radio.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
        }.also {
            holder.radio.layoutParams = it
        }
        // The checked button is found by its id, and its label is stored under "field:<name>" and
        // its mapped value under "value:<name>".
        holder.radio.setOnCheckedChangeListener { group, id ->
            val rb = holder.radio.findViewById<View>(id) as RadioButton
            if (ui.name != "") {
                try {
                    f.setKey("field:" + ui.name, rb.text as String)
                    f.setKey("value:" + ui.name, f.findValueByName(ui.items, rb.text as String))
                } catch (e: Exception) {
                    // If the cast or the value lookup throws, the label is stored under the bare
                    // name, with no "field:" prefix.
                    f.setKey(ui.name, rb.text as String)
                }
            }
        }
        holder.radio.layoutDirection = showDir(ui)
        holder.radio.setOnClickListener {
            studioEdit(ui)
        }
        showHide(9, holder)
    }

    private fun slider(ui: Element, holder: ElemViewHolder) {
        holder.sliderCard.setCardBackgroundColor(Color.parseColor(f.getColor(ui.color)))
        holder.sliderCard.radius = ui.radius.toFloat()
        holder.sliderCard.setOnClickListener {
            f.RunRoutes(ui.onClick)
            studioEdit(ui)
        }
        holder.sliderCard.setOnLongClickListener {
            f.RunRoutes(ui.onLongClick)
            true
        }
        (holder.sliderCard.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
            if (ui.size != 0) {
                height = ui.size
            }
        }.also {
            holder.sliderCard.layoutParams = it
        }
        holder.sliderCard.setLayoutDirection(showDir(ui))
        // A fresh slider adapter is created on each bind and filled with the item strings at the
        // end of this method.
        val sliderAdapterExample = SliderAdapter(context)
        holder.slider.setSliderAdapter(sliderAdapterExample)
        holder.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        holder.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        holder.slider.autoCycleDirection = 2
        holder.slider.indicatorSelectedColor = Color.WHITE
        holder.slider.indicatorUnselectedColor = Color.GRAY
        // With auto-cycling on, the slider advances every 3 seconds.
        holder.slider.scrollTimeInSec = 3
        holder.slider.isAutoCycle = true
        holder.slider.startAutoCycle()
        holder.slider.setOnIndicatorClickListener {
            // The current page index is stored as a string before the routes run, so those routes
            // can read which slide was tapped.
            f.setKey("currentSliderItem", holder.slider.currentPagePosition.toString())
            f.RunRoutes(ui.onClick)
            studioEdit(ui)
        }
        holder.slider.setOnLongClickListener {
            f.RunRoutes(ui.onLongClick)
            true
        }

        // Each item string becomes one SliderItem. If an entry throws, the loop stops and the
        // slides already added stay.
        try {
            for (i in 0 until ui.items.length()) {
                val d = ui.items.getString(i)
                sliderAdapterExample.studioAddItem(SliderItem(d))
            }
        } catch (e: Exception) {

        }
        showHide(17, holder)
    }

    private fun quote(ui: Element, holder: ElemViewHolder) {
        f.setTypeFace(holder.quote, ui.text, ui.textColor, ui.textFont, ui.textStyle, ui.textSize)
        (holder.quoteCard.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
        }.also {
            holder.quoteCard.layoutParams = it
        }
        holder.quoteCard.layoutDirection = showDir(ui)
        holder.quoteCard.setOnClickListener {
            studioEdit(ui)
        }
        // The icon spec joins the icon name and the element's text color with a colon, so the
        // quote mark takes the text color.
        f.setLogo(holder.quoteLogo, "bi bi-quote:" + ui.textColor)
        showHide(18, holder)
    }

    private fun listing(ui: Element, holder: ElemViewHolder) {
        holder.listingCard.layoutDirection = showDir(ui)
        // The card background is always the color that `f.getColor("gone")` returns, whatever the
        // element's own color is.
        holder.listingCard.setCardBackgroundColor(Color.parseColor(f.getColor("gone")))
        holder.listingCard.radius = ui.radius.toFloat()
        // When a page with the element's `view` name exists, which means its index is 0 or more,
        // that page's data replaces the element's listing definition.
        if (f.findPageByName(ui.view) >= 0) {
            ui.setListing(
                f.dataPage(
                    f.findPageByName(ui.view)
                )
            )
        }
        // The cached items come from the key "<AppID>:items:<listing Name>". If the listing has no
        // "Name" or anything else inside throws, runCatching drops the error and nothing is
        // listed.
        runCatching {
            val key = f.key(f.AppID() + ":items:" + ui.listing.getString("Name"))
            f.runQueries()
            if (!f.isStudio) {
                // Outside studio mode, an empty cache or "[]" passes an empty string, and any
                // other value is forwarded as the items string. Studio mode always passes an empty
                // string.
                if (key.isEmpty() || key == "[]") {
                    apiListing(ui, holder, "")
                } else {
                    apiListing(ui, holder, key)

                }
            } else {
                apiListing(ui, holder, "")
            }
        }
        // The studio edit overlay is shown only in studio mode; tapping it selects this element
        // for editing.
        if (f.isStudio) {
            holder.el.visibility = View.VISIBLE
        } else {
            holder.el.visibility = View.GONE
        }
        holder.elc.setOnClickListener {
            f.studioEditElement(ui.id.toInt(), ui.type)
        }
        (holder.listingCard.layoutParams as MarginLayoutParams).apply {
            marginStart = ui.margin
            marginEnd = ui.margin
        }.also {
            holder.listingCard.layoutParams = it
        }
        holder.listingCard.setOnClickListener {
            studioEdit(ui)
        }
        holder.listingList.setOnClickListener {
            studioEdit(ui)
        }
        // Centering adds CENTER_IN_PARENT, which needs the list to have RelativeLayout params.
        // When `center` is false, no rule is removed.
        if (ui.center) {
            (holder.listingList.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }.also {
                holder.listingList.layoutParams = it
            }
        }
        showHide(16, holder)
    }

    /**
     * Builds the listing renderer that matches "Listing.Type" and calls `list()` on it, passing
     * the host activity, the listing JSON as a string, the target view, `f` and the items string.
     */
    private fun apiListing(ui: Element, holder: ElemViewHolder, itemsStr: String) {
        if (f.findPageByName(ui.view) >= 0) {
            ui.setListing(
                f.dataPage(
                    f.findPageByName(ui.view)
                )
            )
        }
        runCatching {
            // The type is lowercased with Locale.ROOT. An unrecognized type, or a missing
            // "Listing.Type", renders nothing because the error is swallowed by runCatching.
            when (ui.listing.getString("Listing.Type").lowercase(Locale.ROOT)) {
                "post" -> {
                    PostListing(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max, f,
                        itemsStr
                    ).list()
                }
                "chat" -> {
                    ChatElement(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max,
                        f,
                        itemsStr
                    ).list()
                }
                "shop" -> {
                    ShopListing(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max,
                        f,
                        itemsStr
                    ).list()
                }
                "comment" -> {
                    CommentListing(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max, f,
                        itemsStr
                    ).list()
                }

                "item" -> {
                    // Item listings are the only renderer here that does not receive `ui.max`.
                    ItemListing(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        f,
                        itemsStr
                    ).list()
                }
                "video" -> {
                    VideoListing(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max, f,
                        itemsStr
                    ).list()
                }
                "note" -> {
                    ApiNoteElement(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max, f,
                        itemsStr
                    ).list()
                }
                "project" -> {
                    ProjectListing(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max, f,
                        itemsStr
                    ).list()
                }
                "banner" -> {
                    BannerElement(
                        f.ac,
                        ui.listing.toString(),
                        holder.listingList,
                        ui.max, f,
                        itemsStr
                    ).list()
                }
            }
        }
    }

    /**
     * Injects JavaScript that sets display to none, one script per id in hideByID and one per
     * class in hideByName. For example, id "header" runs
     * document.getElementById('header').style.display='none'.
     */
    private fun webHides(ui: Element, holder: ElemViewHolder) {
        try {
            val ids = ui.hideByID
            var lengthID = ids.length()
            for (i in 0 until lengthID) {
                val id: String = ids.getString(i)

                // Each id becomes its own loadUrl call, so the scripts run one after another
                // against the current document.
                holder.web.loadUrl(
                    "javascript:(function() { document.getElementById('" +
                            id + "').style.display='none'; })()"
                )
            }
            val names = ui.hideByName
            val lengthNames = names.length()
            for (i in 0 until lengthNames) {
                val name: String = names.getString(i)
                holder.web.loadUrl(
                    "javascript:(function() { Array.prototype.forEach.call(document.getElementsByClassName('" +
                            name + "'), function(e) { e.style.display='none'; }); })()"
                )
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The input type must be set before single-line mode, so the single-line flag is applied on
     * top of the chosen type. Visibility is applied last, through showHideInput.
     */
    private fun inputTypeSystem(input: EditText, inputType: Int, holder: ElemViewHolder, visibility: IntArray, singleLine: Boolean) {
        input.inputType = inputType
        input.setSingleLine(singleLine)
        showHideInput(holder, visibility)
    }

    /**
     * Paragraphs use the element's own text size, while headings use fixed sizes.
     */
    private fun p(ui: Element, holder: ElemViewHolder) {
        text(ui, holder, ui.textSize)
    }

    /**
     * Heading sizes step down by 5 from h1 at 40 to h6 at 15, and they ignore `ui.textSize`.
     */
    private fun h1(ui: Element, holder: ElemViewHolder) {
        text(ui, holder, 40)
    }

    private fun h2(ui: Element, holder: ElemViewHolder) {
        text(ui, holder, 35)
    }

    private fun h3(ui: Element, holder: ElemViewHolder) {
        text(ui, holder, 30)
    }

    private fun h4(ui: Element, holder: ElemViewHolder) {
        text(ui, holder, 25)
    }

    private fun h5(ui: Element, holder: ElemViewHolder) {
        text(ui, holder, 20)
    }

    private fun h6(ui: Element, holder: ElemViewHolder) {
        text(ui, holder, 15)
    }

    /**
     * An explicit "ltr", "rtl" or "inherit" direction wins. Anything else, including an empty
     * string, falls back to the app locale: RTL for "fa" or "ar", otherwise LTR. For example, dir
     * "" with locale "ar" gives RTL.
     */
    private fun showDir(ui: Element): Int {
        when (ui.dir.lowercase(Locale.ROOT)) {
            "ltr" -> return View.LAYOUT_DIRECTION_LTR
            "rtl" -> return View.LAYOUT_DIRECTION_RTL
            "inherit" -> return View.LAYOUT_DIRECTION_INHERIT
        }
        return if (f.key("locale") == "fa" || f.key("locale") == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Makes exactly one widget group visible and hides the other 18 slots. Valid indexes are 0 to
     * 18; any other index throws IndexOutOfBoundsException.
     */
    private fun showHide(index: Int, holder: ElemViewHolder) {
        val visibility = ArrayList<Int>()
        var i = 0
        while (i < 19) {
            visibility.add(View.GONE)
            i++
        }
        // Only the requested slot is switched to visible; all other slots stay GONE. For example,
        // index 13 shows the code card alone.
        visibility[index] = View.VISIBLE
        holder.text.visibility = visibility[0]
        holder.br.visibility = visibility[1]
        holder.hr.visibility = visibility[2]
        holder.liElement.visibility = visibility[3]
        holder.photoCard.visibility = visibility[4]
        holder.button.visibility = visibility[5]
        // Slot 6 controls all five input containers together, and the input binder narrows them
        // afterward.
        holder.inputc.visibility = visibility[6]
        holder.inputPc.visibility = visibility[6]
        holder.inputNPc.visibility = visibility[6]
        holder.inputLc.visibility = visibility[6]
        holder.inputCc.visibility = visibility[6]
        holder.selectc.visibility = visibility[7]
        holder.checkbox.visibility = visibility[8]
        holder.radio.visibility = visibility[9]
        holder.switch.visibility = visibility[10]
        holder.webcard.visibility = visibility[11]
        holder.videoCard.visibility = visibility[12]
        holder.code.visibility = visibility[13]
        holder.progress.visibility = visibility[14]
        holder.loading.visibility = visibility[15]
        holder.listingCard.visibility = visibility[16]
        holder.sliderCard.visibility = visibility[17]
        holder.quoteCard.visibility = visibility[18]
    }

    /**
     * Expects at least five entries. Note that the order puts color at index 3 and list at index
     * 4.
     */
    private fun showHideInput(holder: ElemViewHolder, vis: IntArray) {
        holder.inputc.visibility = vis[0]
        holder.inputPc.visibility = vis[1]
        holder.inputNPc.visibility = vis[2]
        holder.inputCc.visibility = vis[3]
        holder.inputLc.visibility = vis[4]
    }

    /**
     * Selects the element in the studio editor only when `f.isStudio` is set; in the running app,
     * taps reaching here have no effect.
     */
    private fun studioEdit(ui: Element): Boolean {
        if (f.isStudio) {
            f.studioEditElement(ui.id.toInt(), ui.type)
        }
        // Always returns false, whether or not studio mode is on.
        return false
    }

}
