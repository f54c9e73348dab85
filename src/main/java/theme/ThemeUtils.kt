/*
 * Reads night mode from the global controller's activity, masking uiMode down to its night bits.
 */
package theme

import android.content.res.Configuration
import ui.applin.core.f

object ThemeUtils {
    /** Whether the device is in night mode. */
    fun isDarkTheme(): Boolean =
        f.ac.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
