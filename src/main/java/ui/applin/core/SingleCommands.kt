package ui.applin.core

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

// The commands that open a full page (SingleBody, through runSingle) or fetch a file; argv holds
// the command's arguments as the pages and the chat hand them over.

/** chat <email>: the chat with <email>. */
fun cmdChat(argv: List<String>) = runSingle("chat", argv[0])

/** photo <link>: the photo on a page of its own. */
fun cmdPhoto(argv: List<String>) = runSingle("photo", argv[0])

/** video <link>: the video on a page of its own. */
fun cmdVideo(argv: List<String>) = runSingle("video", argv[0])

/** download <link>: the file saved into the device's downloads by the system's download manager. */
fun cmdDownload(argv: List<String>) {
    val uri = Uri.parse(argv[0])
    val request = DownloadManager.Request(uri)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "download")
    (f.ac.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
