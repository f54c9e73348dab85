/*
 * A function object that returns null for any argument, shared through one instance.
 */
package ui.applin.core

class NullLambda : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val instance: ((Any?) -> Any?) = NullLambda()
    }
}
