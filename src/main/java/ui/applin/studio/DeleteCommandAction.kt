package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command

/**
 * Accion de eliminar.
 *
 * No forma parte del UI de Compose, sino del trabajo en memoria detrás del diálogo.
 */
internal class DeleteCommandAction(
    private val op2: MutableState<String>,
    private val  items: MutableState<List<Command>>,
    private val  x: Int
) : () -> Unit {
    override operator fun invoke() {
        op2.value = ""
        val it = items.value.toMutableList()
        // Later rows shift down one index. An x outside 0..lastIndex throws
        // IndexOutOfBoundsException.
        it.removeAt(x)
        items.value = it
    }
}
