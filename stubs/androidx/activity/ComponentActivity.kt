// Stand-in for androidx.activity's ComponentActivity (not served here): an android.app.Activity
// with the back-press dispatcher, the members the app calls.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity() {
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()
}
