/*
 * Clears op, then starts updatePage in AppScope.scope without waiting for it to finish.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

internal class ClearOpLaunchUpdate(
    private val op: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        AppScope.scope.launch { updatePage() }
    }
}
