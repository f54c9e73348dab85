/*
 * Turns a function that maps a name to a content type into one that maps an index, by reading
 * items[index].
 */
package ui.applin.core

class ColorPickerContentType1(
    private val contentType: (String) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
