/*
 * Turns a list index into the content type of the item at that index.
 */
package ui.applin.core

class ChatItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A non-Number argument throws ClassCastException.
        val index = (p1 as Number).toInt()
        return contentType(items[index])
    }
}
