/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package ui.applin.core

object NoOpClick : () -> Unit {
    override fun invoke() {
    }
}
