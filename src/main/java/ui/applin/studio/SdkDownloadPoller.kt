/*
 * Watches one DownloadManager download of an SDK APK by querying its row in a tight loop and
 * mirrors progress to a progress bar. poll blocks the thread that calls it until the download
 * ends, and every view change is posted through release.runOnUiThread. On success, the card and a
 * green check are shown. The APK is then copied from the external files directory into filesDir,
 * the source is deleted, and the sdk name is written to ApplinSDK.default.
 */
package ui.applin.studio

import android.app.DownloadManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import ui.applin.R

class SdkDownloadPoller(
    private val downloadId: Long,
    private val downloadManager: DownloadManager,
    private val release: Release,
    private val card: CardView,
    private val statText: TextView,
    private val versionText: TextView,
    private val sdk: String,
    private val progressBar: ProgressBar
) {

    /** Polls the download until it succeeds or fails, updating the progress bar on every pass. */
    fun poll() {
        // The loop ends once a query reports STATUS_SUCCESSFUL or STATUS_FAILED, or the id has no
        // row, and it queries again straight away with no pause between passes.
        var isDownloading = true
        while (isDownloading) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                // Pending, running and paused statuses match no branch, so the loop keeps polling.
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        isDownloading = false

                        // The success views are set inside this UI-thread block, and the file
                        // copy runs on the polling thread.
                        release.runOnUiThread {
                            card.visibility = View.VISIBLE
                            release.f.setLogo(release.statusIcon, "bi bi-check-circle:green")
                            statText.text = release.getString(R.string.successfully_downloaded)
                            versionText.visibility = View.GONE
                        }
                        // Move the downloaded APK into internal storage and remember it as the default SDK
                        try {
                            // If sdk is "core", the copy reads externalFilesDir/core.apk and
                            // writes filesDir/core.apk.
                            val sourceFile = File(release.getExternalFilesDir(null), "$sdk.apk")
                            val destinationFile = File(release.filesDir, "$sdk.apk")

                            FileInputStream(sourceFile).use { inStream ->
                                FileOutputStream(destinationFile).use { outStream ->
                                    val buffer = ByteArray(1024)
                                    var bytesRead: Int
                                    // read returns -1 at end of stream, and only the bytesRead
                                    // prefix of the 1024-byte buffer is written.
                                    while (inStream.read(buffer).also { bytesRead = it } > 0) {
                                        outStream.write(buffer, 0, bytesRead)
                                    }
                                }
                            }

                            // This step is reached only after the copy finished without an
                            // IOException, so a failed copy keeps the source and writes no default
                            // marker.
                            if (sourceFile.exists()) {
                                sourceFile.delete()
                            }
                            // The marker holds only the sdk name as UTF-8 bytes and replaces any
                            // earlier content.
                            val defaultFile = File(release.filesDir, "ApplinSDK.default")
                            FileOutputStream(defaultFile).use { outStream ->
                                val text = sdk.toByteArray()
                                outStream.write(text)
                            }
                        } catch (e: IOException) {
                            // An IOException is only logged, and the success views posted above
                            // stay shown.
                            e.printStackTrace()
                            println("Error moving file: ${e.message}")
                        }
                    }
                    DownloadManager.STATUS_FAILED -> isDownloading = false
                }
                // Multiplying by 100L keeps the product in Long: 512 of 2048 bytes gives 25. A
                // total of zero or less gives 0.
                val progress = if (totalBytes > 0) {
                    ((downloadedBytes * 100L) / totalBytes).toInt()
                } else {
                    0
                }
                release.runOnUiThread {
                    progressBar.progress = progress
                }
            } else {
                // With no row for the id, the loop also stops.
                isDownloading = false
            }
            cursor.close()
        }
    }
}
