// Stand-in for androidx.core's ViewCompat and WindowInsetsCompat (not served here): the window
// insets listener over the platform's own View and WindowInsets.
package androidx.core.view

import android.view.View
import android.view.WindowInsets

object ViewCompat {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
        view.setOnApplyWindowInsetsListener { v, insets -> listener(v, WindowInsetsCompat(insets)).insets }
        view.requestApplyInsets()
    }
}

class WindowInsetsCompat(val insets: WindowInsets) {
    /**
     * Returns android.graphics.Insets, where androidx returns androidx.core.graphics.Insets.
     */
    fun getInsets(type: Int): android.graphics.Insets = insets.getInsets(type)

    object Type {
        @JvmStatic
        fun systemBars(): Int = WindowInsets.Type.systemBars()
    }
}
