/*
 * Ends a run of the app on back and restores the studio mode.
 */
package ui.applin.ui

import androidx.activity.OnBackPressedCallback

/** Back from a run of the app returns to the studio's mode and closes the screen. */
class ViewBackCallback(private val page: BasePage) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Set before finishing, so the screen that comes back reads the studio mode.
        page.f.setKey("mode", "studio")
        page.finish()
    }
}
