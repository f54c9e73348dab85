/*
 * Renders the menu shown in a route's bottom sheet as a padded, start-aligned column of six Items
 * labelled add, edit, move up, move down, duplicate and delete. Every Item's click goes to an
 * action object that receives the shared op state; the last four also receive itemsState and the
 * route index x.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Item
import ui.applin.core.WebRoute
import ui.applin.core.str

/**
 * x is the index into itemsState of the route this sheet acts on, passed in as the row index.
 */
internal class WebRouteEditorSheetContent(
    val x: Int,
    private val opState: MutableState<String>,
    private val itemsState: MutableState<List<WebRoute>>,
) {

    @Composable
    operator fun invoke(p1: ColumnScope) = Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Item(
            "bi bi-plus-lg",
            str("@add_web_route"),
            onClick = remember { SetOpAddAction(opState) }
        )
        Item(
            "bi bi-pen",
            str("@edit_web_route"),
            onClick = remember { SetOpEditAction(opState) }
        )
        // Keyed on x so a different row index builds a new action, while the add and edit handlers
        // above are remembered once because they do not take the index.
        Item(
            "bi bi-chevron-up",
            str("@up_web_route"),
            onClick = remember(x) { MoveRouteUpAction(x, opState, itemsState) }
        )
        Item(
            "bi bi-chevron-down",
            str("@down_web_route"),
            onClick = remember(x) { MoveRouteDownAction(x, opState, itemsState) }
        )
        Item(
            "bi bi-clipboard",
            str("@duplicate_web_route"),
            onClick = remember(x) { DuplicateRouteAction(opState, itemsState, x) }
        )
        // Delete gets the same op state, list and index as duplicate, so it acts on the same route
        // entry.
        Item(
            "page_delete",
            str("@delete_web_route"),
            onClick = remember(x) { RemoveRouteAction(opState, itemsState, x) }
        )
    }
}
