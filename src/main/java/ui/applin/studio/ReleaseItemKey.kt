/*
 * Turns a key function of index and item into a lookup by index only.
 */
package ui.applin.studio

class ReleaseItemKey(private val key: (Int, Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        key(index, items[index])
}
