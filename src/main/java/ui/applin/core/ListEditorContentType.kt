/*
 * Returns null as the content type for every index; the items lookup still throws for an index out
 * of range.
 */
package ui.applin.core

class ListEditorContentType(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]

        return null
    }
}
