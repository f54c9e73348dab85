/*
 * Turns an item-based key function into an index-based one via items[index].
 */
package ui.applin.core

internal class LogoPickerItemKey(
    private val key: (Any?) -> Any,
    private val items: List<@JvmSuppressWildcards Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
