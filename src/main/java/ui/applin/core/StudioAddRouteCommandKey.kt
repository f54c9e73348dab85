/*
 * Maps a lazy-list index to the key of items at that index.
 */
package ui.applin.core

class StudioAddRouteCommandKey(private val key: (String) -> Any, private val items: List<String>) : (Int) -> Any {
    override operator fun invoke(i: Int): Any = key(items[i])
}
