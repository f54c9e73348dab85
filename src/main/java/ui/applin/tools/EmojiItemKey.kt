/*
 * Maps an index to its list item, then to that item's key.
 */
package ui.applin.tools

class EmojiItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (index: Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
