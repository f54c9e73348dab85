package ui.applin.studio

/**
 * Returns null for every in-range index, whether or not the item is null.
 */
class ReleaseItemType(private val items: List<Any?>) : Function1<Int, Any?> {
    // Items carry no content type
    override fun invoke(index: Int): Any? =
        items[index]?.let { null }
}
