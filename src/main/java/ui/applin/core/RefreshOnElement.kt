/*
 * Ignores the element it receives and just calls onRefresh.
 */
package ui.applin.core

private class RefreshOnElement(private val onRefresh: (() -> Unit)) : ((ElementItem) -> Unit) {
    override fun invoke(p1: ElementItem) {
        onRefresh.invoke()
    }
}
