package ui.applin.studio

/**
 * Index-to-content-type function for a lazy list. Every item gets the null type.
 */
class StudioCardItemType(private val items: List<StudioCard>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Bounds-checked read; the content type is always null
        @Suppress("UNUSED_VARIABLE")
        val item = items[index]
        return null
    }
}
