package ui.applin.ui.listing.project

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parses the element's projects, then shows them in its list on the main thread.
suspend fun loadProjectElements(element: ProjectListing) {
    val data = element.parseData()
    withContext(Dispatchers.Main) {
        // A new adapter replaces whatever list the recycler showed before; items are not merged.
        element.recycler.adapter = ProjectElementAdapter(
            element.activity,
            data,
            element.owner
        )
    }
}
