/*
 * A dialog that adds one app string or edits the translation of an existing one. On confirm, the
 * key is trimmed and a leading "@" is removed; if the result is empty, a "please complete" toast
 * is shown instead of saving. Confirm never calls onDismiss here, so closing is left to the code
 * behind onSave.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Br
import ui.applin.core.Input
import ui.applin.core.YesDialogText
import ui.applin.core.str
import ui.applin.core.toast

/**
 * One of the app's strings: its key (a page's "@key" text; fixed once the string exists) and its
 * translation. [onSave] gets both, the key without "@".
 */
@Composable
fun StudioLocaleEditor(key: String, to: String, onDismiss: () -> Unit, onSave: (String, String) -> Unit) {
    var newKey by remember { mutableStateOf(key) }
    var newTo by remember { mutableStateOf(to) }
    // An empty [key] means a new string, which shows the "add word" button text.
    YesDialogText("@translate_string", positiveText = str(if (key.isEmpty()) "@add_word" else "@save_changes"), onDismissRequest = onDismiss, onYesClick = {
        val k = newKey.trim().removePrefix("@")
        if (k.isEmpty()) toast(str("@please_complete_0_field").replace("{0}", str("@string_key")))
        else onSave(k, newTo)
    }) {
        // An existing key is read-only, so only its translation can change.
        Input(newKey, { newKey = it }, readOnly = key.isNotEmpty(), placeholder = str("@string_key"), modifier = Modifier.padding(horizontal = 16.dp))
        Br()
        // The translation is multi-line and is passed to onSave untrimmed.
        Input(newTo, { newTo = it }, singleLine = false, placeholder = str("@translated_word"), modifier = Modifier.padding(horizontal = 16.dp))
    }
}
