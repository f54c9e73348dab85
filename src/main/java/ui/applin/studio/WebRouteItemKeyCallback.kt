/*
 * Turns an index-and-item key function into an index-only lookup over items.
 */
package ui.applin.studio

class WebRouteItemKeyCallback(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key.invoke(p1, items[p1])
}
