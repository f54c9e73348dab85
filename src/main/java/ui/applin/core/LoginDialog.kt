/*
 * Shows the sign-in dialog as a small state machine. loginStep and signUpStep start false and
 * decide which fields follow the e-mail; only LoginEmailCheck is given them to set. Every request
 * runs in the app-wide scope, so it completes even if the dialog closes meanwhile. For a built app
 * the dialog also watches the stored e-mail key and closes itself once that key changes to a
 * non-empty value.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Signs a user in to [app] ("ui.applin" is the studio's own account): the e-mail first, then the
 * password of a known account (LoginRequest) or the sign-up form of a new one (loginDialogCreate).
 */
@Composable
fun LoginDialog(app: String, onDismiss: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val loginStep = remember { mutableStateOf(false) }
    val signUpStep = remember { mutableStateOf(false) }
    // Handed to LoginRequest. While true, the incorrect-password line is shown under the password.
    val wrongp = remember { mutableStateOf(false) }
    val accepted = remember { mutableStateOf(false) }
    // Whether the terms page is shown under its link. It is handed to LoginTermTapHandler.
    val termOpen = remember { mutableStateOf(false) }

    // A built app goes on to its main page once the user is signed in (LoginResponseHandler,
    // loginDialogCreate), which may be the page on screen: the dialog closes then.
    if (app != "ui.applin") {
        // The e-mail stored when the dialog first composed. The dialog closes only when the key
        // moves away from this value, so an e-mail that was already stored does not close it at
        // once.
        val before = remember { key("$app:email") }
        LaunchedEffect(Unit) {
            // Polls every 100 ms. LaunchedEffect cancels the loop when the dialog leaves
            // composition, so an abandoned dialog stops polling.
            while (key("$app:email").let { it.isEmpty() || it == before }) delay(100)
            onDismiss()
        }
    }

    FormDialog(str("@login_into_your_account"), onDismiss) {
        // Trimmed as it is typed, and locked once either step starts, so the address that was
        // checked is the one used to sign in or sign up.
        Input(
            email.value, { email.value = it.trim() }, placeholder = str("@email"),
            enabled = !loginStep.value && !signUpStep.value, modifier = Modifier
        )
        Br()
        if (loginStep.value) {
            InputPassword(password.value, { password.value = it }, placeholder = str("@enter_your_password"), modifier = Modifier)
            if (wrongp.value) P(str("@incorrect_entered_password"), "danger", 14)
            Br()
            ButtonElement(text = str("@login")) {
                // Takes the e-mail and password states themselves, so it reads their values at the
                // time it runs.
                AppScope.scope.launch { LoginRequest(app, wrongp, password, email).invoke() }
            }
        } else if (signUpStep.value) {
            Input(name.value, { name.value = it }, placeholder = str("@name"), modifier = Modifier)
            Br()
            InputPassword(password.value, { password.value = it }, placeholder = str("@new_password"), modifier = Modifier)
            Row(
                Modifier.toggleable(accepted.value) { accepted.value = it },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox has no handler of its own; the Row's toggleable takes taps on the
                // box and the label alike.
                Checkbox(accepted.value, null)
                P(str("@i_have_read_the_terms_and_accepted_it"), size = 14)
            }
            P(str("@terms_amp_privacy"), "primary", 14, modifier = Modifier.pointerInput(Unit, LoginTermTapHandler(termOpen)))
            // Term page 0 of ApplinTerms, drawn in a 300 dp high box under the link.
            if (termOpen.value) Box(Modifier.height(300.dp)) { TermPage(0, ApplinTerms.termContent!!) }
            Br()
            ButtonElement(text = str("@create_account")) {
                // Without the box ticked only a notice appears, and nothing is sent.
                if (!accepted.value) toast(str("@please_accept_the_terms_before_login"))
                else AppScope.scope.launch { loginDialogCreate(app, email, password, name) }
            }
        } else {
            ButtonElement(text = str("@next")) {
                AppScope.scope.launch { LoginEmailCheck(email, loginStep, signUpStep).invoke() }
            }
        }
    }
}
