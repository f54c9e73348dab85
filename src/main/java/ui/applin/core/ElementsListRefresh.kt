/*
 * Feeds listStat from the current page definition in an endless polling loop that ends only when
 * its coroutine is cancelled.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import unnamed.getAppPage

// Rebuilds the element list of the page every 100 ms.
suspend fun elementsListRefresh(
    appIndex: Int,
    items: List<ElementItem>,
    pageIndex: Int,
    listStat: MutableState<List<ElementItem>>
) {
    delay(100)
    while (true) {
        // Page type picks the source: EBook and Wizard serialize the sub-page, MarkDown compiles
        // its text, otherwise page elements when items is empty.
        if (getAppPage(appIndex).type in setOf(
                "EBook",
                "Wizard"
            )
        ) {
            // Any failure here, such as a pageIndex out of range, is swallowed and leaves listStat
            // unchanged for that tick.
            runCatching {
                val list = UI.appPages[appIndex].pages[pageIndex]
                val tjson = myJson.encodeToString(list)
                val el = replaceVariables(tjson, mutableMapOf())
                listStat.value = el
            }
        } else if (getAppPage(appIndex).type == "MarkDown") {
            listStat.value = markDownCompiler(getAppPage(appIndex).markDownText)
        } else if (items.isEmpty()) {
            listStat.value = replaceVariables(myJson.encodeToString(getAppPage(appIndex).elements), mutableMapOf())
        } else {
            listStat.value = items.toList()
        }
        delay(100)
    }
}
