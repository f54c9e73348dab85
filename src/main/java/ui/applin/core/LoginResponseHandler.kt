/*
 * Applies a login reply: an empty reply does nothing, "0" marks a wrong password and clears it,
 * and anything else stores user data under aid-prefixed cache keys and then navigates by app id.
 */
package ui.applin.core

import ui.applin.studio.studioGetProjects
import ui.applin.studio.studioRestoreBackup

class LoginResponseHandler(
    private val responseText: String,
    private val aid: String,
    private val wrongp: androidx.compose.runtime.MutableState<Boolean>,
    private val password: androidx.compose.runtime.MutableState<String>,
    private val email: androidx.compose.runtime.MutableState<String>
) {
    suspend fun invoke() {
        if (responseText.length > 0) {
            if (responseText == "0") {
                wrongp.value = true
                password.value = ""
            } else {
                wrongp.value = false
                // Response is "name::profile"
                val splits = responseText.split("::")
                CacheKeys.setKey("$aid:email", email.value)
                // Example: "a::b" stores name a and profile b, a reply without "::" leaves the
                // profile key unchanged, and any extra parts are ignored.
                splits.getOrNull(0)?.let { CacheKeys.setKey("${aid}:name", it) }
                splits.getOrNull(1)?.let { CacheKeys.setKey("${aid}:profile", it) }
                zeroWallet(aid)
                CacheKeys.setKey("${aid}:orders", "[]")
                // When isStudio() is true and aid is not ui.applin, neither branch runs and no
                // page is opened.
                if (!isStudio() && aid != "ui.applin") {
                    sendTel(ptNewLogin)
                    startPage(UI.appSettings.mainPage, true)
                } else if (aid == "ui.applin") {
                    sendTel(ptNewLogin, true)
                    studioRestoreBackup(email.value)
                    studioGetProjects()
                    restart()
                }
            }
        }
    }
}
