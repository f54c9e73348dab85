/*
 * Clears the stored keys of the account on screen and restarts the app. For the studio it first
 * moves the project list under the user's e-mail.
 */
package ui.applin.core

/**
 * Signs the user out of the account on screen (the studio's, or the running app's). The studio
 * keeps the user's projects under the e-mail until the next sign-in (studioRestoreBackup).
 */
fun logout() {
    val app = accountApp()
    if (app == "ui.applin") {
        // Done before the account keys below are removed.
        setKey("${getEmail()}:projects", key("projects"))
        removeKey("projects")
    }
    listOf("email", "name", "profile").forEach { removeKey("$app:$it") }
    restart()
}
