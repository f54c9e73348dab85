/*
 * Shows an app's account menu and swaps it for whichever sub-dialog the user picks, using one
 * piece of state, op. A sub-dialog's dismiss sets op back to "", which brings the menu back; the
 * menu's own dismiss calls onDismiss and closes the whole flow. Stored values are read and written
 * under keys prefixed with the app id, such as "$app:name" and "$app:profile". Network work
 * (saving the photo, changing the password, requesting deletion) runs in AppScope.scope
 * coroutines. Results come back through the Compose state objects handed to those calls.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** The account of [app]: its name, photo and password, deleting it and signing out. */
@Composable
fun EditProfileDialog(onDismiss: () -> Unit, app: String) {
    // While op is "" the menu is shown; any other value replaces the menu with one sub-dialog, so
    // only one of these dialogs is up at a time.
    var op by remember { mutableStateOf("") }
    // Read from the stored key once, when this dialog first composes, and handed to profileSave
    // together with the uploaded link.
    val profile = remember { mutableStateOf(key("$app:profile")) }
    when (op) {
        "name" -> SetNameDialog({ op = "" }, app) {}
        "photo" -> UploadDialog({ op = "" }) { link -> AppScope.scope.launch { profileSave(link, profile) } }
        "password" -> ChangePasswordDialog(app) { op = "" }
        "delete" -> DeleteAccountDialog(app) { op = "" }
        "logout" -> YesNoTextDialog(
            str("@logout"), str("@do_you_want_to_logout_from_your_account"), str("@logout"), "danger", null,
            str("@no"), null, null, { op = "" }, { logout() }
        ) {}
        else -> FormDialog(str("@edit_profile"), onDismiss) {
            // Each item only sets op; the dialog it opens is chosen by the when above on the next
            // recomposition.
            Item("bi bi-input-cursor:primary", str("@set_name")) { op = "name" }
            Item("bi bi-person-circle:primary", str("@upload_profile")) { op = "photo" }
            Item("bi bi-shield-lock:primary", str("@change_password")) { op = "password" }
            Item("bi bi-shield-x:danger", str("@delete_account")) { op = "delete" }
            Item("bi bi-box-arrow-left:primary", str("@logout")) { op = "logout" }
        }
    }
}

/** Sets the user's name in [app]; [onDone] gets the new name. */
@Composable
fun SetNameDialog(onDismiss: () -> Unit, app: String, onDone: (String) -> Unit) {
    // Starts from the stored name. On save the text is trimmed once for storage and once for
    // onDone, so both get the same value, and the dialog then closes.
    var name by remember { mutableStateOf(key("$app:name")) }
    FormDialog(str("@set_name"), onDismiss) {
        Input(name, { name = it }, placeholder = str("@name"), modifier = Modifier)
        Br()
        ButtonElement(text = str("@save_changes")) {
            setKey("$app:name", name.trim())
            onDone(name.trim())
            onDismiss()
        }
    }
}

@Composable
private fun ChangePasswordDialog(app: String, onDismiss: () -> Unit) {
    // These fields live only while the dialog is composed, so typed passwords are gone once it
    // closes.
    var old by remember { mutableStateOf("") }
    var new by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    // 0 while nothing is sent, then 1 changed or 2 refused (changePassword)
    val success = remember { mutableIntStateOf(0) }
    // Keyed on the result, so the effect runs again each time changePassword changes it. Only 1
    // toasts and closes the dialog; on 2 it does nothing, and the message under the fields shows
    // instead.
    LaunchedEffect(success.intValue) {
        if (success.intValue == 1) {
            toast(str("@your_password_successfully_changed"))
            onDismiss()
        }
    }
    FormDialog(str("@change_password"), onDismiss) {
        InputPassword(old, { old = it }, placeholder = str("@current_password"), modifier = Modifier)
        InputPassword(new, { new = it }, placeholder = str("@new_password"), modifier = Modifier)
        InputPassword(confirm, { confirm = it }, placeholder = str("@confirm_password"), modifier = Modifier)
        // Stays visible after a refusal until a later attempt changes success again.
        if (success.intValue == 2) P(str("@incorrect_entered_password"), "danger", 14)
        Br()
        ButtonElement(text = str("@change")) {
            // The checks run in order. Old "a", new "b", confirm "c" gives the mismatch toast; an
            // empty new password gives the empty toast first. confirm is checked only through the
            // comparison with new.
            when {
                old.isEmpty() || new.isEmpty() -> toast(str("@passwords_must_not_be_empty"))
                new != confirm -> toast(str("@passwords_not_match"))
                else -> AppScope.scope.launch { changePassword(old, new, app, success) }
            }
        }
    }
}

@Composable
private fun DeleteAccountDialog(app: String, onDismiss: () -> Unit) {
    // Held as MutableState objects rather than delegated vars, so the same objects can be passed
    // to requestAccountDeletion in the coroutine; fail, once true, shows the incorrect-password
    // line.
    val password = remember { mutableStateOf("") }
    val fail = remember { mutableStateOf(false) }
    YesNoTextDialog(
        str("@delete_account"),
        str("@do_you_want_to_delete_your_account_after_deleting_account_all_your_data_s_in_applin_database_will_be_removed_such_as_projects_orders_products"),
        str("@delete_account"), "danger", null, str("@no"), null, null, onDismiss,
        { AppScope.scope.launch { requestAccountDeletion("delete-account", app, password, fail) } }
    ) {
        // The password field sits inside the confirm dialog's body, so the yes button sends
        // whatever is typed at the moment it is pressed.
        Column(Modifier.padding(horizontal = 20.dp)) {
            Br()
            InputPassword(password.value, { password.value = it }, placeholder = str("@enter_your_password"), modifier = Modifier)
            if (fail.value) P(str("@incorrect_entered_password"), "danger", 14)
        }
    }
}
