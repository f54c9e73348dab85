package ui.applin.tools

import android.view.View
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows a PDF from a URL in pdfView, keeping a copy in the app cache directory. The loading view
 * is hidden once a file is handed to the viewer.
 */
class RetrievePDFfromUrl(
    private val pdfView: PDFView,
    private val loading: RelativeLayout
) {
    // Downloads the PDF into the cache directory, then shows it on the main thread
    private fun downloadAndCachePDF(pdfUrl: String) {

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val url = URL(pdfUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                val inputStream = connection.inputStream
                // This name is the cache key. getCachedFile must derive it the same way, or cached
                // copies are never found. It is a digest of the whole URL, so different URLs map
                // to different files.
                val fileName = cacheFileName(pdfUrl) // Get the cache file name from the URL
                val file = File(pdfView.context.cacheDir, fileName)
                val partFile = File(pdfView.context.cacheDir, "$fileName.part")
                val outputStream = FileOutputStream(partFile)

                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream. Only the bytes actually read are written on
                // each pass.
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.close()
                inputStream.close()
                if (!partFile.renameTo(file)) throw java.io.IOException("Could not store $fileName")

                // View changes must run on the main thread. This child coroutine switches there
                // after the file is written.
                launch(Dispatchers.Main) {
                    loading.visibility = View.GONE
                    displayPDF(file) // Display the cached file
                }
            } catch (e: Exception) {
                // On failure the error is only printed, so the loading view stays visible.
                e.printStackTrace()
            }
        }
    }

    // Function to get the cached file
    private fun getCachedFile(pdfUrl: String): File? {
        val fileName = cacheFileName(pdfUrl) // Get the cache file name from the URL
        val file = File(pdfView.context.cacheDir, fileName)
        return if (file.exists()) file else null
    }

    // Shows the cached PDF if present, otherwise downloads it
    fun loadPDF(pdfUrl: String) {
        val cachedFile = getCachedFile(pdfUrl)
        // The file existing is the only test. A cached copy is shown with no network request.
        if (cachedFile != null) {
            // Load from cache
            loading.visibility = View.GONE
            displayPDF(cachedFile)
        } else {
            // Download and cache the file
            loading.visibility = View.VISIBLE
            downloadAndCachePDF(pdfUrl)
        }
    }

    private fun cacheFileName(pdfUrl: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(pdfUrl.toByteArray())
        return digest.joinToString("") { "%02x".format(it) } + ".pdf"
    }

    private fun displayPDF(file: File) {
        pdfView.fromFile(file).load()
    }
}
