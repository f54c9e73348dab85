/*
 * Builds each lazy-list key from both the index and the string at that index.
 */
package ui.applin.core

class ListEditorKey(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(
            index,
            items[index]
        )
    }
}
