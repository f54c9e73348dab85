package ui.applin.studio

import androidx.activity.OnBackPressedCallback
import ui.applin.AppController

/**
 * Handles the system Back gesture/button.
 *
 * Finishes the controller, switches the mode back to "studio" and finishes the activity.
 */
class ReleaseOnBackPressedCallback(private val appController: AppController, private val release: Release) : OnBackPressedCallback(true) {

    /**
     * This callback is enabled from construction. The controller is finished and the mode reset
     * before the activity finishes.
     */
    override fun handleOnBackPressed() {
        appController.finish()
        appController.setKey("mode", "studio")
        release.finish()
    }
}
