package ui.applin.ui

/**
 * Compute item type.
 *
 * Computes the content type of the item at the specified index within the list by applying
 * contentType to it.
 *
 * @param contentType A lambda used to compute the type for each item.
 * @param items A List<*> containing all items in the list.
 * @constructor Creates an ElementListDisplayContentTypeLambda instance with the given parameters.
 */
class ElementListDisplayContentTypeLambda(
        private val contentType: (Any?) -> Any?, private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        // Same index rule as the key lambda, but a null type is allowed here, unlike the non-null
        // key.
        return contentType(items[p1])
    }
}
