/*
 * Holds the studio's server fetches, each a Post of an action name and a parameter map, most of
 * them sending the signed-in email. studioGetProjects merges its reply into key storage by hand,
 * and studioRestoreBackup only copies a key.
 */
package ui.applin.studio

import kotlinx.serialization.encodeToString
import ui.applin.core.Post
import ui.applin.core.getEmail
import ui.applin.core.getWallet
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.setKey

// The studio's data on the server, loaded at start into the keys its pages read.

suspend fun studioGetTicket() =
    Post("item-list-user", mapOf("app" to "ui.applin", "type" to "Ticket", "email" to getEmail()), "ui.applin:tickets")

/** The studio account's payments and charges (the wallet's orders, as the orders page reads them) and balance. */
suspend fun studioGetWallet() = getWallet("ui.applin")

suspend fun studioGetAds() = Post("ad-list", mapOf("email" to getEmail()), "ui.applin:ads")

suspend fun studioGetReleases() = Post("release-list", mapOf("email" to getEmail()), "releases")

/**
 * Sends no email, unlike the other fetches.
 */
suspend fun studioGetThemes() = Post("theme-list", mapOf(), "ui.applin:themes")

/**
 * Adds to key "projects" the projects that the signed-in user has on the server and this device
 * lacks (made on another device); the ones here keep their own copy.
 */
suspend fun studioGetProjects() {
    // Without a signed-in email, nothing is fetched.
    if (getEmail().isEmpty()) return
    Post("project-list", mapOf("email" to getEmail())) { reply ->
        val here = myJson.decodeFromString<List<StudioProjectItem>>(key("projects").ifEmpty { "[]" })
        val server = myJson.decodeFromString<List<StudioProjectItem>>(reply)
        // Local projects come first and win on a duplicate id: local [a, b] and server [b, c] give
        // [a, b, c] with the local b.
        setKey("projects", myJson.encodeToString(here + server.filter { s -> here.none { it.id == s.id } }))
    }
}

/** Brings back the projects that [email] left on this device when signing out (logout). */
fun studioRestoreBackup(email: String) {
    val backup = key("$email:projects")
    // An empty backup leaves the current projects as they are.
    if (backup.isNotEmpty()) setKey("projects", backup)
}
