/*
 * Parses shops from the raw data string on the IO dispatcher, then shows them in a vertical list
 * through a ShopAdapter, in a coroutine launched from a scope taken from the list view.
 */
package ui.applin.studio.listing.theme

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.lifecycleScope

class ApiTheme(
	val ac: AppCompatActivity,
	val data: String,
	val f: AppController
) {

	private suspend fun parseData(): List<Shop> {
		// Loading runs on the IO dispatcher so parsing does not block the main thread.
		return withContext(Dispatchers.IO) {
			data.loadShops(this@ApiTheme)
		}
	}

	fun list() {
		val manager = LinearLayoutManager(ac)
		manager.orientation = LinearLayoutManager.VERTICAL
		val recyclerView: RecyclerView = ac.findViewById(R.id.list)
		val scope = recyclerView.lifecycleScope(manager)
		scope.launch {
			val shops = parseData()
			// The adapter is set on the main dispatcher because Android views may only be changed
			// from the main thread.
			withContext(Dispatchers.Main) {
				recyclerView.adapter = ShopAdapter(ac, shops, f)
			}
		}
	}
}
