/*
 * Sends the entered e-mail to the login-check endpoint and uses the reply to set which of the
 * login or sign-up steps is active.
 */
package ui.applin.core

class LoginEmailCheck(
    private val email: androidx.compose.runtime.MutableState<String>,
    private val loginStep: androidx.compose.runtime.MutableState<Boolean>,
    private val signUpStep: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun invoke() {
        // The body holds only the e-mail.
        val dict = mutableMapOf("email" to email.value)
        Post(
            link = "login-check",
            body = dict,
            localItem = "",
            callback = { result -> onLoginCheckResult(loginStep, signUpStep, result) }
        )
    }

    companion object {
        // "1": the e-mail is known, go to login; "0": unknown, go to sign-up
        fun onLoginCheckResult(
            loginStep: androidx.compose.runtime.MutableState<Boolean>,
            signUpStep: androidx.compose.runtime.MutableState<Boolean>,
            result: String
        ) {
            // Any other result, including an empty one, leaves both flags as they were, and the
            // two known results always set the flags to opposite values.
            if (result == "1") {
                loginStep.value = true
                signUpStep.value = false
            } else if (result == "0") {
                loginStep.value = false
                signUpStep.value = true
            }
        }
    }
}
