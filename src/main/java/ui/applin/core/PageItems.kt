/*
 * Edits one page's item rows in the configuration from getUI(), by page and row index. The move
 * helpers swap neighbouring rows and ignore rows at the edges, while get and delete index
 * directly.
 */
package ui.applin.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// Reads a JSON list of Info objects as their names, or falls back to a plain list of strings.
fun getInfos(jsonString: String): List<String> {
    return try {
        val myJson = getMyJson()
        val models = myJson.decodeFromString(ListSerializer(Info.serializer()), jsonString)
        models.map { it.name }.toMutableList()
    } catch (e: Exception) {
        val myJson = getMyJson()
        myJson.decodeFromString(ListSerializer(String.serializer()), jsonString)
    }
}

fun itemAdd(pageIndex: Int, item: MutableMap<String, String>): Boolean {
    return getUI().appPages[pageIndex].items.add(item)
}

fun itemDel(pageIndex: Int, rowIndex: Int): MutableMap<String, String> {
    return getUI().appPages[pageIndex].items.removeAt(rowIndex)
}

fun itemDown(pageIndex: Int, rowIndex: Int) {
    // The row needs a successor: with 3 rows, rows 0 and 1 move down and row 2 stays where it is.
    if (rowIndex >= 0  &&  rowIndex < getUI().appPages[pageIndex].items.size - 1) {
        val tmp = getUI().appPages[pageIndex].items[rowIndex + 1]
        getUI().appPages[pageIndex].items[rowIndex + 1] = getUI().appPages[pageIndex].items[rowIndex]
        getUI().appPages[pageIndex].items[rowIndex] = tmp
    }
}

fun itemDup(pageIndex: Int, rowIndex: Int) {
    val item = getUI().appPages[pageIndex].items.getOrNull(rowIndex)
    if (item != null) {
        val newItem = item.toMutableMap()
        // The copy is a new map with the same entries, placed right after its source as row
        // rowIndex + 1.
        getUI().appPages[pageIndex].items.add(rowIndex + 1, newItem)
    }
}

fun itemGet(pageIndex: Int, rowIndex: Int): MutableMap<String, String> {
    return getUI().appPages[pageIndex].items[rowIndex]
}

fun itemUp(pageIndex: Int, rowIndex: Int) {
    // The row needs a predecessor, so row 0 and indexes past the end are left unchanged.
    if (rowIndex > 0  &&  rowIndex < getUI().appPages[pageIndex].items.size) {
        val tmp = getUI().appPages[pageIndex].items[rowIndex - 1]
        getUI().appPages[pageIndex].items[rowIndex - 1] = getUI().appPages[pageIndex].items[rowIndex]
        getUI().appPages[pageIndex].items[rowIndex] = tmp
    }
}
