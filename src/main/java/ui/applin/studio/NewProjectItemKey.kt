/*
 * Adapts a per-item key function into an index-only key lambda.
 */
package ui.applin.studio

class NewProjectItemKey(
    private val key: (Int, PageCardItem) -> Any,
    private val items: List<PageCardItem>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(i, items[i])
    }
}
