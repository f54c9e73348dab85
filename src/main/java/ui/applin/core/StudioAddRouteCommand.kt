/*
 * Lists every route command with the argument hints it takes, in the editor's order. The dialog
 * either picks a command from that list or fills in its arguments. It keeps the chosen name, a
 * picker-open flag and the argument list as remembered state. Tapping the header switches between
 * the picker and the inputs, whose count follows the chosen command's hints. Saving trims the
 * arguments to exactly that count and passes them to done with the command's nested commands
 * unchanged.
 */
package ui.applin.core

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The commands the executor knows (RunRoutes: JsonScriptInterpreter and runCommand), each with the
 * hints of its arguments, in the route editor's order.
 */
private val routeCommands: Map<String, List<String>> = linkedMapOf(
    "pass" to listOf(),
    "page" to listOf("@page_number"),
    "page-name" to listOf("@page_name"),
    "page-finish" to listOf("@page_number"),
    "page-finish-name" to listOf("@page_name"),
    "timeout" to listOf("@page_number", "@timeout"),
    "timeout-name" to listOf("@page_name", "@timeout"),
    "timeout-finish" to listOf("@page_number", "@timeout"),
    "timeout-finish-name" to listOf("@page_name", "@timeout"),
    "finish" to listOf(),
    "open" to listOf("@link"),
    "call" to listOf("@phone_number"),
    "sms" to listOf("@phone_number", "@message"),
    "email" to listOf("@email_address", "@email_subject", "@message"),
    "copy" to listOf("@text"),
    "share" to listOf("@text"),
    "send-post" to listOf("@link", "@request_data"),
    "send-get" to listOf("@link", "@request_data"),
    "web" to listOf("@link"),
    "add" to listOf("@map", "@value"),
    "set" to listOf("@map", "@name", "@value"),
    "rem" to listOf("@map", "@name"),
    "login" to listOf(),
    "login-page" to listOf(),
    "wallet" to listOf(),
    "wallet-page" to listOf(),
    "logout" to listOf(),
    "change-name" to listOf(),
    "change-pass" to listOf(),
    "buy" to listOf("@product_name", "@product_price"),
    "buy-use" to listOf("@product_name", "@product_price"),
    "use" to listOf("@product_name"),
    "menu" to listOf("@page_number"),
    "menu-name" to listOf("@page_name"),
    "photo" to listOf("@link"),
    "video" to listOf("@link"),
    "var" to listOf("@name", "@value"),
    "toast" to listOf("@message"),
    "app" to listOf("@package_app_name"),
    "dialog" to listOf("@page_number"),
    "dialog-name" to listOf("@page_name"),
    "send" to listOf("@post_type"),
    "chat" to listOf("@email_address"),
    "update" to listOf(),
    "about" to listOf(),
    "yeno" to listOf("@title", "@text"),
    "eval" to listOf("@name", "@value"),
    "reset" to listOf(),
    "charge" to listOf("@product_name", "@price"),
    "pdf" to listOf("@link"),
    "clean" to listOf("@name"),
    "clean-start" to listOf("@name"),
    "clean-like" to listOf("@name"),
    "clean-end" to listOf("@name"),
    "download" to listOf("@link"),
    "download-open" to listOf("@link"),
    "day-night" to listOf(),
    "if" to listOf("@expression"),
    "elif" to listOf("@expression"),
    "else" to listOf(),
    "when" to listOf("@expression"),
    "case" to listOf("@expression"),
)

/**
 * Adds a command, or edits [clickedCommand]: its name, picked from the commands the executor knows,
 * and its arguments. [done] gets the name, the arguments and the nested commands (kept as they
 * were: the route editor edits those on their own).
 */
@Composable
fun StudioAddRouteCommand(
    clickedCommand: Command? = null,
    dismiss: () -> Unit,
    done: (String, List<String>, List<Command>) -> Unit
) {
    // Empty for a new command; save ignores an empty name, so closing without a pick adds nothing.
    val cmd = remember { mutableStateOf(clickedCommand?.name ?: "") }
    // A new command starts on the list of commands.
    val sel = remember { mutableStateOf(clickedCommand == null) }
    // A fresh list copied from the edited command, so typing changes nothing until done is called.
    var args by remember { mutableStateOf(clickedCommand?.args?.toList() ?: listOf()) }
    // Unknown names, the empty one included, get three generic argument fields.
    val hints = routeCommands[cmd.value] ?: listOf("@argument_1", "@argument_2", "@argument_3")
    YesDialogText(
        if (clickedCommand == null) "@add_command" else "@edit_command",
        positiveText = str("@save_changes"),
        onDismissRequest = dismiss,
        onYesClick = {
            if (cmd.value.isNotEmpty()) {
                // Arguments are cut or padded to the hint count: "sms" with args ["123"] saves as
                // ["123", ""], and old arguments beyond the hints are dropped.
                done(cmd.value, hints.indices.map { args.getOrElse(it) { "" }.trim() }, clickedCommand?.cmds ?: listOf())
            }
            dismiss()
        }
    ) {
        // The header shows the current name and flips between the picker and the argument fields.
        Item("bi bi-command:primary", str("@selected_command") + " " + cmd.value) { sel.value = !sel.value }
        if (sel.value) {
            // Keys come in the linked map's insertion order, which is the order listed above.
            val names = routeCommands.keys.toList()
            LazyColumn(Modifier.heightIn(max = 400.dp).padding(horizontal = 16.dp)) {
                items(names.size, StudioAddRouteCommandKey({ it }, names), StudioAddRouteCommandContentType({ "command" }, names)) {
                    StudioAddRouteCommandItem(names, sel, cmd)(this, it)
                }
            }
        } else {
            // One field per hint, so a new command changes how many fields show while args keeps
            // earlier values. Editing field i rebuilds args to at least i+1 entries, filling gaps
            // with empty strings: typing "x" in field 2 of an empty list gives ["", "", "x"].
            hints.forEachIndexed { i, hint ->
                Input(args.getOrElse(i) { "" }, { v ->
                    args = (0..maxOf(i, args.lastIndex)).map { n -> if (n == i) v else args.getOrElse(n) { "" } }
                }, placeholder = str(hint), modifier = Modifier.padding(horizontal = 16.dp))
                Br(5)
            }
        }
    }
}
