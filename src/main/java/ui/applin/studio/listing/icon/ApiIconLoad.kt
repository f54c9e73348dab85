/*
 * Parses this ApiIcon's data, then sets an IconAdapter on its recycler on the main thread.
 */
package ui.applin.studio.listing.icon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiIcon.loadIcons(){

    val icons = parseData()
    withContext(Dispatchers.Main) {  recycler.adapter = IconAdapter(activity, icons, fragment) }
}
