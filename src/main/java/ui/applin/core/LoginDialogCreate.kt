/*
 * Posts the entered email, password and name to login-create, then, inside Post's callback,
 * launches on AppScope to store the trimmed email and name under aid-prefixed keys, reset the
 * wallet and orders, and route by app id.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import ui.applin.studio.studioRestoreBackup

suspend fun loginDialogCreate(
    aid: String,
    email: MutableState<String>,
    setPassword: MutableState<String>,
    setName: MutableState<String>
) {
    val payload = mutableMapOf(
        "email" to email.value,
        "password" to setPassword.value,
        "name" to setName.value
    )

    Post("login-create", payload, "") { _ ->
        AppScope.scope.launch {
            setKey("$aid:email", email.value.trim())
            setKey("$aid:name", setName.value.trim())
            zeroWallet(aid)
            setKey("$aid:orders", "[]")

            // An aid other than ui.applin while isStudio() is true matches neither branch, so only
            // the keys are written.
            if (!isStudio() && aid != "ui.applin") {
                sendTel(ptNewAccount)
                startPage(UI.appSettings.mainPage, true)
            } else if (aid == "ui.applin") {
                // The studio app restores the account's backup and restarts
                sendTel(ptNewAccount, true)
                studioRestoreBackup(email.value)
                restart()
            }
        }
    }
}
