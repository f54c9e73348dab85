/*
 * Maps each valid list index to a null key; bad indexes throw.
 */
package ui.applin.studio

internal class LogoDesignEmptyKey(private val items: List<*>) : (Int) -> Any? {
  override fun invoke(it: Int): Any? {
    items[it]
    return null
  }
}
