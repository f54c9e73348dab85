/*
 * Dialogs that edit UI.appAPI in place. One adds or changes an API's name, link and method; the
 * other adds or changes one of that API's query strings. Each dialog holds its inputs in
 * remembered state seeded from the current entry and writes back only when the yes button is
 * pressed. After that, studioSave runs and the dialog closes. The query dialog builds its field
 * list from the listing type of the API's page plus a fixed resource list.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.R
import ui.applin.core.AppAPI
import ui.applin.core.Br
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.Selector
import ui.applin.core.UI
import ui.applin.core.YesDialogText
import ui.applin.core.appPage
import ui.applin.core.f
import ui.applin.core.findAppTypeByName
import ui.applin.core.str
import ui.applin.core.toast

// The APIs of a project's listings (UI.appAPI, the manager's "listing.queries" page) and their
// queries "field::operator::value". Each change is saved (studioSave).

/** Adds an API, or changes API [i]: its name (unique), link and method. */
@Composable
fun StudioAddAPI(i: Int = -1, onDismiss: () -> Unit) {
    // An index of -1, or any index past the end of the list, gives null and therefore an add.
    val api = UI.appAPI.getOrNull(i)
    var name by remember { mutableStateOf(api?.name ?: "") }
    // A new API starts from AppAPI's own default link and method.
    var link by remember { mutableStateOf(api?.api ?: AppAPI().api) }
    var method by remember { mutableStateOf(api?.method ?: AppAPI().method) }
    // Names are compared trimmed. A match at index i itself is allowed, so an API can keep its own
    // name; for example, editing index 2 named users passes.
    YesDialogText(if (api == null) "@add_api" else "@edit_api", positiveText = str("@save_changes"), onDismissRequest = onDismiss, onYesClick = {
        val same = UI.appAPI.indexOfFirst { it.name == name.trim() }
        if (name.isBlank()) toast(str("@please_complete_0_field").replace("{0}", str("@name")))
        else if (same >= 0 && same != i) toast(str("@this_api_has_already_exists"))
        else {
            if (api == null) UI.appAPI.add(AppAPI(name.trim(), link.trim(), method))
            else {
                // The existing AppAPI object is changed in place rather than replaced.
                api.name = name.trim()
                api.api = link.trim()
                api.method = method
            }
            studioSave()
            onDismiss()
        }
    }) {
        val modifier = Modifier.padding(horizontal = 16.dp)
        Input(name, { name = it }, placeholder = str("@name"), modifier = modifier)
        Br()
        Input(link, { link = it }, placeholder = str("@api_link_optional"), modifier = modifier)
        Br()
        P(str("@api_method"), modifier = modifier)
        Selector(listOf("POST", "GET"), listOf("POST", "GET"), method, { method = it }, modifier.fillMaxWidth())
    }
}

/**
 * Query [queryIndex] of API [apiIndex] ("field::operator::value"; -1 adds one). Its field is one
 * of an item's own or of the listing type of page [pageIndex] (the API's page), if there is one.
 */
@Composable
fun StudioOQLEditorDialog(query: String, pageIndex: Int, apiIndex: Int, queryIndex: Int, onDismiss: () -> Unit) {
    // For example, price::>::10 splits into price, > and 10. Parts past the third are ignored, and
    // missing parts read as empty.
    val parts = query.split("::")
    // A page index below zero, or a listing type that is not found, gives no type fields, which
    // leaves only the resource list.
    val typeFields = if (pageIndex < 0) listOf() else UI.appTypes.getOrNull(findAppTypeByName(appPage(pageIndex).listingType))?.fields.orEmpty().map { it.name }
    // The list is remembered once per dialog, so a change to the listing type is not picked up
    // while the dialog is open.
    val fields = remember { typeFields + f.ac.resources.getStringArray(R.array.fields_en) }
    val operators = remember { f.ac.resources.getStringArray(R.array.oql_en).toList() }
    // An empty or missing field starts at the first offered field, and an empty operator starts at
    // "=".
    var field by remember { mutableStateOf(parts.getOrElse(0) { "" }.ifEmpty { fields.first() }) }
    var operator by remember { mutableStateOf(parts.getOrElse(1) { "" }.ifEmpty { "=" }) }
    var value by remember { mutableStateOf(parts.getOrElse(2) { "" }) }
    YesDialogText(if (queryIndex < 0) "@add_query" else "@edit_query", positiveText = str("@save_changes"), onDismissRequest = onDismiss, onYesClick = {
        val queries = UI.appAPI[apiIndex].queries
        val q = "$field::$operator::${value.trim()}"
        if (queryIndex < 0) queries.add(q) else queries[queryIndex] = q
        studioSave()
        onDismiss()
    }) {
        val modifier = Modifier.padding(horizontal = 16.dp)
        P(str("@field"), modifier = modifier)
        Selector(fields, fields, field, { field = it }, modifier.fillMaxWidth())
        Br()
        // Operators are stored raw and shown through studioOqlOpt.
        Selector(operators, operators.map { f.studioOqlOpt(it) }, operator, { operator = it }, modifier.fillMaxWidth())
        Br()
        Input(value, { value = it }, placeholder = str("@value"), modifier = modifier)
    }
}
