package ui.applin.studio

class ItemTypeCardItemContentType(private val items: List<*>) : (Int) -> Any? {
    /**
     * Returns null for every item, so no item gets a distinct content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is given for it
        return when (items[index]) {
            else -> null
        }
    }
}
