/*
 * Makes the back gesture close the activity it was made for.
 */
package ui.applin.studio

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back on a studio screen closes it. */
class BackPressCallback(private val page: Activity) : OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so back always finishes page rather than falling through to other
     * handlers.
     */
    override fun handleOnBackPressed() = page.finish()
}
