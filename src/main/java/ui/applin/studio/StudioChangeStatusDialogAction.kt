/*
 * Sends an item's new status with the current error text and email, then opens the listing page
 * and clears the save flag.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.getEmail
import ui.applin.core.itemStat
import ui.applin.core.str

suspend fun changeStatusDialogAction(itemId: Int, value: MutableState<String>, error: MutableState<String>, save: MutableState<Boolean>) {
    itemStat(itemId.toLong(),
        value.value,
        error.value,
        getEmail())
    studioOpenPage("listing.items", str("@listing_items"))
    save.value = false
}
