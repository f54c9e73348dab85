/*
 * Action callback that sets the shared op state to "sel".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class SelectOpAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() { op.value = "sel"; }
}
