/*
 * Sends a delete request for app aid with the user's email and the password held in oPass, then
 * lets handleDeleteResult act on the reply string.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Post
import ui.applin.core.getEmail
import ui.applin.core.restart

suspend fun deleteProjectCall(
    aid: String,
    oPass: MutableState<String>,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    op: MutableState<String>
) {
    Post(
        "del",
        mutableMapOf(
            "email" to getEmail(),
            "password" to oPass.value,
            "app" to aid
        ),
        ""
    ) {
        handleDeleteResult(
            onRefresh,
            onDismiss,
            op,
            it
        )
    }
}

internal fun handleDeleteResult(
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    op: MutableState<String>,
    result: String
) {
    // Only the exact reply "1" counts as success, which runs onRefresh, onDismiss and restart and
    // then clears op. Any other reply sets op to "fail".
    if (result == "1") {
        onRefresh()
        onDismiss()
        restart()
        op.value = ""
    } else {
        op.value = "fail"
    }
}
