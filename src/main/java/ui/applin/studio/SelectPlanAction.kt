/*
 * Click handler that writes its fixed index into the shared plan selection state.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState

internal class SelectPlanAction(
    private val index: Int,
    private val plan: MutableIntState
) : () -> Unit {
    override fun invoke() {
        plan.intValue = index
    }
}
