package ui.applin.core

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.launch

/** Posts a password change; [success] becomes 1 when the answer is "1", else 2. Reports the change on success. */
suspend fun changePassword(oPass: String, nPass: String, aid: String, success: MutableIntState) {
    val payload = mutableMapOf(
        "email" to getEmail(),
        "old" to oPass,
        "new" to nPass
    )
    Post(
        link = "change-pass",
        body = payload,
        localItem = "",
        callback = { answer -> handleChangeResult(aid, success, answer) }
    )
}

private fun handleChangeResult(aid: String, success: MutableIntState, answer: String) {
    success.value = if (answer == "1") {
        // Runs only for answer "1"; it is launched on AppScope.scope and not awaited, so success
        // becomes 1 without waiting for the report.
        AppScope.scope.launch { sendTel(ptChangePassword, aid = aid) }
        1
    } else 2
}
