/*
 * Gives every index a null content type; reading items[idx] still bounds-checks it.
 */
package ui.applin.studio

class StudioAddAdItemsIndexed2(private val items: List<*>) : (Int) -> Any? {
    // All items share the same (null) content type
    override fun invoke(idx: Int): Any? {
        items[idx]
        return null
    }
}
