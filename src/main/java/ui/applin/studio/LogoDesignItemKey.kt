/*
 * Builds each item's key by passing its index and item to key.
 */
package ui.applin.studio

internal class LogoDesignItemKey(private val key: (Int, Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {
  override fun invoke(it: Int): Any {
    return key.invoke(it, items[it])
  }
}
