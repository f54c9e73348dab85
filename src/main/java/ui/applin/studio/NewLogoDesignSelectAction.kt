/*
 * Bundles an index and a state into a callback that runs selectStudioNewLogoDesign.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState

class NewLogoDesignSelectAction(
    private val x: Int,
    private val plan: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectStudioNewLogoDesign(plan, x)
    }
}
