/*
 * Saves an edit by sending map v as JSON with the current email.
 */
package ui.applin.core

import kotlinx.serialization.encodeToString

suspend fun elements4ListingEdit(id:Int,v:Map<String,String>){
    itemEdit(id.toLong(), getMyJson().encodeToString(v), getEmail())
}
