/*
 * Controls an embedded WebView: it hides the configured elements around each load, recovers from
 * load errors and routes link taps. A shared error flag is cleared in onPageStarted, set in
 * onReceivedError and read in onPageFinished, so it reflects only the latest load.
 */
package ui.applin.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class WebViewScreenClient(
    val webView: WebView,
    val hideIds: JSONArray,
    val hideNames: JSONArray,
    val isPageError: Ref.BooleanRef,
    val baseUrl: String,
    val routes: JSONArray
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        WebHides(webView, hideIds, hideNames)
        // After a failed load, go back or fall back to the base URL
        if (isPageError.element) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else if (url != baseUrl) {
                // The url check stops a failing base URL from being loaded again and again.
                Webload(webView, baseUrl)
                WebHides(webView, hideIds, hideNames)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        WebHides(webView, hideIds, hideNames)
        // Cleared here so that an error from an earlier page does not trigger recovery on this
        // one.
        isPageError.element = false
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        isPageError.element = true
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        // Run the routes of every entry whose link occurs in the URL
        for (i in 0 until routes.length()) {
            val jsonUrl = routes.getJSONObject(i)
            val link = jsonUrl.getString("Link")
            val path = jsonUrl.getJSONArray("Routes")
            if (url.contains(link)) {
                appController.RunRoutes(path)
            }
        }
        // Returning true means this client handled the URL itself; returning false lets the
        // WebView load it.
        if (url.startsWith(baseUrl)) {
            view.loadUrl(url)
            appController.setKey("web:currentURL", url)
            WebHides(webView, hideIds, hideNames)
            return true
        } else if (url.startsWith("mailto:")) {
            appController.email(url)
            return true
        } else if (url.startsWith("tel:")) {
            appController.call(url)
            return true
        }

        WebHides(webView, hideIds, hideNames)
        return false
    }

}
