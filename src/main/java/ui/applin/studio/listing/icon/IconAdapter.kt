/*
 * Lists the app's bundled icons and shows them for picking. ApiIcon reads drawable names by
 * reflection and turns them into icon class names. IconAdapter shows each name with its image and
 * hands a click to the AppController.
 */
package ui.applin.studio.listing.icon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.R

/** The icons of the app ("bi bi-<name>", one for each drawable bi_bi_<name>), for the icon picker. */
class ApiIcon(val activity: AppCompatActivity, val recycler: RecyclerView, val fragment: AppController) {
    /**
     * Sorted on the drawable names before renaming: "bi_bi_arrow_up" becomes "bi bi-arrow-up",
     * because every underscore left after the prefix turns into a dash.
     */
    fun parseData(): List<String> = R.drawable::class.java.fields.map { it.name }.filter { it.startsWith("bi_bi_") }.sorted()
        .map { it.replaceFirst("bi_bi_", "bi bi-").replace("_", "-") }
}

/**
 * Row views of layout studio_row_icon: the icon's image and its name.
 */
class IconHolder(view: View) : RecyclerView.ViewHolder(view) {
    val logo: ImageView = view.findViewById(R.id.logo)
    val name: TextView = view.findViewById(R.id.name)
}

/** One row per icon; a click picks it (AppController.studioIconPicker). */
class IconAdapter(val activity: AppCompatActivity, private val icons: List<String>, val fragment: AppController) :
    RecyclerView.Adapter<IconHolder>() {
    override fun getItemCount(): Int = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IconHolder(LayoutInflater.from(parent.context).inflate(R.layout.studio_row_icon, parent, false))

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        // The AppController draws the icon into the image view from its class name.
        fragment.setLogo(holder.logo, icons[position])
        holder.name.text = icons[position]
        // The listener is set again on each bind, so a recycled row picks the icon it shows now.
        holder.itemView.setOnClickListener { fragment.pick(icons[position]) }
    }
}
