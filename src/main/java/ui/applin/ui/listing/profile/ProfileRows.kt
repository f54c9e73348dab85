/*
 * Builds the rows of a profile page. Each item's text, logo and card look are read from its own
 * JSON, with the page-wide Item.Style as fallback, then a fixed default. ProfileViewHolder holds
 * the views of a row_list_profile row, including the header views for the user's picture, name and
 * email, that these values are bound to.
 */
package ui.applin.ui.listing.profile

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.R
import ui.applin.studio.listing.jsonRows
import ui.applin.ui.listing.itemStyle

/**
 * A row of a profile page: its text (Text, in its colour, font, style and size), its logo, and the
 * card of the items' style it stands in (key "Item.Style": sizes in pixels); a press runs onClick.
 */
class ProfileItem(
    val id: Int,
    val text: String,
    val textColor: String,
    val textFont: String,
    val textStyle: String,
    val textSize: Int,
    val logo: String,
    val logoSize: Int,
    val color: String,
    val radius: Float,
    val elevation: Float,
    val margin: Int,
    val marginLine: Int,
    val onClick: JSONArray,
    val onLongClick: JSONArray
)

/** The rows of the profile page's items; what an item doesn't set, the items' style does. */
class LoadProfilesCoroutine(private val api: ApiProfile) {
    fun parse(): List<ProfileItem> {
        val f = api.f
        val style = itemStyle(f)
        // For each field, the item's value wins, then the style's, then the fixed default.
        // Example: with style {"Text.Size":20}, an item without Text.Size gets 20, one with 14
        // gets 14, and with neither it gets 16.
        return jsonRows(api.data).mapIndexed { i, item ->
            fun text(name: String) = f.formatedString(item.optString(name, style.optString(name)))
            // optInt also falls back when a value can't be read as a number. Logo.Size defaults to
            // 96, and Radius, Elevation and the margins to 0. A text field that neither the item
            // nor the style sets reaches formatedString as an empty string.
            fun int(name: String, default: Int) = item.optInt(name, style.optInt(name, default))
            // Radius and Elevation are read as whole numbers and converted to Float for the card.
            ProfileItem(
                i, text("Text"), text("Text.Color"), text("Text.Font"), text("Text.Style"), int("Text.Size", 16),
                text("Logo"), int("Logo.Size", 96), text("Color"), int("Radius", 0).toFloat(), int("Elevation", 0).toFloat(),
                int("Margin", 0), int("MarginLine", 0),
                item.optJSONArray("OnClick") ?: style.optJSONArray("OnClick") ?: JSONArray(),
                item.optJSONArray("OnLongClick") ?: style.optJSONArray("OnLongClick") ?: JSONArray()
            )
        }
    }
}

/** A profile page's row (layout row_list_profile); the first shows the user's picture, name and email above it. */
class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val profileView: View = view.findViewById(R.id.profileView)
    val profile: ImageView = view.findViewById(R.id.profile)
    /**
     * profileUrl is an EditText, unlike the TextViews name and email.
     */
    val profileUrl: EditText = view.findViewById(R.id.profileUrl)
    val name: TextView = view.findViewById(R.id.name)
    val email: TextView = view.findViewById(R.id.email)
    val itemCard: CardView = view.findViewById(R.id.itemCard)
    val item: View = view.findViewById(R.id.item)
    val logoCard: View = view.findViewById(R.id.logoCard)
    val logo: ImageView = view.findViewById(R.id.logo)
    val text: TextView = view.findViewById(R.id.text)
    val addec: View = view.findViewById(R.id.addec)
    val adde: View = view.findViewById(R.id.adde)
}
