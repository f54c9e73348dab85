/*
 * Clears uploadingIndex to null without changing any list entry.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal class ListEditorUploadReset(
    private val uploadingIndex: MutableState<Int?>
): () -> Unit {
    override fun invoke() {
        uploadingIndex.value = null
    }
}
