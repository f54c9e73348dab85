/*
 * Three thin wrappers, each sending one request to the server through Post with a map of fields.
 * Each result of Post is discarded, so the callers learn nothing back from these functions.
 */
package ui.applin.core

// The items of an app on the server (orders, tickets, themes, listing items ...): new, edited,
// their status changed. The server keeps each item's fields with its type, status and owner.

/** Adds an item of [type] with the fields of the JSON object [data] and the status [stat]. */
suspend fun itemNew(type: String, data: String, stat: String, email: String, app: String = AppState.app) {
    // app defaults to the app in AppState, and data is sent as the JSON text given, unchanged.
    Post("item-new", mapOf("app" to app, "email" to email, "type" to type, "data" to data, "stat" to stat))
}

/** Sets the fields of the JSON object [data] on the item [id]. */
suspend fun itemEdit(id: Long, data: String, email: String) {
    // Only the item id, the data and the email are sent; the item's type and status are not.
    Post("item-edit", mapOf("id" to id, "data" to data, "email" to email))
}

/** Sets the status [stat] of the item [id], with the note [er]. */
suspend fun itemStat(id: Long, stat: String, er: String, email: String) {
    // Only the status and er change; the item's fields are sent nowhere here.
    Post("item-stat", mapOf("id" to id, "stat" to stat, "er" to er, "email" to email))
}
