// Stand-in for androidx.activity's ComponentActivity (not served here): an android.app.Activity
// with the back-press dispatcher, the members the app calls, and the result callbacks of its
// activity-result launchers.
package androidx.activity

import android.app.Activity
import android.content.Intent

open class ComponentActivity : Activity() {
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    private val results = HashMap<Int, (Int, Intent?) -> Unit>()

    internal fun register(callback: (Int, Intent?) -> Unit): Int = (results.size + 1).also { results[it] = callback }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        results[requestCode]?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }
}
