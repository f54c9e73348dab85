/*
 * Empties the shared op2 mode string each time it is invoked.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

internal class ClearOp2ActionC(
    private val op2: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        op2.value = ""
    }
}
