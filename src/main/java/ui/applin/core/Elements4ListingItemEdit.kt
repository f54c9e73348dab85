/*
 * Prints the variables map, then passes it as JSON with the row id to itemEdit.
 */
package ui.applin.core

import kotlinx.serialization.encodeToString

suspend fun elements4ListingItemEdit(
    variables: Map<String, String>,
    rowid: Int,
){
    println(variables)
    itemEdit(
        rowid.toLong(),
        myJson.encodeToString(variables),
        email
    )
}
