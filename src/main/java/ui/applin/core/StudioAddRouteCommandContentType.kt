/*
 * Maps a lazy-list index to the content type of items at that index.
 */
package ui.applin.core

class StudioAddRouteCommandContentType(private val contentType: (String) -> Any, private val items: List<String>) : (Int) -> Any {
    override operator fun invoke(i: Int): Any = contentType(items[i])
}
