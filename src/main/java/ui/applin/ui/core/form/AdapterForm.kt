/*
 * Binds a list of form elements to RecyclerView rows, one element per row, using one shared row
 * layout that holds a view group for every element kind. onBindViewHolder dispatches on the
 * element's type string to a per-kind binder, which styles its views through the AppController and
 * then calls showHide so that only that kind's group stays visible. Input, checkbox, select, radio
 * and switch binders write what the user enters into the controller under "field:" plus the
 * element name, and select and radio also store a "value:" entry. In studio mode, clicks call
 * studioEdit, and the last row also shows a control that adds elements.
 */
package ui.applin.ui.core.form

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import org.json.JSONArray

import ui.applin.AppController
import ui.applin.R
import ui.applin.TextWatchers
import ui.applin.ui.core.element.Element

/**
 * Each row comes from one Element in getElement at the same position. Studio mode, fonts, colors,
 * routes and the key store all come from f, so its state decides how each bind looks and what each
 * listener does.
 */
class AdapterForm(private val context: Context, private val getElement: List<Element>, var f: AppController) :
    RecyclerView.Adapter<ElementViewHolder>() {
    /**
     * One TextWatchers instance is shared by every holder this adapter binds, and input() passes
     * every EditText through it.
     */
    private val watchers = TextWatchers()

    /**
     * All element kinds inflate the same row layout, so a holder recycled from one kind can be
     * rebound as any other kind; the binders make this work by resetting visibility each time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        return ElementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_element4form, parent, false))
    }

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        // The element is stored as the row view's tag before any binder runs, so code that reads
        // the tag gets the element for this position.
        holder.itemView.tag = getElement[position]
        val element = getElement[position]
        // Called on every bind, before the type dispatch and so before any binder applies
        // typefaces.
        f.setFont()
        // The type is lowercased, so "H1" and "h1" bind the same way. An unknown type hits the
        // empty else branch, so showHide is never called and the recycled holder keeps whatever
        // visibility its last bind left.
        when (element.type.lowercase()) {
            "button" -> button(element, holder)
            "input" -> input(element, holder)
            "checkbox" -> checkBox(element, holder)
            "br" -> br(element, holder)
            "hr" -> hr(element, holder)
            "p" -> text(element, holder, element.textSize)
            "h1" -> h1(element, holder)
            "h2" -> h2(element, holder)
            "h3" -> h3(element, holder)
            "h4" -> h4(element, holder)
            "h5" -> h5(element, holder)
            "h6" -> h6(element, holder)
            "radio" -> radio(element, holder)
            "select" -> select(element, holder)
            "switch" -> switchElement(element, holder)
            else -> {}
        }
        // In studio mode the last row also shows the "add element" control
        if (f.isStudio && position == JSONArray(f.key("Elements")).length() - 1) {
            showAdder(holder)
        } else {
            // Hiding both views in the else branch matters because holders are recycled; without
            // it a holder that once showed the adder would keep showing it at other positions.
            holder.addec.visibility = View.GONE
            holder.sep.visibility = View.GONE
        }
    }

    /**
     * s is the text size passed to setTypeFace. "p" passes element.textSize, while h1 to h6 pass
     * fixed sizes from 40 down to 15 in steps of 5.
     */
    private fun text(element: Element, holder: ElementViewHolder, s: Int) {
        f.setTypeFace(
            holder.text,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            s
        )
        val params: ViewGroup.LayoutParams = holder.text.layoutParams
        // The cast assumes the text view's parent gives it margin-capable layout params, and it
        // throws if it does not. The same start and end margin gives a symmetric inset.
        val mlp = params as ViewGroup.MarginLayoutParams
        mlp.marginEnd = element.margin
        mlp.marginStart = element.margin
        holder.text.layoutParams = mlp
        holder.text.layoutDirection = showDir(element)
        // Gravity is only set to CENTER here, never reset, so a recycled text view that was
        // centered for an earlier element stays centered.
        if (element.center) {
            holder.text.gravity = Gravity.CENTER
        }
        holder.text.setOnClickListener {
            studioEdit(element)
        }
        // Index 0 in showHide is the text view.
        showHide(0, holder)
    }

    private fun button(element: Element, holder: ElementViewHolder) {
        holder.button.setCardBackgroundColor(Color.parseColor(f.getColor(element.color)))
        holder.button.radius = element.radius.toFloat()
        // A click first runs the element's onClick routes and then, in studio mode only, opens the
        // element editor.
        holder.buttonClick.setOnClickListener {
            f.RunRoutes(element.onClick)
            studioEdit(element)
        }
        holder.buttonClick.setOnLongClickListener {
            f.RunRoutes(element.onLongClick)
            // Returning true consumes the long press, so the click routes do not run after the
            // long-click routes.
            true
        }
        f.setTypeFace(
            holder.buttonText,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        val params: ViewGroup.LayoutParams = holder.button.layoutParams
        val mlp = params as ViewGroup.MarginLayoutParams
        mlp.marginEnd = element.margin
        mlp.marginStart = element.margin
        // A size of 0 means the height from the row layout is kept; any other value replaces the
        // height in pixels.
        if (element.size != 0) {
            mlp.height = element.size
        }
        holder.button.layoutParams = mlp
        holder.button.layoutDirection = showDir(element)
        // Index 3 in showHide is the button card.
        showHide(3, holder)
    }

    /**
     * Binds one "input" element. There are five input variants (plain, password, number password,
     * color, list/logo), each with its own container. The inputType string picks one variant and
     * its EditText type. Every variant gets the same text, hint, margins, max lines, enabled state
     * and direction.
     */
    private fun input(element: Element, holder: ElementViewHolder) {
        // All five EditTexts pass through watchers.watch with null before anything else, even when
        // the element has no name and no new watchers are added below.
        listOf(holder.input, holder.inputP, holder.inputNP, holder.inputC, holder.inputL).forEach { watchers.watch(it, null) }
        // Field watchers are only installed for named elements. Every variant writes its trimmed
        // text under the same "field:" key, so whichever variant is visible feeds that one key.
        if (element.name != "") {
            watchers.watch(holder.input, object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    f.setKey("field:" + element.name, holder.input.text.trim().toString())
                }
            })
            watchers.watch(holder.inputP, object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    f.setKey("field:" + element.name, holder.inputP.text.trim().toString())
                }
            })
            watchers.watch(holder.inputNP, object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    f.setKey("field:" + element.name, holder.inputNP.text.trim().toString())
                }
            })
            watchers.watch(holder.inputC, object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    f.setKey("field:" + element.name, holder.inputC.text.trim().toString())
                    // The color variant also updates the color preview card after each edit, so
                    // the preview follows the typed value.
                    f.setCardColor(holder.inputColors, holder.inputC)
                }
            })
            watchers.watch(holder.inputL, object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    f.setKey("field:" + element.name, holder.inputL.text.trim().toString())
                }
            })
        }
        // showHide(4) makes all five input containers visible. The inputTypeSystem call in the
        // when below must come after it, because its vis array then hides all but one. An
        // inputType that matches no branch leaves all five containers showing.
        showHide(4, holder)
        // Each vis array lists visibilities in the order plain, password, number password, color,
        // list/logo. For example, "password" passes (8, 0, 8, 8, 8), which shows only the password
        // container. The Int before it is set as the EditText's inputType.
        when (element.inputType.lowercase()) {
            "text" -> {
                inputTypeSystem(holder.input, 1, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "date" -> {
                inputTypeSystem(holder.input, 20, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "number" -> {
                inputTypeSystem(holder.input, 2, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "number-decimal" -> {
                inputTypeSystem(holder.input, 8194, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "number-signed" -> {
                inputTypeSystem(holder.input, 4098, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "password" -> {
                inputTypeSystem(holder.input, 3, holder, intArrayOf(8, 0, 8, 8,8), true)
            }
            "email" -> {
                inputTypeSystem(holder.input, 33, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "list" -> {
                // For list inputs, a click opens the element editor in studio mode and then the
                // controller's list editor for this field.
                holder.inputL.setOnClickListener {
                    studioEdit(element)
                    f.studioListEditor(holder.inputL)
                }
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_list)
                inputTypeSystem(holder.inputL, 1, holder, intArrayOf(8, 8, 8, 8,0), true)
            }
            "number-password" -> {
                inputTypeSystem(holder.input, 3, holder, intArrayOf(8, 8, 0, 8,8), true)
            }
            "phone" -> {
                inputTypeSystem(holder.input, 3, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "date-time" -> {
                inputTypeSystem(holder.input, 4, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "time" -> {
                inputTypeSystem(holder.input, 36, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "name" -> {
                inputTypeSystem(holder.input, 97, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "postal" -> {
                inputTypeSystem(holder.input, 113, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "url" -> {
                inputTypeSystem(holder.input, 17, holder, intArrayOf(0, 8, 8, 8,8), true)
            }
            "textarea" -> {
                // textarea uses the same container as "text" but passes false for isLine, so the
                // field is not limited to a single line.
                inputTypeSystem(holder.input, 1, holder, intArrayOf(0, 8, 8, 8,8), false)
            }
            "color" -> {
                holder.inputC.setOnClickListener {
                    studioEdit(element)
                    f.colorPicker(holder.inputC)
                }

                inputTypeSystem(holder.inputC, 1, holder, intArrayOf(8, 8, 8, 0,8), true)
            }
            "logo" -> {
                f.setImageLogo(holder.inputLogos, "bi bi-emoji-smile")
                holder.inputL.setOnClickListener {
                    studioEdit(element)
                    f.studioIconPicker(holder.inputL)
                }
                // This listener is added directly with addTextChangedListener rather than through
                // watchers. It updates the logo preview on every edit, whether or not the element
                // has a name.
                holder.inputL.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int,
                                                   count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        f.setCardLogo(holder.inputLogos, holder.inputL)
                    }
                })
                // Logo, link, media, gallery and list inputs all share inputL and its logo slot;
                // only the icon and click handler differ between them.
                inputTypeSystem(holder.inputL, 1, holder, intArrayOf(8, 8, 8, 8,0), true)
            }
            "link" -> {
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_link)
                inputTypeSystem(holder.inputL, 17, holder, intArrayOf(8, 8, 8, 8,0), true)
            }
            "media" -> {
                f.setImageLogo(holder.inputLogos, "bi bi-image")
                holder.inputL.setOnClickListener {
                    studioEdit(element)
                    f.diskUpload(holder.inputL)
                }
                holder.inputL.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int,
                                                   count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        f.setCardLogo(holder.inputLogos, holder.inputL)
                    }
                })
                inputTypeSystem(holder.inputL, 17, holder, intArrayOf(8, 8, 8, 8,0), true)
            }
            "gallery" -> {
                holder.inputLogos.setBackgroundResource(R.drawable.bi_bi_images)
                holder.inputL.setOnClickListener {
                    studioEdit(element)
                    f.studioGalleryListEditor(holder.inputL)
                }
                inputTypeSystem(holder.inputL, 1, holder, intArrayOf(8, 8, 8, 8,0), true)
            }
        }
        // Text and hint styling are applied to all five variants, not just the visible one, so
        // switching inputType later needs no extra styling.
        f.setTypeFace(
            holder.input,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        f.setTypeFace(
            holder.inputP,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        f.setTypeFace(
            holder.inputNP,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        f.setTypeFace(
            holder.inputL,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        f.setTypeFace(
            holder.inputC,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        f.setTypeFaceHint(
            holder.input,
            element.hint,
            element.hintColor,
            element.hintFont,
            element.hintStyle,
            element.textSize
        )
        f.setTypeFaceHint(
            holder.inputP,
            element.hint,
            element.hintColor,
            element.hintFont,
            element.hintStyle,
            element.textSize
        )
        f.setTypeFaceHint(
            holder.inputNP,
            element.hint,
            element.hintColor,
            element.hintFont,
            element.hintStyle,
            element.textSize
        )
        f.setTypeFaceHint(
            holder.inputL,
            element.hint,
            element.hintColor,
            element.hintFont,
            element.hintStyle,
            element.textSize
        )
        f.setTypeFaceHint(
            holder.inputC,
            element.hint,
            element.hintColor,
            element.hintFont,
            element.hintStyle,
            element.textSize
        )
        // mlp is a single params object taken from inputc and assigned to all five containers, so
        // all five share one instance and the same margins and height.
        val params: ViewGroup.LayoutParams = holder.inputc.layoutParams
        val mlp = params as ViewGroup.MarginLayoutParams
        mlp.marginEnd = element.margin
        mlp.marginStart = element.margin
        if (element.size != 0) {
            mlp.height = element.size
        }
        holder.inputc.layoutParams = mlp

        holder.inputPc.layoutParams = mlp
        holder.inputNPc.layoutParams = mlp
        holder.inputLc.layoutParams = mlp
        holder.inputCc.layoutParams = mlp
        // element.len sets the maximum number of lines on every variant. It is applied after
        // inputTypeSystem has set single-line mode.
        holder.input.setMaxLines(element.len)
        holder.inputP.setMaxLines(element.len)
        holder.inputNP.setMaxLines(element.len)
        holder.inputL.setMaxLines(element.len)
        holder.inputC.setMaxLines(element.len)
        holder.input.isEnabled = element.enable
        holder.inputP.isEnabled = element.enable
        holder.inputNP.isEnabled = element.enable
        holder.inputL.isEnabled = element.enable
        holder.inputC.isEnabled = element.enable
        holder.input.layoutDirection = showDir(element)
        holder.inputP.layoutDirection = showDir(element)
        holder.inputNP.layoutDirection = showDir(element)
        holder.inputL.layoutDirection = showDir(element)
        holder.inputC.layoutDirection = showDir(element)
        // Only the plain, password and number password fields get studio click handlers here;
        // inputL and inputC get theirs in their own branches above.
        holder.input.setOnClickListener {
            studioEdit(element)
        }
        holder.inputP.setOnClickListener {
            studioEdit(element)
        }
        holder.inputNP.setOnClickListener {
            studioEdit(element)
        }

    }

    private fun checkBox(element: Element, holder: ElementViewHolder) {
        f.setTypeFace(
            holder.checkbox,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        val params: ViewGroup.LayoutParams = holder.checkbox.layoutParams
        val mlp = params as ViewGroup.MarginLayoutParams
        mlp.marginEnd = element.margin
        mlp.marginStart = element.margin
        holder.checkbox.layoutParams = mlp
        // The checked state is stored as a Boolean under "field:" plus the name, only for named
        // elements. The listener is replaced on each bind, so a recycled checkbox reports to the
        // element it is now bound to.
        holder.checkbox.setOnCheckedChangeListener { v, b ->
            if (element.name != "") {
                f.setKey("field:" + element.name, b)
            }
        }
        holder.checkbox.layoutDirection = showDir(element)
        holder.checkbox.setOnClickListener {
            studioEdit(element)
        }
        // Index 6 in showHide is the checkbox.
        showHide(6, holder)
    }

    /**
     * Builds the spinner's entries from element.items. Each entry may be an object with a "Name"
     * field or a plain value.
     */
    private fun select(element: Element, holder: ElementViewHolder) {
        val items = arrayListOf<String>()
        for (i in 0 until element.items.length()) {
            // When an entry is not an object, getJSONObject throws, and the catch reads the entry
            // as a string. So ["A", {"Name":"B"}] gives the entries A and B.
            try {
                items.add(element.items.getJSONObject(i).getString("Name"))
            } catch (e: Exception) {
                items.add(element.items.getString(i))
            }
        }
        // A new ArrayAdapter is built on every bind, so a recycled spinner never shows entries
        // from an earlier element.
        val arrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.select.adapter = arrayAdapter
        val params: ViewGroup.LayoutParams = holder.selectc.layoutParams
        val mlp = params as ViewGroup.MarginLayoutParams
        mlp.marginEnd = element.margin
        mlp.marginStart = element.margin
        if (element.size != 0) {
            mlp.height = element.size
        }
        holder.selectc.layoutParams = mlp
        holder.select.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (element.name != "") {
                    // The "field:" key gets the shown name and the "value:" key gets what
                    // findValueByName returns for that name from items. If either call throws, the
                    // text is stored under the bare element name instead, with no prefix.
                    try {
                        f.setKey("field:" + element.name, holder.select.selectedItem.toString().trim())
                        f.setKey("value:" + element.name, f.findValueByName(element.items,holder.select.selectedItem.toString().trim()))
                    } catch (e: Exception) {
                        f.setKey(element.name, holder.select.selectedItem.toString().trim())
                    }
                }
                // This runs on every selection, including for unnamed elements, so in studio mode
                // picking an item also opens the element editor.
                studioEdit(element)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        holder.selectc.layoutDirection = showDir(element)
        holder.itemView.setOnClickListener {
            studioEdit(element)
        }
        // Index 5 in showHide is the select container.
        showHide(5, holder)
    }

    private fun br(element: Element, holder: ElementViewHolder) {
        // A size of 0 falls back to a height of 20 pixels; any other value is used as the height.
        if (element.size == 0) {
            holder.br.layoutParams =
                LinearLayout.LayoutParams(android.R.attr.width, 20)
        } else {
            holder.br.layoutParams =
                LinearLayout.LayoutParams(android.R.attr.width, element.size)
        }
        holder.br.setOnClickListener {
            studioEdit(element)
        }
        // Index 1 in showHide is the line-break view.
        showHide(1, holder)
    }

    private fun h1(element: Element, holder: ElementViewHolder) {
        text(element, holder, 40)
    }

    private fun h2(element: Element, holder: ElementViewHolder) {
        text(element, holder, 35)
    }

    private fun h3(element: Element, holder: ElementViewHolder) {
        text(element, holder, 30)
    }

    private fun h4(element: Element, holder: ElementViewHolder) {
        text(element, holder, 25)
    }

    private fun h5(element: Element, holder: ElementViewHolder) {
        text(element, holder, 20)
    }

    private fun h6(element: Element, holder: ElementViewHolder) {
        text(element, holder, 15)
    }

    private fun hr(element: Element, holder: ElementViewHolder) {
        // getColor turns the element's color value into a string for Color.parseColor, which
        // throws IllegalArgumentException for a string it cannot parse.
        holder.hr.setBackgroundColor(Color.parseColor(f.getColor(element.color)))
        holder.hr.setOnClickListener {
            studioEdit(element)
        }
        showHide(2, holder)
    }

    /**
     * Radio options are read from element.items the same way select reads them: the "Name" of an
     * object entry, or the entry itself as a string.
     */
    private fun radio(element: Element, holder: ElementViewHolder) {
        val arr = arrayListOf<String>()
        for (i in 0 until element.items.length()) {
            try {
                arr.add(element.items.getJSONObject(i).getString("Name"))
            } catch (e: Exception) {
                arr.add(element.items.getString(i))
            }
        }
        // Holders are recycled, so the buttons from the previous bind are removed first; without
        // this, every bind would add more buttons to the group.
        holder.radio.removeAllViews()
        for (s in arr) {
            val radio = RadioButton(context)
            radio.text = s
            f.setTypeFace(radio,
                s,
                element.textColor,
                element.textFont,
                element.textStyle,
                element.textSize)
            holder.radio.addView(radio)
        }

        val params: ViewGroup.LayoutParams = holder.radio.layoutParams
        val mlp = params as ViewGroup.MarginLayoutParams
        mlp.marginEnd = element.margin
        mlp.marginStart = element.margin
        holder.radio.layoutParams = mlp
        // The checked id is looked up inside this group to find the chosen button. Its label is
        // stored under "field:" and its matched value under "value:", with the same fallback to
        // the bare name as select.
        holder.radio.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = holder.radio.findViewById<View>(checkedId) as RadioButton
            if (element.name != "") {
                try {
                    f.setKey("field:" + element.name, radioButton.text as String)
                    f.setKey("value:" + element.name, f.findValueByName(element.items, radioButton.text as String))
                } catch (e: Exception) {
                    f.setKey(element.name, radioButton.text as String)
                }
            }
        }
        holder.radio.layoutDirection = showDir(element)
        holder.radio.setOnClickListener {
            studioEdit(element)
        }
        // Index 7 in showHide is the radio group.
        showHide(7, holder)
    }

    /**
     * The switch uses three views: switch2 gets the label styling, switch1 reports the checked
     * state, and switch is the container that gets margins, enabled state and direction.
     */
    private fun switchElement(element: Element, holder: ElementViewHolder) {

        f.setTypeFace(
            holder.switch2,
            element.text,
            element.textColor,
            element.textFont,
            element.textStyle,
            element.textSize
        )
        val params: ViewGroup.LayoutParams = holder.switch.layoutParams
        val mlp = params as ViewGroup.MarginLayoutParams
        mlp.marginEnd = element.margin
        mlp.marginStart = element.margin
        holder.switch.isEnabled = element.enable
        holder.switch.layoutParams = mlp
        // Like the checkbox, the state is stored as a Boolean under "field:" plus the name, and
        // only for named elements.
        holder.switch1.setOnCheckedChangeListener { v, b ->
            if (element.name != "") {
                f.setKey("field:" + element.name, b)
            }
        }
        holder.switch.layoutDirection = showDir(element)
        holder.switch.setOnClickListener {
            studioEdit(element)
        }
        holder.switch1.setOnClickListener {
            studioEdit(element)
        }
        holder.switch2.setOnClickListener {
            studioEdit(element)
        }
        // Index 8 in showHide is the switch container.
        showHide(8, holder)
    }

    // Makes only the view group at index i visible and hides the other element views
    private fun showHide(i: Int, holder: ElementViewHolder) {
        val list = arrayListOf<Int>()
        for (i in 0 until 9) {
            list.add(8)
        }
        list[i] = 0
        holder.text.visibility = list[0]
        holder.br.visibility = list[1]
        holder.hr.visibility = list[2]
        holder.button.visibility = list[3]
        holder.inputc.visibility = list[4]
        holder.inputPc.visibility = list[4]
        holder.inputNPc.visibility = list[4]
        holder.inputLc.visibility = list[4]
        holder.inputCc.visibility = list[4]
        holder.selectc.visibility = list[5]
        holder.checkbox.visibility = list[6]
        holder.radio.visibility = list[7]
        holder.switch.visibility = list[8]
    }


    private fun showDir(element: Element): Int {
        // Explicit "ltr", "rtl" and "inherit" values are honored in any letter case. Any other
        // value, including an empty one, makes the direction depend on the stored locale: "fa" or
        // "ar" gives right-to-left, and every other locale gives left-to-right.
        return when (element.dir.lowercase()) {
            "ltr" -> View.LAYOUT_DIRECTION_LTR
            "rtl" -> View.LAYOUT_DIRECTION_RTL
            "inherit" -> View.LAYOUT_DIRECTION_INHERIT
            else -> {
                if(f.key("locale") == "fa"|| f.key("locale") == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }
        }
    }

    /**
     * The adder's click listener is set again on every bind of the last row. It calls the
     * controller's element adder with no arguments, so it does not depend on which element is in
     * this row.
     */
    private fun showAdder(holder: ElementViewHolder) {
        holder.sep.visibility = View.VISIBLE
        holder.addec.visibility = View.VISIBLE
        holder.adde.setOnClickListener {
            f.studioElementAdder()
        }
    }

    /**
     * Sets the EditText's input type and single-line mode, then applies vis to the five input
     * containers. Because vis is applied last, it overrides the all-visible state set by
     * showHide(4).
     */
    private fun inputTypeSystem(et: EditText, type: Int, holder: ElementViewHolder, vis: IntArray, isLine:Boolean) {
        et.inputType = type
        et.isSingleLine = isLine
        showHideInput(holder, vis)
    }

    // Visibilities in order: plain input, password, number password, color, logo/list input
    private fun showHideInput(holder: ElementViewHolder, vis: IntArray) {
        // vis must hold at least five entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        holder.inputc.visibility = vis[0]
        holder.inputPc.visibility = vis[1]
        holder.inputNPc.visibility = vis[2]
        holder.inputCc.visibility = vis[3]
        holder.inputLc.visibility = vis[4]
    }

    override fun getItemCount(): Int {
        // The row count comes from getElement, while the studio adder check in onBindViewHolder
        // uses the stored "Elements" JSON, so the two counts are only in step when both describe
        // the same elements.
        return getElement.size
    }

    /**
     * Does nothing outside studio mode. Inside it, it opens the editor for this element by its id
     * converted to Int and its type. It returns false in both cases.
     */
    fun studioEdit(element: Element): Boolean {
        if (f.isStudio) {
            f.studioEditElement(element.id.toInt(), element.type)
        }
        return false
    }
}
