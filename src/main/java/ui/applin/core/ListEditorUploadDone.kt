/*
 * Finishes an upload for row x by storing the returned link in place of that entry in a fresh copy
 * of the list, then sets uploadingIndex back to null.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal class ListEditorUploadDone(
    private val items: MutableState<List<String>>,
    private val x: Int,
    private val uploadingIndex: MutableState<Int?>
) : (String) -> Unit {
    override fun invoke(uploadedLink: String) {
        val currentList = items.value.toMutableList()
        currentList[x] = uploadedLink
        items.value = currentList
        uploadingIndex.value = null
    }
}
