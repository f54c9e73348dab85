/*
 * Builds a project's page lists from its AppPages JSON. pageItems names every page. One parse
 * block takes the open project's pages and the other takes a screen's list. The adapters share one
 * card, and the desktop one also loads a clicked page into the JSON editor.
 */
package ui.applin.studio.listing.page

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.github.rosemoe.sora.widget.CodeEditor
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows

/** A page of the open project: its place in AppPages, its type and the name it shows. */
data class PageItem(val index: Int, val type: String, val name: String)

/** The pages of a JSON array of AppPages; a page without a name or title shows its type. */
fun pageItems(pages: String): List<PageItem> = jsonRows(pages).mapIndexed { i, page ->
    val type = page.optString("@Type")
    PageItem(i, type, page.optString("Name").ifEmpty { page.optString("Title.Text") }.ifEmpty { type })
}

/** The open project's pages, for the manager's page strip. */
class ApiPageParseBlock(private val api: ApiPage) {
    /**
     * Reads AppPages from the AppController's current UI each time it parses.
     */
    fun parse(): List<PageItem> = pageItems(api.fragment.value("AppPages").toString())
}

/** The pages of the list the Pages screen was given. */
class ApiPageAllParseBlock(private val api: ApiPageAll) {
    fun parse(): List<PageItem> = pageItems(api.data)
}

/** One card per page: its number and name, and its type. */
open class PageAllAdapter(val ac: AppCompatActivity, list: List<PageItem>, val f: AppController) :
    RowAdapter<PageItem>(R.layout.studio_row_page, list) {

    override fun bind(row: View, item: PageItem, position: Int) {
        // Indexes count from 0, so the first page reads "0. Home".
        row.findViewById<TextView>(R.id.name).text = "${item.index}. ${item.name}"
        row.findViewById<TextView>(R.id.type).text = item.type
    }
}

/** The manager's strip of the same cards. */
class PageAdapter(ac: AppCompatActivity, list: List<PageItem>, f: AppController) : PageAllAdapter(ac, list, f)

/**
 * The desktop manager's page list: a click makes the page the one its JSON editor shows (key json:page),
 * hidden behind the no-page panel when a theme locks it.
 */
class PageDesktopAdapter(ac: AppCompatActivity, list: List<PageItem>, f: AppController, val json: CodeEditor) :
    PageAllAdapter(ac, list, f) {

    override fun bind(row: View, item: PageItem, position: Int) {
        // Keeps the shared card text and adds only the click.
        super.bind(row, item, position)
        row.setOnClickListener {
            f.setKey("json:page", item.index)
            // The page is read from the current UI at click time, not from the item, so the editor
            // gets its latest JSON, indented by 2 spaces.
            val page = f.GetUI().getJSONArray("AppPages").getJSONObject(item.index)
            json.setText(page.toString(2))
            val locked = page.optBoolean("Theme.Lock")
            // The text is set only when locked; otherwise the panel is hidden and its text goes
            // unseen.
            if (locked) ac.findViewById<TextView>(R.id.nopageText).setText(R.string.locked_by_theme)
            // The panel and the editor are switched in both directions, so clicking an unlocked
            // page after a locked one shows the editor again.
            ac.findViewById<View>(R.id.nopage).visibility = if (locked) View.VISIBLE else View.GONE
            json.visibility = if (locked) View.GONE else View.VISIBLE
        }
    }
}
