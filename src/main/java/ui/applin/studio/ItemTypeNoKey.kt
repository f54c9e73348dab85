/*
 * Returns null for every valid index; an out-of-range index still throws.
 */
package ui.applin.studio

class ItemTypeNoKey(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
