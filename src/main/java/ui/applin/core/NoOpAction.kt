/*
 * Shared do-nothing callback for places that require a no-argument action.
 */
package ui.applin.core

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
