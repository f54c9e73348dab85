/*
 * Ignores its argument and returns null for every item.
 */
package ui.applin.tools

object NullLambda: (item: Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
