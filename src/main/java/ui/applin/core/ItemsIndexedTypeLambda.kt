package ui.applin.core

class ItemsIndexedTypeLambda(private val items: List<@JvmSuppressWildcards Any?>) : (Int) -> Any? {
    override fun invoke(offset: Int): Any? {
        // The item is looked up, but no content type is given
        items[offset]
        // Null gives every item the same content type; an out-of-range offset still throws above.
        return null
    }
}
