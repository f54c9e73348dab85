/*
 * Turns an (index, item) key function into a per-index key lookup.
 */
package ui.applin.studio

class StudioAddAdItemsIndexed1(private val key: (Int, Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = key(idx, items[idx])
}
