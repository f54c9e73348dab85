/*
 * Composes one lazy-grid cell and a per-cell operation state that decides which extra UI runs
 * beside it. Pointer and click handlers and the callbacks given to studio dialogs and route
 * runners all write into the same opDelegate. Each new value makes the when block compose the
 * matching editor, add dialog, element editor or route runner. The cell itself is a padded,
 * clickable box centered by item.size, and opDelegate is also handed to its content.
 */
package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import editor.EditorElements
import kotlin.jvm.internal.Ref
import ui.applin.studio.StudioAddElementDialog
import ui.applin.studio.StudioEditElementInside

class ComposeElementsItemContent(
    private val items: List<Any>,
    private val editMap: String,
    private val onRefresh: () -> Unit,
    private val im: Ref.BooleanRef,
    val x: Int,
    val y: Int,
    private val item: ElementItem
) {
    @Composable
    operator fun invoke(
        gridItemScope: LazyGridItemScope,
        index: Int,
    ) {
        val element = items[index] as ElementItem
        // The state survives recomposition and starts empty, so no branch of the when below
        // matches until a handler writes an operation name.
        val opDelegate = remember { mutableStateOf("") }
        val op by opDelegate
        // Values with no branch, and "ehot", compose nothing extra. Only the cell content below is
        // shown.
        when (op) {
            "ehot" -> {}
            "edit" -> StudioEditElementInside(
                remember { EditCallback1(opDelegate) },
                remember { EditCallback2(opDelegate) },
                remember { EditCallback3(opDelegate) },
                remember { EditCallback4(opDelegate) },
                remember(editMap, onRefresh) { EditMapCallback(editMap, onRefresh, opDelegate) },
                remember(onRefresh) { EditRefreshCallback(onRefresh, opDelegate) },
                remember(onRefresh) { EditRefreshCallback2(onRefresh, opDelegate) },
                remember(onRefresh) { EditRefreshCallback3(onRefresh, opDelegate) },
                backToStartLabel = str("@back_to_start"),
                sendToEndLabel = str("@send_to_end")
            )

            "eadd" -> StudioAddElementDialog(
                x,
                remember(onRefresh) { AddDialogCallback(onRefresh, opDelegate) },
                remember(onRefresh) { AddDialogDismissCallback(onRefresh) })

            "eedit" -> {
                // Missing or non-numeric fields fall back to 0 for mx and -1 for ir and jc. For
                // example, "3/2/-1" gives mx=3, ir=2, jc=-1, and an empty editMap gives 0, -1, -1.
                val eedit = editMap.split("/")
                val mx = eedit.getOrNull(0)?.toIntOrNull() ?: 0
                val ir = eedit.getOrNull(1)?.toIntOrNull() ?: -1
                val jc = eedit.getOrNull(2)?.toIntOrNull() ?: -1
                val gi = im.element
                // With index 5: "3/2/-1" gives fi=5 and fj=5, "3/2/4" gives fi=2 and fj=5, and an
                // empty editMap gives fi=5 and fj=-1.
                val fi = if (jc == -1) index else ir
                val fj = if (ir == -1) -1 else index
                EditorElements(
                    screenHeight = x,
                    mx = mx,
                    boolean = false,
                    my = y,
                    gi,
                    fi,
                    fj,
                    remember { EditElementCallback(opDelegate) }
                )
            }
            "onClick" -> RunRoutes(
                item.onClick,
                remember(onRefresh) { ClickRouteCallback(onRefresh, opDelegate) }
            )

            "onLongClick" -> RunRoutes(
                item.onLongClick,
                remember(onRefresh) { LongClickRouteCallback(onRefresh, opDelegate) }
            )
        }
        // Keyed on x, so the same handler instance is reused across recompositions until x
        // changes. The click action below is remembered the same way.
        val handler = remember(x) { BoxPressHandler(x, opDelegate) }
        val pointerModifier = Modifier
            .pointerInput(Unit, handler)
        val box2 = remember(x) { BoxClickAction(x, opDelegate) }
        // Padding comes after pointerInput and clickable, so the margins stay inside the touch
        // area. element.margin sets the horizontal sides and element.marginLine the vertical ones.
        val modifier = pointerModifier
            .clickable(onClick = box2)
            .padding(
                start = element.margin.dp,
                top = element.marginLine.dp,
                end = element.margin.dp,
                bottom = element.marginLine.dp
            )
        // The size comes from the constructor's item, while the padding uses the element read from
        // items[index].
        Centered(item.size) {
            CenteredContent(x, element, modifier, editMap, index, onRefresh, opDelegate)
        }
    }
}
