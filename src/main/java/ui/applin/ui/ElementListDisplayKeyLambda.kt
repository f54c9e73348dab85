package ui.applin.ui

/**
 * Compute item key.
 *
 * Computes the key for the item at the specified index within the list by applying key to it.
 *
 * @param key A lambda used to compute the key for each item.
 * @param items A List<*> containing all items in the list.
 * @constructor Creates an ElementListDisplayKeyLambda instance with the given parameters.
 */
class ElementListDisplayKeyLambda(private val key: (Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {
    override fun invoke(p1: Int): Any {
        // An index outside items throws IndexOutOfBoundsException; the key comes from the item,
        // not from its index.
        return key(items[p1])
    }
}
