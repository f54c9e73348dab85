/*
 * Turns an item-based contentType function into an index-based one by looking up items[index].
 */
package ui.applin.core

internal class LogoPickerItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<@JvmSuppressWildcards Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
