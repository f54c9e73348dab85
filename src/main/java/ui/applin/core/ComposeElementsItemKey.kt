package ui.applin.core

/**
 * A null key makes the grid key each item by its position. An out-of-range index still throws.
 */
class ComposeElementsItemKey(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is reported
        items[index]
        return null
    }
}
