package ui.applin.tools

import android.view.View
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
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
                // copies are never found. For example, "a/b/doc.pdf?v=2" gives "doc.pdf?v=2", and
                // any URL ending in "/doc.pdf" maps to the same file.
                val fileName = pdfUrl.substringAfterLast("/") // Get the file name from the URL
                val file = File(pdfView.context.cacheDir, fileName)
                val outputStream = FileOutputStream(file)

                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream. Only the bytes actually read are written on
                // each pass.
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.close()
                inputStream.close()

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
        val fileName = pdfUrl.substringAfterLast("/") // Get the file name from the URL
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

    private fun displayPDF(file: File) {
        pdfView.fromFile(file).load()
    }
}
