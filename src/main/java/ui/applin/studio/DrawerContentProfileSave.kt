/*
 * Updates the Compose state first so the UI shows the choice at once, then caches the value under
 * an app key and an email key, calls sendTel and finally Post.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.AppState
import ui.applin.core.CacheKeys
import ui.applin.core.ptNewProfile
import ui.applin.core.Post
import ui.applin.core.getEmail
import ui.applin.core.sendTel

// Stores the chosen profile locally, reports it, then saves it on the server.
suspend fun drawerContentProfileSave(
    profile: String,
    profileState: MutableState<String>
) {
    profileState.value = profile
    // The key is the app name plus ":profile", so app "demo" gives "demo:profile"; the email key
    // below follows the same pattern.
    val profileKey: String = AppState.app + ":profile"
    CacheKeys.setKey(profileKey, profile)
    val emailKey: String = getEmail() + ":profile"
    CacheKeys.setKey(emailKey, profile)
    sendTel(ptNewProfile, true, params = mapOf("link" to profile))
    // getEmail() is read again here, so the body carries whatever it returns at this moment.
    val body: MutableMap<String, String> = mutableMapOf("email" to getEmail(), "profile" to profile)
    Post("set-profile", body)
}
