/*
 * Turns an (index, item) key function into an index-only one by fetching items[index];
 * out-of-range indexes throw.
 */
package ui.applin.core

private class ItemsIndexedKey(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<Any?>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items.get(index))
    }
}
