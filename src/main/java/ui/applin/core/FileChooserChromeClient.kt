/*
 * Hands a web page's file-input request to the system content picker. The WebView callback is
 * stored in the shared uploadMessage before fileChooserLauncher starts a GET_CONTENT intent that
 * accepts any openable file.
 */
package ui.applin.core

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A callback still pending from an earlier request is answered with null, which WebView
        // treats as a cancelled selection, so only one callback is held at a time.
        if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
        uploadMessage = filePathCallback
        // Configure the intent for file selection
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*" // Allow any file type

        // Launch the file picker

        fileChooserLauncher.launch(intent)
        // Returning true tells WebView that the request is handled and that the callback will be
        // invoked later.
        return true
    }
}
