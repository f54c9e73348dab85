// Stand-in for androidx.appcompat's AppCompatActivity (not served here): a ComponentActivity.
package androidx.appcompat.app

import androidx.activity.ComponentActivity

/**
 * Extends ComponentActivity directly, unlike androidx's, which extends FragmentActivity.
 */
open class AppCompatActivity : ComponentActivity() {
    /** Context's constants, as a Java subclass of Context shows them. */
    companion object {
        const val MODE_PRIVATE = android.content.Context.MODE_PRIVATE
    }
}
