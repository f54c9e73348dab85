/*
 * Binds a list of editor entries to RecyclerView rows, each row holding five input cards of which
 * exactly one is shown, picked by the entry's type string. For every row the adapter builds a key
 * of the form "map/name", hands it with the shown field to an AppController read call, and
 * attaches a watcher or spinner hook that hands the same key back to a matching AppController save
 * call. One TextWatchers instance is shared by all rows, and each bind first passes every edit
 * field to it with null before the chosen branch attaches its own watcher. Spinner rows get a
 * fresh ArrayAdapter built from a string-array resource on every bind.
 */
package ui.applin.studio.listing.editor

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.R
import ui.applin.TextWatchers

/**
 * Adapter over GetEditor; f receives every read, save and picker call the rows make, and context
 * supplies resources and spinner adapters.
 */
class AdapterEditor(
    private val context: Context,
    private val GetEditor: List<*>,
    var f: AppController
) : RecyclerView.Adapter<EditorViewHolder>() {

    /**
     * Row positions index GetEditor directly, so the row count equals the list size and an empty
     * list shows no rows.
     */
    override fun getItemCount(): Int = GetEditor.size

    /**
     * Shared by all rows; watchers are registered per field view, so a recycled holder goes
     * through this same object on every bind.
     */
    private val watchers = TextWatchers()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the layout params are resolved against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.studio_row_dyeditor, parent, false)
        return EditorViewHolder(view)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EditorViewHolder, position: Int) {
        // The tag holds the raw list element, set before the cast below.
        holder.itemView.tag = GetEditor[position]
        // Every element of GetEditor must be an EditorItem; any other element makes this cast
        // throw a ClassCastException.
        val item = GetEditor[position] as EditorItem
        // All four text fields are passed with null before any branch runs, so whichever field the
        // new type uses starts from the same state even if the recycled holder was last bound to
        // another type.
        watchers.watch(holder.text, null)
        watchers.watch(holder.color, null)
        watchers.watch(holder.logo, null)
        watchers.watch(holder.n, null)
        // Falls back to the entry's name when the hint lookup gives an empty string; for example a
        // hint mapping to "" with name "size" uses studioEditorName("size") instead.
        var hint: CharSequence = f.studioEditorName(item.hint)
        if(hint.isEmpty()) {
            hint = f.studioEditorName(item.name)
        }
        // The same label is shown as the row title and as the hint of three fields; the logo field
        // gets no hint.
        holder.hint.text = hint
        holder.text.hint = hint
        holder.n.hint = hint
        holder.color.hint = hint
        // Each branch shows one card, rewires that card's field and its click listener, and links
        // it to the key; a type string not listed here falls to the multi-line text branch at the
        // end.
        when(item.type) {
            "textstyle" -> {
                // The five values map in order to text, color, select, n and logo; in every branch
                // exactly one is VISIBLE.
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                val spinnerItems = context.resources.getStringArray(R.array.text_style)
                setASelect(holder.select, spinnerItems)
                // The same type string is passed to both calls and matches the branch label, and
                // the key is map and name joined by a slash, so map "theme" and name "style" give
                // "theme/style".
                f.selectValue("textstyle", "${item.map}/${item.name}", holder.select)
                // Called after selectValue, so the spinner already holds its value when the save
                // hook is attached.
                f.saveValueSelect("${item.map}/${item.name}", holder.select, "textstyle")
            }
            "direction" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                val spinnerItems = context.resources.getStringArray(R.array.dir)
                setASelect(holder.select, spinnerItems)
                f.selectValue("direction", "${item.map}/${item.name}", holder.select)
                f.saveValueSelect("${item.map}/${item.name}", holder.select, "direction")
            }
            "page" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE))
                // Numeric keyboard because the page field is saved through saveValueInt below.
                holder.text.setInputType(InputType.TYPE_CLASS_NUMBER)
                // Every branch that shows the text card sets or clears its click listener, so a
                // recycled row never keeps the listener of an earlier type.
                holder.text.setOnClickListener {
                    f.studioPageSelector(holder.text)
                }
                // The field is filled before the watcher is attached, so the text set here is not
                // passed on to saveValueInt.
                f.value("${item.map}/${item.name}", holder.text)
                watchers.watch(holder.text, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValueInt("${item.map}/${item.name}", holder.text)
                    }
                })
            }
            "pagename" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE))
                // Plain text input, unlike the page branch, because this value is saved through
                // saveValue rather than saveValueInt.
                holder.text.setInputType(InputType.TYPE_CLASS_TEXT)
                holder.text.setOnClickListener {
                    // Same selector as the page branch, called with false as the second argument.
                    f.studioPageSelector(holder.text, false)
                }
                f.value("${item.map}/${item.name}", holder.text)
                watchers.watch(holder.text, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValue("${item.map}/${item.name}", holder.text)
                    }
                })
            }
            "boolean" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                // The boolean spinner uses its own read and save pair, which take no type string.
                val spinnerItems = context.resources.getStringArray(R.array.bool)
                setASelect(holder.select, spinnerItems)
                f.booleanValue("${item.map}/${item.name}", holder.select)
                f.saveValueBoolean("${item.map}/${item.name}", holder.select)
            }
            "color" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE))
                // The picker is opened and the card colour refreshed at once; the watcher below
                // refreshes it again whenever the field text changes.
                holder.color.setOnClickListener {
                    f.colorPicker(holder.color)
                    f.setCardColor(holder.colors, holder.color)
                }
                f.value("${item.map}/${item.name}", holder.color)
                // Applied right after the field is filled so the colour card matches the stored
                // value before any edit.
                f.setCardColor(holder.colors, holder.color)
                // Each text change first refreshes the colour card, then saves the field under the
                // key.
                watchers.watch(holder.color, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.setCardColor(holder.colors, holder.color)
                        f.saveValue("${item.map}/${item.name}", holder.color)
                    }
                })
            }
            "int" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE))
                holder.text.setInputType(InputType.TYPE_CLASS_NUMBER)
                // Cleared so a recycled holder last bound as page, pagename or the default type
                // does not open a selector on a number field.
                holder.text.setOnClickListener(null)
                f.value("${item.map}/${item.name}", holder.text)
                watchers.watch(holder.text, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValueInt("${item.map}/${item.name}", holder.text)
                    }
                })
            }
            "float" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE))
                // The decimal flag lets the keyboard accept a fractional part, which
                // saveValueFloat then receives.
                holder.text.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                holder.text.setOnClickListener(null)
                f.value("${item.map}/${item.name}", holder.text)
                watchers.watch(holder.text, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValueFloat("${item.map}/${item.name}", holder.text)
                    }
                })
            }
            "logo" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE))
                holder.logo.setOnClickListener {
                    f.studioIconPicker(holder.logo)
                    f.setCardLogo(holder.logos, holder.logo)
                }
                // In this branch the watcher is attached before f.value, so if f.value changes the
                // logo text, that change reaches the watcher, which refreshes the logo card and
                // saves the key.
                watchers.watch(holder.logo, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.setCardLogo(holder.logos, holder.logo)
                        f.saveValue("${item.map}/${item.name}", holder.logo)
                    }
                })
                f.value("${item.map}/${item.name}", holder.logo)
            }
            "stat" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                // Same spinner pattern as textstyle, backed by the stat array and the "stat" type
                // string.
                val spinnerItems = context.resources.getStringArray(R.array.stat)
                setASelect(holder.select, spinnerItems)
                f.selectValue("stat", "${item.map}/${item.name}", holder.select)
                f.saveValueSelect("${item.map}/${item.name}", holder.select, "stat")
            }
            "license" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                // Same spinner pattern, backed by the licenses array and the "license" type
                // string.
                val spinnerItems = context.resources.getStringArray(R.array.licenses)
                setASelect(holder.select, spinnerItems)
                f.selectValue("license", "${item.map}/${item.name}", holder.select)
                f.saveValueSelect("${item.map}/${item.name}", holder.select, "license")
            }
            "inputtype" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                // Same spinner pattern, backed by the input_type array and the "inputtype" type
                // string.
                val spinnerItems = context.resources.getStringArray(R.array.input_type)
                setASelect(holder.select, spinnerItems)
                f.selectValue("inputtype", "${item.map}/${item.name}", holder.select)
                f.saveValueSelect("${item.map}/${item.name}", holder.select, "inputtype")
            }
            "textdirection" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                // Same spinner pattern, backed by the dir_text array and the "textdirection" type
                // string.
                val spinnerItems = context.resources.getStringArray(R.array.dir_text)
                setASelect(holder.select, spinnerItems)
                f.selectValue("textdirection", "${item.map}/${item.name}", holder.select)
                f.saveValueSelect("${item.map}/${item.name}", holder.select, "textdirection")
            }
            "list" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE))
                // The n card serves six types, which differ only in this icon, the click target
                // and the save call; each of them sets the icon again so a recycled row never
                // keeps another type's icon.
                holder.ns.setBackgroundResource(R.drawable.bi_bi_list)
                f.value("${item.map}/${item.name}", holder.n)
                holder.n.setOnClickListener {
                    f.studioListEditor(holder.n)
                }
                watchers.watch(holder.n, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The list, info, gallery, route and webroute types save through
                        // saveValueArray, while media and link use saveValue.
                        f.saveValueArray("${item.map}/${item.name}", holder.n)
                    }
                })
            }
            "info" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE))
                holder.ns.setBackgroundResource(R.drawable.bi_bi_list)
                holder.n.setOnClickListener {
                    // Same layout as the list branch, but clicks open studioinfoEditor instead of
                    // studioListEditor.
                    f.studioinfoEditor(holder.n)
                }
                f.value("${item.map}/${item.name}", holder.n)
                watchers.watch(holder.n, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValueArray("${item.map}/${item.name}", holder.n)
                    }
                })
            }
            "gallery" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE))
                holder.ns.setBackgroundResource(R.drawable.bi_bi_images)
                holder.n.setOnClickListener {
                    // Clicking hands the field to studioGalleryListEditor; the watcher saves it
                    // through saveValueArray like the list branch.
                    f.studioGalleryListEditor(holder.n)
                }
                f.value("${item.map}/${item.name}", holder.n)
                watchers.watch(holder.n, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValueArray("${item.map}/${item.name}", holder.n)
                    }
                })
            }
            "route" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE))
                holder.ns.setBackgroundResource(R.drawable.bi_bi_command)
                holder.n.setOnClickListener {
                    // Route and webroute share the command icon and differ only in the editor the
                    // click opens.
                    f.studioRouteEditor(holder.n)
                }
                f.value("${item.map}/${item.name}", holder.n)
                watchers.watch(holder.n, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValueArray("${item.map}/${item.name}", holder.n)
                    }
                })
            }
            "webroute" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE))
                holder.ns.setBackgroundResource(R.drawable.bi_bi_command)
                holder.n.setOnClickListener {
                    f.studioWebRouteEditor(holder.n)
                }
                f.value("${item.map}/${item.name}", holder.n)
                watchers.watch(holder.n, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValueArray("${item.map}/${item.name}", holder.n)
                    }
                })
            }
            "media" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE))
                holder.ns.setBackgroundResource(R.drawable.bi_bi_image)
                holder.n.setOnClickListener {
                    // Clicking hands the field to diskUpload, and the result is saved as a single
                    // value with saveValue, not as an array.
                    f.diskUpload(holder.n)
                }
                f.value("${item.map}/${item.name}", holder.n)
                watchers.watch(holder.n, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValue("${item.map}/${item.name}", holder.n)
                    }
                })
            }
            "link" -> {
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE))
                holder.ns.setBackgroundResource(R.drawable.bi_bi_link)
                // Cleared so a row recycled from list, info, gallery, route, webroute or media
                // stops opening that editor; a link is edited by typing only.
                holder.n.setOnClickListener(null)
                f.value("${item.map}/${item.name}", holder.n)
                watchers.watch(holder.n, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValue("${item.map}/${item.name}", holder.n)
                    }
                })
            }
            else -> {
                // Fallback for every type string not matched above, shown as a plain text card.
                setCardVisibilities(holder.ctext, holder.ccolor, holder.cselect, holder.cn, holder.clogo, intArrayOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE))
                // Multi-line text so longer free-form values can be typed in place.
                holder.text.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                f.value("${item.map}/${item.name}", holder.text)
                // Clicking also hands the field to textAIEditor; typed changes are saved through
                // saveValue by the watcher below.
                holder.text.setOnClickListener {
                    f.textAIEditor(holder.text)
                }
                watchers.watch(holder.text, object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        f.saveValue("${item.map}/${item.name}", holder.text)
                    }
                })
            }
        }
    }

    // Applies the visibilities, in order, to the text, color, select, n and logo cards
    private fun setCardVisibilities(textCard: CardView, colorCard: CardView, selectCard: CardView, nCard: CardView, logoCard: CardView, visibilities: IntArray) {
        // The array must hold at least five entries; a shorter one throws
        // ArrayIndexOutOfBoundsException before every card is set.
        textCard.visibility = visibilities[0]
        colorCard.visibility = visibilities[1]
        selectCard.visibility = visibilities[2]
        nCard.visibility = visibilities[3]
        logoCard.visibility = visibilities[4]
    }

    /**
     * Replaces the spinner's adapter on every bind, so a recycled row never shows the entries of
     * an earlier select type.
     */
    private fun setASelect(spinner: Spinner, values: Array<String>) {
        // Uses the adapter's context, not the parent's, to build the closed spinner view from the
        // platform's simple item layout.
        val adapter1 = ArrayAdapter(context, android.R.layout.simple_spinner_item, values)
        // The opened list uses the platform's dropdown item layout, separate from the closed view
        // set above.
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter1
    }
}
