/*
 * Confirms a project's removal behind a password prompt. The yes button launches deleteProjectCall
 * on the app-wide scope, passing the password state, the approve and dismiss callbacks, and op.
 * When op reads "fail", a warning appears under the password field.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.applin.core.AppScope
import ui.applin.core.Br
import ui.applin.core.InputPassword
import ui.applin.core.P
import ui.applin.core.YesNoTextDialog
import ui.applin.core.str

/**
 * Asks for the account's password before the project [appID] is deleted on the server
 * (deleteProjectCall); [onApprove] then removes it here.
 */
@Composable
fun StudioDeleteProjectDialog(onDismissRequest: () -> Unit, appID: String, onApprove: () -> Unit) {
    val password = remember { mutableStateOf("") }
    // "fail" after a refused password (handleDeleteResult)
    val op = remember { mutableStateOf("") }
    YesNoTextDialog(
        str("@remove_project"), str("@remp").replace("{0}", appID), str("@remove_project"), "danger", null,
        str("@no"), null, null, onDismissRequest,
        { AppScope.scope.launch { deleteProjectCall(appID, password, onApprove, onDismissRequest, op) } }
    ) {
        Column(Modifier.padding(horizontal = 20.dp)) {
            Br()
            InputPassword(password.value, { password.value = it }, placeholder = str("@enter_your_password"), modifier = Modifier)
            if (op.value == "fail") P(str("@incorrect_entered_password"), "danger", 14)
        }
    }
}
