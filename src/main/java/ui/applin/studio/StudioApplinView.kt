/*
 * Asks for an App ID in a bottom sheet and, once one is accepted, composes LaunchApp with it.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.Input
import ui.applin.core.LaunchApp
import ui.applin.core.P
import ui.applin.core.str
import ui.applin.core.toast

/** Opens any published app by its App ID, as its users see it. */
@Composable
fun StudioApplinView(onDismiss: () -> Unit) {
    var aid by remember { mutableStateOf("") }
    var open by remember { mutableStateOf("") }

    // open stays set after the launch, so LaunchApp keeps being composed with it for as long as
    // this dialog is shown.
    if (open.isNotEmpty()) LaunchApp(open)

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp)) {
            P(str("@open_in_applin_ui"), "dark", 20, "bold")
            Br()
            // The ID is trimmed as it is typed, so a blank entry becomes empty and is refused by
            // the button below.
            Input(aid, { aid = it.trim() }, placeholder = str("@app_id"), modifier = Modifier)
            Br()
            ButtonElement(text = str("@open")) {
                if (aid.isEmpty()) toast(str("@invalid_app_id_entered")) else open = aid
            }
        }
    }
}
