/*
 * Stateless singleton function; any input, null included, gives back null.
 */
package ui.applin.core

object ColorKeyFunctionB : (Any?) -> Void? {
    override operator fun invoke(value: Any?): Void? = null
}
