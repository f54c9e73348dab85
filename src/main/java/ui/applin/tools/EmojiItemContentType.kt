/*
 * Maps an index to its list item, then to that item's content type.
 */
package ui.applin.tools

class EmojiItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (index: Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
