/*
 * Only the exact reply "1" counts as success, which calls sendTel with ptDeleteAccount and then
 * logout; any other reply shows the failure dialog.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal suspend fun deleteAccountResult(
    response: String, aid: String, showDialogFail: MutableState<Boolean>
) {
    if (response != "1") {
        showDialogFail.value = true
    } else {
        sendTel(ptDeleteAccount, aid = aid)
        logout()
    }

}
