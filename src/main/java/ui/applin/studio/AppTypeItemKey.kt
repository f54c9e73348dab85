/*
 * Turns a key function over index and AppType into an index-only key lookup.
 */
package ui.applin.studio

import ui.applin.core.AppType

class AppTypeItemKey(
    private val key: (Int, AppType) -> Any,
    private val items: List<AppType>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
