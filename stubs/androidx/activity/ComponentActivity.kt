// Stand-in for androidx.activity's ComponentActivity (not served here): an android.app.Activity
// with the back-press dispatcher and the activity results, the members the app calls.
package androidx.activity

import android.app.Activity
import android.content.Intent

open class ComponentActivity : Activity() {
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    /** The launchers waiting for a result, by request code (rememberLauncherForActivityResult). */
    internal val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultCallbacks.remove(requestCode)?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }
}
