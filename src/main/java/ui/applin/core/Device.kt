/*
 * Bridges pages to Android: web views get JavaScript enabled before loading and can have elements
 * hidden by injected script, video players are built per source, and dial or mail requests go out
 * as intents that fail silently. The pending upload callback and the file-chooser launcher are
 * shared globals that WebPage sets.
 */
package ui.applin.core

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/** What the runtime's pages hand to the device: web views, video players, calls and e-mails. */

/** Loads a page in the web view, with the scripts that the hiding needs. */
@SuppressLint("SetJavaScriptEnabled")
fun Webload(index: Int, webView: WebView, url: String) {
    // JavaScript must be on for the evaluateJavascript call in WebHides to run; DOM storage lets
    // pages that use localStorage work.
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.loadUrl(url)
}

/** Hides the parts of the loaded page with the given ids and names. */
fun WebHides(index: Int, webView: WebView, hideIds: List<String>, hideNames: List<String>) {
    // For ids ["ad"] and names ["x"], two statements are built; with both lists empty the script
    // is empty and nothing is evaluated.
    val script = hideIds.joinToString("") { "var e=document.getElementById('$it');if(e)e.style.display='none';" } +
        hideNames.joinToString("") { "document.getElementsByName('$it').forEach(function(e){e.style.display='none';});" }
    if (script.isNotEmpty()) webView.evaluateJavascript("(function(){$script})()", null)
}

/** The web page's pending file choice, answered when the file picker returns. */
var uploadMessage: ValueCallback<Array<Uri>>? = null

/**
 * WebPage assigns it on every composition; reading it before any WebPage has composed throws.
 */
lateinit var fileChooserLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>

/**
 * Keyed on src only: play is read just when a player is built, and releasing it is left to the
 * caller's DisposableEffect.
 */
@Composable
fun rememberPlayer(src: String, play: Boolean): ExoPlayer = remember(src) {
    ExoPlayer.Builder(f.ac).build().apply {
        setMediaItem(MediaItem.fromUri(src))
        prepare()
        playWhenReady = play
    }
}

/** Starts another app's activity; nothing happens when no app takes it. */
fun startIntent(intent: Intent) {
    try {
        f.ac.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

/** Dials a number (a "tel:" link or the bare number). */
fun call(number: String) = startIntent(Intent(Intent.ACTION_DIAL, Uri.parse(if (number.startsWith("tel:")) number else "tel:$number")))

/** Writes an e-mail (a "mailto:" link or the bare address) in the user's mail app. */
fun email(address: String, subject: String = "", text: String = "") = startIntent(
    Intent(Intent.ACTION_SENDTO, Uri.parse(if (address.startsWith("mailto:")) address else "mailto:$address"))
        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
)
