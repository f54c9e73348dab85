package ui.applin.core

import androidx.compose.runtime.MutableState

/**
 * An empty op matches no branch in Content, so no routes run.
 */
class ClearOpAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
    }
}
