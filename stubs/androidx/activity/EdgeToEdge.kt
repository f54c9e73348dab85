// Stand-in for androidx.activity's enableEdgeToEdge (not served here): lets the window draw
// behind the system bars.
package androidx.activity

import android.view.WindowManager

fun ComponentActivity.enableEdgeToEdge() {
    // androidx instead makes the system bars transparent and stops the decor from fitting system
    // windows.
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}
