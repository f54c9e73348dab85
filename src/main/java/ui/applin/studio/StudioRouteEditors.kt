/*
 * Provides editors for lists of route commands and of web routes, both built on ListDialog. The
 * incoming list is held in remembered state, rows and add dialogs work on that state through
 * callback objects, and only the save button hands the current list to onYesClick and then closes.
 * StudioWebRouteAdd edits a single web route and can open the command editor nested inside it for
 * that route's commands.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Command
import ui.applin.core.Input
import ui.applin.core.Item
import ui.applin.core.StudioAddRouteCommand
import ui.applin.core.WebRoute
import ui.applin.core.YesDialogText
import ui.applin.core.str

/**
 * The route editor: the commands of [routes] in order, each with its menu (add, edit its
 * arguments, edit the commands inside it, move, duplicate, delete), and a new command at the end.
 * The button hands the list to [onYesClick].
 */
@Composable
fun StudioRouteEditorDialog(onDismissRequest: () -> Unit, onYesClick: (List<Command>) -> Unit, routes: List<Command>, title: String) {
    // remember keeps the routes passed in on first composition, so a changed routes argument is
    // not picked up while the dialog stays composed.
    val itemsState = remember { mutableStateOf(routes) }
    // Shows StudioAddRouteCommand on top of the list while true; its dismiss clears the flag.
    var add by remember { mutableStateOf(false) }
    if (add) StudioAddRouteCommand(dismiss = { add = false }, done = AddCommandCallback(itemsState))
    // An empty title falls back to the "@routes" key, and the add entry only opens the add dialog.
    // Row keys are the row index, so a key stays with a position, not with an item that moves.
    ListDialog(title.ifEmpty { "@routes" }, itemsState, onDismissRequest, onYesClick, str("@add_command"), { add = true }) { items ->
        items(items.size, StudioRouteEditorItemKey({ i, _ -> i }, items), StudioRouteEditorItemType(items)) {
            // Each row's content is built from the whole list and the state holder, then invoked
            // with the lazy item scope and the row index.
            StudioRouteEditorItemContent(items, itemsState)(this, it)
        }
    }
}

/**
 * The web-route editor of a web page or web element: links, each with the commands a link that
 * contains it runs, and a new route at the end. The button hands the list to [onYesClick].
 */
@Composable
fun StudioWebRouteEditorDialog(onDismissRequest: () -> Unit, onYesClick: (List<WebRoute>) -> Unit, routes: List<WebRoute>, title: String) {
    val itemsState = remember { mutableStateOf(routes) }
    // Only the value "add" is read here; the action objects given op below change it to open and
    // close the add dialog.
    val op = remember { mutableStateOf("") }
    // A new route's link and commands reach the list through AddRouteAction over itemsState.
    if (op.value == "add") StudioWebRouteAdd(action = ResetOpAction1(op), withClickAction = AddRouteAction(itemsState))
    ListDialog(title.ifEmpty { "@webroutes" }, itemsState, onDismissRequest, onYesClick, str("@add_new_route"), SetOpAddAction(op)) { items ->
        items(items.size, WebRouteItemKeyCallback({ i, _ -> i }, items), WebRouteItemTypeCallback(items)) {
            WebRouteItemContent(items, itemsState)(this, it)
        }
    }
}

/** The list of [itemsState] drawn by [list], and an entry that adds one; the button hands the list to [onYesClick]. */
@Composable
private fun <T> ListDialog(
    title: String, itemsState: MutableState<List<T>>, onDismissRequest: () -> Unit, onYesClick: (List<T>) -> Unit,
    addText: String, onAdd: () -> Unit, list: LazyListScope.(List<T>) -> Unit
) {
    // Save hands the state's current list, with every row edit in it, to onYesClick before
    // closing.
    YesDialogText(title, positiveText = str("@save_changes"), onDismissRequest = onDismissRequest, onYesClick = {
        onYesClick(itemsState.value)
        onDismissRequest()
    }) {
        // Capped at 400 dp high, so a long list scrolls inside the dialog while the add entry
        // stays below it.
        LazyColumn(Modifier.heightIn(max = 400.dp).padding(horizontal = 16.dp)) { list(itemsState.value) }
        Item("bi bi-plus-lg:primary", addText, onClick = onAdd)
    }
}

/** Adds a web route, or edits [inputItem]: its link and its commands. */
@Composable
fun StudioWebRouteAdd(inputItem: WebRoute? = null, action: () -> Unit, withClickAction: (String, List<Command>) -> Unit) {
    // A null inputItem means adding: the link starts empty and there are no commands.
    var link by remember { mutableStateOf(inputItem?.link ?: "") }
    var routes by remember { mutableStateOf<List<Command>>(inputItem?.routes ?: listOf()) }
    var editRoutes by remember { mutableStateOf(false) }
    // Saving the nested editor replaces routes here only; nothing reaches withClickAction until
    // this dialog is saved as well.
    if (editRoutes) StudioRouteEditorDialog({ editRoutes = false }, { routes = it }, routes, "")
    // A blank link saves nothing but still closes the dialog; a non-blank link is trimmed before
    // withClickAction.
    YesDialogText(if (inputItem == null) "@add_web_route" else "@edit_web_route", positiveText = str("@save_changes"), onDismissRequest = action, onYesClick = {
        if (link.isNotBlank()) withClickAction(link.trim(), routes)
        action()
    }) {
        Input(link, { link = it }, placeholder = str("@link"), modifier = Modifier.padding(horizontal = 16.dp))
        // The label carries the current command count in parentheses, so edits made in the nested
        // editor show here at once.
        Item("bi bi-command:primary", str("@routes") + " (" + routes.size + ")") { editRoutes = true }
    }
}
