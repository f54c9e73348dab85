/*
 * Places plain text on the system clipboard.
 */
package ui.applin.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts [text] on the clipboard. */
fun copy(text: String) {
    val clipboard = f.ac.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The same text also serves as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
