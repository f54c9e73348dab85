/*
 * Offers three buttons that launch the system content picker filtered to images, videos or any
 * type. A picked URI is uploaded on the app scope, and the result either reaches onDone or becomes
 * a failure toast, after which the dialog closes. uploadFile streams the content as the raw body
 * of a POST to the server's files path for the app. It returns the response body as the file's
 * address.
 */
package ui.applin.core

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * One client shared by every upload in the process.
 */
private val client = OkHttpClient()

/**
 * Picks a photo, video or file on the device and uploads it; [onDone] gets the file's address on
 * the server, and the dialog closes. A failed upload is told with a toast.
 */
@Composable
fun UploadDialog(onDismiss: () -> Unit, onDone: (String) -> Unit) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) AppScope.scope.launch {
            val link = uploadFile(AppState.app, uri)
            if (link == null) toast(str("@file_upload_failed")) else onDone(link)
            // Runs after success and failure alike.
            onDismiss()
        }
    }
    BottomDialog(onDismiss) {
        Row(Modifier.padding(20.dp)) {
            UploadItem("primary", "bi bi-image", str("@upload_photo")) { picker.launch("image/*") }
            UploadItem("success", "bi bi-camera-video", str("@upload_video")) { picker.launch("video/*") }
            UploadItem("secondary", "bi bi-file-earmark", str("@upload")) { picker.launch("*/*") }
        }
    }
}

/**
 * Sends the content at [uri] to the server's files of [app] as [name]; returns its address there,
 * or null when it could not be read or sent.
 */
suspend fun uploadFile(
    app: String,
    uri: Uri,
    name: String = "${System.currentTimeMillis()}-${uri.lastPathSegment ?: "file"}"
): String? = withContext(Dispatchers.IO) {
    // Without the applin.server system property nothing is sent and the result is null.
    val server = System.getProperty("applin.server") ?: return@withContext null
    try {
        val input = f.ac.contentResolver.openInputStream(uri) ?: return@withContext null
        input.use {
            val body = object : RequestBody() {
                override fun contentType(): MediaType? = null
                // One-shot because the body drains the stream once, so OkHttp must not try to
                // resend it.
                override fun isOneShot(): Boolean = true
                override fun writeTo(sink: BufferedSink) {
                    sink.writeAll(input.source())
                }
            }
            // Trailing slashes are trimmed and the name URL-encoded: server "S/", app "a" and name
            // "x y.png" post to "S/files/a/x%20y.png".
            val request = Request.Builder().url(server.trimEnd('/') + "/files/$app/" + Uri.encode(name)).post(body).build()
            // A non-2xx status gives null; a success returns the whole response body as the
            // address.
            client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
        }
    } catch (e: IOException) {
        // Read and network IOExceptions both end here as null; other exceptions propagate.
        null
    }
}
