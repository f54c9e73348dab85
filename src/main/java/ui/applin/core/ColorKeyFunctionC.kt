/*
 * Discards any argument; Void has no instances, so null is its only result.
 */
package ui.applin.core

object ColorKeyFunctionC : (Any?) -> Void? {
    override operator fun invoke(value: Any?): Void? = null
}
