/*
 * Turns a function that maps a name to a key into one that maps an index, by reading items[index].
 */
package ui.applin.core

class ColorPickerKey1(private val key: (String) -> Any, private val items: List<String>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
