/*
 * EditorItem says where a field's value lives and how it is edited. EditorViewHolder looks up,
 * once, every view the row's layout offers for every way of editing, so binding a recycled row
 * needs no further lookups.
 */
package ui.applin.studio.listing.editor

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ui.applin.R

/**
 * A field of an editor: the value at "<map>/<name>" of the UI (see AppController.value), edited as
 * its type ("text", "int", "color", "route", ...), under its hint (a name of the app's texts).
 */
data class EditorItem(val map: String, val name: String, val type: String, val hint: String)

/** A field's row (layout studio_row_dyeditor): one card for each way of editing, the adapter shows one. */
class EditorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Every id must exist in studio_row_dyeditor: the fields are non-null, so a missing view fails
     * when the holder is made, not when it is bound.
     */
    val hint: TextView = view.findViewById(R.id.hint)
    /**
     * The text card wraps the plain input used for text-like types.
     */
    val ctext: CardView = view.findViewById(R.id.ctext)
    val text: EditText = view.findViewById(R.id.text)
    /**
     * The color card holds both the colors view and the color input.
     */
    val ccolor: CardView = view.findViewById(R.id.ccolor)
    val colors: CardView = view.findViewById(R.id.colors)
    val color: EditText = view.findViewById(R.id.color)
    /**
     * The select card wraps a Spinner, the only editor here that is not typed into.
     */
    val cselect: CardView = view.findViewById(R.id.cselect)
    val select: Spinner = view.findViewById(R.id.select)
    val cn: CardView = view.findViewById(R.id.cn)
    val ns: ImageView = view.findViewById(R.id.ns)
    val n: EditText = view.findViewById(R.id.n)
    /**
     * The logo card pairs an image with a text input.
     */
    val clogo: CardView = view.findViewById(R.id.clogo)
    val logos: ImageView = view.findViewById(R.id.logos)
    val logo: EditText = view.findViewById(R.id.logo)
}
