/*
 * Its invoke can never be called, since Nothing has no values.
 */
package ui.applin.core

internal object NullInvoker : (Nothing) -> Nothing? {
    override fun invoke(any: Nothing) = null
}
