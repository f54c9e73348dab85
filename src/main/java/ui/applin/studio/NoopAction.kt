/*
 * Singleton callback that does nothing, used where an action is required.
 */
package ui.applin.studio

object NoopAction : () -> Unit {
    override fun invoke() {}
}
