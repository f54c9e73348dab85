/*
 * Describes a picked device file and derives its server name. The bottom dialog shows the file's
 * icon, name and size. The upload button gives way to a progress bar through the sending flag and
 * uploads under newName with uploadFile. It then clears the flag and either passes the address to
 * onDone or shows a failure toast before closing.
 */
package ui.applin.core

import android.net.Uri
import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.FileNameCodec

/**
 * A file of the device ready to upload: its own [name], the [newName] it gets on the server, its
 * kind [type] ("photo", "video", "music" or "file"), its [size] in bytes and its content [uri].
 */
data class UploadedFile(val name: String, val newName: String, val type: String, val size: Long, val uri: String)

/**
 * The server's name for a file called [name]: the name without its extension in FileNameCodec's
 * form (reverseFileNameFromUrl reads it back), then the extension.
 */
fun generateNewFileName(name: String): String {
    /**
     * Only the part before the last dot is encoded: "report.v2.pdf" encodes "report.v2" and keeps
     * ".pdf".
     */
    val base = FileNameCodec.encodeFileName(name.substringBeforeLast("."))
    /**
     * A name without a dot gets no extension; ".env" encodes an empty base and keeps "env" as its
     * extension.
     */
    return if ("." in name) base + "." + name.substringAfterLast(".") else base
}

/**
 * Shows [file] and uploads it to the app's files under its new name; [onDone] gets its address
 * there, and the dialog closes. A failed upload is told with a toast.
 */
@Composable
fun UploadFileDialog(file: UploadedFile, onDismiss: () -> Unit, onDone: (String) -> Unit) {
    var sending by remember { mutableStateOf(false) }
    BottomDialog(onDismiss) {
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Any kind other than photo, video or music falls back to the generic file icon.
                SetLogo(
                    when (file.type) {
                        "photo" -> "bi bi-image:primary"
                        "video" -> "bi bi-camera-video:primary"
                        "music" -> "bi bi-music-note:primary"
                        else -> "bi bi-file-earmark:primary"
                    }, 32
                )
                Column(Modifier.padding(start = 12.dp)) {
                    P(file.name, "dark", 16, "bold")
                    // The size is shown in the device locale's short form, such as KB or MB.
                    P(Formatter.formatShortFileSize(f.ac, file.size), "secondary", 13)
                }
            }
            Br(20)
            // Hiding the button while sending stops a second tap from starting another upload.
            if (sending) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            } else {
                ButtonElement(text = str("@upload_file"), paddingStart = 0, paddingEnd = 0) {
                    sending = true
                    AppScope.scope.launch {
                        // The stored uri string is parsed back to a Uri, and the file goes up
                        // under newName, not its own name.
                        val link = uploadFile(AppState.app, Uri.parse(file.uri), file.newName)
                        sending = false
                        if (link == null) toast(str("@file_upload_failed")) else onDone(link)
                        // The dialog closes whether the upload worked or not.
                        onDismiss()
                    }
                }
            }
        }
    }
}
