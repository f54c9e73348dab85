// Stand-in for androidx.core's ResourcesCompat (not served here): font resources through the
// platform's own Resources.getFont.
package androidx.core.content.res

import android.content.Context
import android.graphics.Typeface

object ResourcesCompat {
    /**
     * Returns null on failure, where androidx throws NotFoundException.
     */
    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? = runCatching { context.resources.getFont(id) }.getOrNull()
}
