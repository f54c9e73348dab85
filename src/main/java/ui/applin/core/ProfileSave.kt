/*
 * Applies a profile value to UI state and stores it under app and email keys. It then sends
 * telemetry and a set-profile post.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun profileSave(value:String, profile:MutableState<String>){
    profile.value = value
    setKey("${AppState.app}:profile",value)
    setKey("${getEmail()}:profile",value)
    sendTel(ptNewProfile, params = mapOf("link" to value))
    Post("set-profile", mutableMapOf("email" to getEmail(), "profile" to value))
}
