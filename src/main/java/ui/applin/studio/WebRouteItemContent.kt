/*
 * Renders one row of the web-route list together with the dialogs that act on it. Each row keeps
 * its own op state: "sel" opens the action sheet, "add" and "edit" show StudioWebRouteAdd (edit
 * with this item as input), and "del" removes this index from the shared itemsState after
 * composition. The visible label is the route link followed by a summary of its first route entry,
 * and tapping it sets the op to "sel".
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.Item
import ui.applin.core.WebRoute

class WebRouteItemContent(
    private val items: List<WebRoute>,
    private val itemsState: MutableState<List<WebRoute>>,
) {

    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        val item = items[p2]
        // Starts empty, so no dialog shows until the row is tapped.
        val opState = remember { mutableStateOf("") }
        when (opState.value) {
            "add" -> StudioWebRouteAdd(
                action = remember { ResetOpAction1(opState) },
                withClickAction = remember { AddRouteAction(itemsState) }
            )

            "edit" -> StudioWebRouteAdd(
                inputItem = item,
                action = remember { ResetOpAction2(opState) },
                withClickAction = remember(p2) { ReplaceRouteAction(itemsState, p2) }
            )

            "del" -> SideEffect {
                // Clearing the op first means the next composition no longer matches "del" and the
                // removal is not repeated; removeAt works on a copy and drops index p2.
                opState.value = ""
                itemsState.value = itemsState.value.toMutableList().apply { removeAt(p2) }
            }

            "sel" -> BottomDialog(remember { ResetOpAction3(opState) }) {
                WebRouteEditorSheetContent(p2, opState, itemsState)(this)
            }
        }
        val url = item.link
        // A route with an empty link shows no row, only the spacer below.
        if (url.length > 0) Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            fun prettyPrintRoute(route: WebRoute): String {
                // runCatching gives an empty name and args when routes is empty, since index 0
                // then throws.
                val request = runCatching { route.routes[0].name }.getOrDefault("")
                val args = runCatching { route.routes[0].args }.getOrDefault(emptyList())
                // For name "redirect" with args [a, b] this gives "(a, b)"; for "var" with args
                // [x, 1] it gives "x = 1"; with no args it is empty.
                val str = when {
                    args.isEmpty() -> ""
                    request != "var" -> {
                        args.toString()
                            .replace("[", "(")
                            .replace("]", ")")
                    }

                    else -> "${args[0]} = ${args[1]}"
                }
                // Trim drops the stray space when one part is empty, and with neither part the
                // target is "pass", e.g. "/home --> pass".
                val target = "$request $str".trim().ifEmpty { "pass" }
                return "${route.link} --> $target"
            }
            val req = prettyPrintRoute(item)
            Item("bi bi-command:primary", req, onClick = remember { SelectWebRouteAction(opState) })
        }
        Br(5)
    }
}
