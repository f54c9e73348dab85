/*
 * Content-type lambda that returns null for any valid list index.
 */
package ui.applin.studio

class NewProjectItemType(
    private val items: List<PageCardItem>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
