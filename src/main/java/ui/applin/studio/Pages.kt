/*
 * Lists the project's pages, taken from the "AppPages" value. onCreate binds the two lateinit
 * layouts first, then list() checks the text and either shows the empty layout or the populated
 * layout filled by ApiPageAll.
 */
package ui.applin.studio

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import ui.applin.R
import ui.applin.studio.listing.page.ApiPageAll

@StabilityInferred(parameters = 0)
class Pages : StudioPage() {

    /**
     * Both layouts must be assigned before list() or the show methods run; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notEmptyLayout: RelativeLayout
    lateinit var emptyLayout: ConstraintLayout

    private fun list(pages:String) {
        // Any text that is not bracketed counts as empty. For example, "[]" or "{}" shows the
        // empty state, while "[{...}]" is listed.
        if (pages=="[]" || !pages.startsWith("[") || !pages.endsWith("]") || pages.length <= 0)
            showEmpty()
        else {
            showNotEmpty()
            ApiPageAll(this, f, pages).list()
        }
    }
    private fun showEmpty() {
        notEmptyLayout.visibility = View.GONE
        emptyLayout.visibility    = View.VISIBLE
    }
    private fun showNotEmpty() {
        notEmptyLayout.visibility = View.VISIBLE
        emptyLayout.visibility    = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_pages)
        f.studioTitle(false, getString(R.string.pages), true)

        val pages = f.value("AppPages")

        notEmptyLayout = findViewById(R.id.notEmpty)
        emptyLayout    = findViewById(R.id.empty)
        findViewById<ImageView>(R.id.emptyLogo).setBackgroundResource(R.drawable.designpage)
        findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_pages)
        // This call comes after the layouts are bound above, because list() sets their visibility.
        list(pages.toString())
        addPage()

    }
}
