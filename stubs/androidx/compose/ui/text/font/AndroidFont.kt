// Stand-in for Compose's Android-only Font(resId) (the desktop build loads fonts from files): reads
// the font resource of the running app into a file and loads that.
package androidx.compose.ui.text.font

import java.io.File

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font {
    val context = android.app.ActivityThread.currentApplication()
    val file = File(context.cacheDir, "font-$resId.ttf")
    // Cached as a file by id; Compose reads the resource directly.
    if (!file.exists()) context.resources.openRawResource(resId).use { input -> file.outputStream().use { input.copyTo(it) } }
    return androidx.compose.ui.text.platform.Font(file, weight, style)
}
