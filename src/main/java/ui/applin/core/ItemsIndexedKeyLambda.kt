/*
 * Turns an index-and-item key function into an index-only one by reading items[index].
 */
package ui.applin.core

class ItemsIndexedKeyLambda(private val key: (Int, Any?) -> Any, private val items: List<@JvmSuppressWildcards Any?>) : (Int) -> Any {
    override fun invoke(focus_id: Int): Any {
        return key.invoke(focus_id, items[focus_id])
    }
}
