/*
 * Draws one editable row of a list editor: each row is either a text input or an upload button,
 * followed by a remove button, with Br(5) placed after the row. Edits, upload start, upload
 * completion and removal go to callback objects built from the shared itemsState and
 * uploadingIndex states plus the row index. uploadingIndex is a single nullable value shared by
 * all rows, so the upload dialog opens only in the row whose index it holds.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * items is read only for display, while itemsState is only passed on to the callbacks that change
 * the list.
 */
class ListEditorItemContent(
    private val items: List<String>,
    private val isUpload: Boolean,
    private val nameText: String,
    private val itemsState: androidx.compose.runtime.MutableState<List<String>>,
    private val uploadingIndex: androidx.compose.runtime.MutableState<Int?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, and the shown value comes from items, not from itemsState.
        val item = items[index]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!isUpload) {
                // remember(index) keeps the same callback object across recompositions and creates
                // a new one when the row's index changes.
                Input(
                    value = item,
                    onValueChange = remember(index) { ListEditorTextChange(itemsState, index) },
                    placeholder = nameText,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                )
            } else {
                // Upload entries show a button that opens the upload dialog for this row
                Button(
                    onClick = remember(index) { ListEditorUploadStart(index, uploadingIndex) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = setColor("light")
                    ),
                    content = { ListEditorUploadButton(item).invoke(this) }
                )
            }
            // Example: if uploadingIndex holds 2, only the row at index 2 shows UploadDialog, and
            // if it holds null, no row shows it.
            if (uploadingIndex.value == index) {
                UploadDialog(
                    onDismiss = remember { ListEditorUploadReset(uploadingIndex) },
                    onDone = remember(index) { ListEditorUploadDone(itemsState, index, uploadingIndex) }
                )
            }
            // The remove button is shown in both modes, so text rows and upload rows can each be
            // removed.
            IconButton(
                onClick = remember(index) { ListEditorRemove(itemsState, index) },
                content = { Icon(Icons.Default.Close, null) }
            )
        }
        Br(5)
    }
}
