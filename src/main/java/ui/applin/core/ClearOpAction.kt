package ui.applin.core

import androidx.compose.runtime.MutableState

/**
 * Empty op resets the shared operation state; every action here does this first.
 * An empty op matches no branch in Content, so no routes run.
 */
class ClearOpAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
    }
}
