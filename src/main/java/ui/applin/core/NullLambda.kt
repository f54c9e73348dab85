/*
 * A one-argument function that ignores its argument and always returns null.
 */
package ui.applin.core

object NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
