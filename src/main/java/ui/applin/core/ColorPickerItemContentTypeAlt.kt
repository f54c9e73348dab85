/*
 * Takes a lazy list index, looks up that entry in [items], and returns [contentType] of it.
 */
package ui.applin.core

class ColorPickerItemContentTypeAlt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
    fun invoke(i: Int): Any? = contentType(items[i])
}
