/*
 * Sends the e-mail and password to the login endpoint and passes the reply text to
 * LoginResponseHandler, together with the app id and the states the handler may change.
 */
package ui.applin.core

import kotlinx.coroutines.launch

class LoginRequest(
    private val aid: String,
    private val wrongp: androidx.compose.runtime.MutableState<Boolean>,
    private val password: androidx.compose.runtime.MutableState<String>,
    private val email: androidx.compose.runtime.MutableState<String>
) {
    suspend fun invoke() {
        // Both values are read once, when invoke runs, so later edits to the fields are not part
        // of this request.
        val dict = mutableMapOf(
            "email" to email.value,
            "password" to password.value
        )
        Post(
            link = "login",
            body = dict,
            localItem = "",
            callback = { responseText -> onLoginResponse(aid, wrongp, password, email, responseText) }
        )
    }

    companion object {
        fun onLoginResponse(
            aid: String,
            wrongp: androidx.compose.runtime.MutableState<Boolean>,
            password: androidx.compose.runtime.MutableState<String>,
            email: androidx.compose.runtime.MutableState<String>,
            responseText: String
        ) {
            // The handler suspends but onResult does not, so it is launched on
            // AppScope.scope. This returns before the handler finishes.
            AppScope.scope.launch {
                // The handler gets the same MutableState objects, so its changes to wrongp and
                // password are seen by the UI that reads them.
                LoginResponseHandler(responseText, aid, wrongp, password, email).invoke()
            }
        }
    }
}
