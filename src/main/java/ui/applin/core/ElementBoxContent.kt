/*
 * Draws one element in a box and turns its presses into values of the shared op string. On each
 * composition op is checked first: "onClick" or "onLongClick" runs the item's matching routes
 * through RunRoutes with a ClearOpAction built from op. A tap sets op to "edit" or "onClick"
 * depending on whether the item is editable, and ElementsModifierClick handles long presses. The
 * resulting modifier and an ElementsOpEdit are then passed to elements() inside a top-start
 * Column.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import ui.applin.studio.checkCanEdit
import ui.applin.studio.isEditable

class ElementBoxContent(
    private val item: ElementItem, private val pageIndex: Int,
    private val op: MutableState<String>,
    private val itemIndex: Int, private val listStat: MutableState<List<ElementItem>>,
) {

    @Composable
    fun BoxScope.Content() {

        // Because op is read during composition, the tap handler's write of "onClick" recomposes
        // this content, which then runs item.onClick; remember keeps one ClearOpAction across
        // recompositions.
        when (op.value) {
            "onClick" -> RunRoutes(item.onClick, remember { ClearOpAction(op) })
            "onLongClick" -> RunRoutes(item.onLongClick, remember { ClearOpAction(op) })
            else -> {}
        }

        // pointerInput is keyed on the item, pageIndex and op, so its handlers restart when any
        // of them changes.
        val modifier = Modifier.pointerInput(item, pageIndex, op) {
            detectTapGestures(
                onLongPress = ElementsModifierClick(item, pageIndex, op),
                onTap = {
                    when {
                        // An editable item never fires onClick on tap; it only asks for "edit",
                        // and only when checkCanEdit passes and the page type is not "MarkDown",
                        // so otherwise the tap does nothing.
                        isEditable(item, pageIndex) -> {
                            if (checkCanEdit(pageIndex) &&
                                UI.appPages[pageIndex].type != "MarkDown"
                            ) op.value = "edit"
                        }
                        else ->  op.value = "onClick"
                    }
                }
            )
        }.padding(item.margin.dp, item.marginLine.dp, item.margin.dp, item.marginLine.dp)

        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // itemIndex is passed next to the list-derived index, so the two differ when an equal
            // item appears again later in listStat.
            elements(
                pageIndex, item, modifier,
                remember { ElementsOpEdit(op) },
                // last index of this item in the list, -1 when absent
                listStat.value.indexOfLast { it == item }.toString(), itemIndex,
                NoOpClick
            )
        }
    }
}

/** The content of one element's ElementBox: the element, its presses and the routes they run. */
fun elementBoxContent(
    item: ElementItem, pageIndex: Int, op: MutableState<String>, itemIndex: Int, listStat: MutableState<List<ElementItem>>,
): @Composable BoxScope.() -> Unit = { with(ElementBoxContent(item, pageIndex, op, itemIndex, listStat)) { Content() } }
