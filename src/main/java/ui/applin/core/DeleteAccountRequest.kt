/*
 * Posts the stored email, the entered password and the app id to the deletion backend. The reply
 * string is then passed to deleteAccountResult inside a coroutine started on AppScope.scope.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

// Sends the account credentials to the backend; the reply is handled by launchAccountDeletion.
internal suspend fun requestAccountDeletion(
    deleteAccountBackend: String,
    aid: String,
    oPass: MutableState<String>,
    fail: MutableState<Boolean>
) {
    Post(
        deleteAccountBackend,
        mutableMapOf("email" to getEmail(), "password" to oPass.value, "app" to aid),
        ""
    ) { response -> launchAccountDeletion(aid, fail, response) }
}

private fun launchAccountDeletion(
    aid: String, state: MutableState<Boolean>, response: String
) {
    // deleteAccountResult is a suspend function and this one is not, so it must run inside a new
    // coroutine.
    AppScope.scope.launch {
        deleteAccountResult(response, aid, state)
    }
}
