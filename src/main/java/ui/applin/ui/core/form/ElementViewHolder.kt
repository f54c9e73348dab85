/*
 * Holds, for one row of a form list, the views of every form element kind the row layout offers:
 * text, line breaks and rules, a button, several text inputs, a select, a checkbox, a radio group
 * and a switch. All are found once in the constructor with findViewById, so rebinding a recycled
 * row reuses them without new lookups. A missing id throws while the holder is built, because
 * every field has a non-null type. The class is open so the page row holder can add its views to
 * the same lookup.
 */
package ui.applin.ui.core.form

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ui.applin.R

/** The views of one form element's row (layout row_element4form), which a page's row has too. */
open class ElementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val text: TextView = view.findViewById(R.id.text)
    val br: View = view.findViewById(R.id.br)
    val hr: View = view.findViewById(R.id.hr)
    val button: CardView = view.findViewById(R.id.button)
    /**
     * The button is a CardView, and its click target and text are separate views found under their
     * own ids.
     */
    val buttonClick: View = view.findViewById(R.id.buttonClick)
    val buttonText: TextView = view.findViewById(R.id.buttonText)
    /**
     * Each input kind pairs an EditText with a separate container View found under its own id.
     */
    val inputc: View = view.findViewById(R.id.inputc)
    val input: EditText = view.findViewById(R.id.input)
    val inputPc: View = view.findViewById(R.id.inputPc)
    val inputP: EditText = view.findViewById(R.id.inputP)
    val inputNPc: View = view.findViewById(R.id.inputNPc)
    val inputNP: EditText = view.findViewById(R.id.inputNP)
    val inputCc: View = view.findViewById(R.id.inputCc)
    /**
     * inputColors and inputLogos are extra views that sit next to the inputC and inputL fields.
     */
    val inputColors: CardView = view.findViewById(R.id.inputColors)
    val inputC: EditText = view.findViewById(R.id.inputC)
    val inputLc: View = view.findViewById(R.id.inputLc)
    val inputLogos: ImageView = view.findViewById(R.id.inputLogos)
    val inputL: EditText = view.findViewById(R.id.inputL)
    val selectc: View = view.findViewById(R.id.selectc)
    val select: Spinner = view.findViewById(R.id.select)
    val checkbox: CheckBox = view.findViewById(R.id.checkbox)
    val radio: RadioGroup = view.findViewById(R.id.radio)
    /**
     * The property switch is found by R.id.switchc and typed as a plain View; the Switch widget
     * itself is switch1, and switch2 is a TextView.
     */
    val switch: View = view.findViewById(R.id.switchc)
    val switch1: Switch = view.findViewById(R.id.switch1)
    val switch2: TextView = view.findViewById(R.id.switch2)
    val sep: View = view.findViewById(R.id.sep)
    /**
     * addec and adde are found under the same ids in ProfileViewHolder.
     */
    val addec: View = view.findViewById(R.id.addec)
    val adde: View = view.findViewById(R.id.adde)
}
