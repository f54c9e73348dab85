/*
 * Switches the shared op2 mode to "edit"; the command list is left untouched.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

internal class SetOp2EditAction(
    private val op2: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        op2.value = "edit"
    }
}
