package ui.applin.studio

class WebRouteItemTypeCallback(
    private val items: List<Any>,
) : (Int) -> Any? {
    // The item is looked up, but no content type is given.
    override fun invoke(p1: Int): Any? {
        // Indexing still throws for an out-of-range index.
        items[p1]
        return null
    }
}
