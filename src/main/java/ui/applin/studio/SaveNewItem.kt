/*
 * Saves a new item as published. The selected card index picks an app type name from getUI(), and
 * the form fields are encoded as JSON. Both go to itemNew together with the user's email and the
 * app id.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState
import kotlinx.serialization.encodeToString
import ui.applin.core.getEmail
import ui.applin.core.getMyJson
import ui.applin.core.getUI
import ui.applin.core.itemNew
import unnamed.GeneralUtils

suspend fun saveNewItem(fields: Map<String, String>, selectedCardIndex2: MutableIntState) {
    val sel = selectedStudioNewItemCard(selectedCardIndex2)
    val app = getUI()
    // If the selection is outside appTypes, this throws.
    val theName = app.appTypes[sel].name
    val data = getMyJson().encodeToString(fields)
    val userEmail = getEmail()
    val appId: String = GeneralUtils.appId

    itemNew(theName, data, "published", userEmail, appId)
}
