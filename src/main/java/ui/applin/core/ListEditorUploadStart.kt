/*
 * Records x as the row whose upload is in progress; ListEditorUploadDone and ListEditorUploadReset
 * set it back to null.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal class ListEditorUploadStart(
    private val x: Int,
    private val uploadingIndex: MutableState<Int?>
): () -> Unit {
    override fun invoke() {
        uploadingIndex.value = x
    }
}
