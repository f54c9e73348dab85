/*
 * Drives one embedded WebView, reapplying WebHides on every page start, page finish and internally
 * handled link. A shared error flag ties the callbacks together: onReceivedError sets it,
 * onPageStarted clears it, and onPageFinished reads it to recover. Clicked links are matched
 * against webRoutes to publish route commands. Links under webUrl stay in this view, while mailto
 * and tel links go to email and call.
 */
package ui.applin.core

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * isPageError is a mutable Ref holder, so changes made here are visible to anything else holding
 * the same Ref.
 */
class WebPageViewClient(
    private val index:Int,
    private val  webView: WebView,
    private val hideIds:List<String>,
    private val hideNames:List<String>,
    private val isPageError:Ref.BooleanRef,
    private val webUrl:String,
    private val webRoutes:List<WebRoute>,
    private val routeCommands: MutableState<List<Command>>,
    private val onClickAction: MutableState<Boolean>
): WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        WebHides(index, webView, hideIds, hideNames)
            // A failed load recovers by going back, or by reloading the start URL when there is no
            // history and the start URL itself was not the page that failed.
            if (isPageError.element) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else if (url != webUrl) {
                    Webload(index, webView, webUrl)
                    WebHides(index, webView, hideIds, hideNames)
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            WebHides(index, webView, hideIds, hideNames)
            // Clearing the flag here means onPageFinished only reacts to errors reported after
            // this page began loading.
            isPageError.element = false
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            isPageError.element = true
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every route whose link is a substring of the URL is applied in turn, so the last
            // match wins. For example, links "/a" and "/ab" both match ".../abc", and the later
            // entry's routes are kept.
            for (r in webRoutes){
                if(url.contains(r.link)){
                    routeCommands.value = r.routes
                    onClickAction.value = true
                }
            }
            // Internal URLs are loaded by this view itself and saved as web:currentURL. Returning
            // true stops WebView from also loading the URL on its own.
            if (url.startsWith(webUrl))
            {
                view.loadUrl(url)
                setKey("web:currentURL",url)
                WebHides(index, webView,hideIds,hideNames)
                return true
            }else{
                if (url.startsWith("mailto:"))
                {
                    email(url)
                    return true
                }else{
                    if (url.startsWith("tel:")){
                        call(url)
                        return true
                    }
                }
            }
            // Any other URL returns false, so WebView loads it in place.
            WebHides(index, webView,hideIds,hideNames)
            return false
        }

}
