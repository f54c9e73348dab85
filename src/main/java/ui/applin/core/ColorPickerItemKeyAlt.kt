/*
 * Resolves an index into [items], then returns [key] for that item.
 */
package ui.applin.core

class ColorPickerItemKeyAlt(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
    fun invoke(i: Int): Any? = key(items[i])
}
