/*
 * Puts the release dialog and screen into the failure state. It hides the loading text and
 * progress bar, shows a red cross with the failure message, and hides both the app and APK cards.
 */
package ui.applin.studio

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.applin.R

/**
 * Updates the release screen after the application could not be created.
 */
class ApplicationFailedHandler(private val dialog: BottomSheetDialog, private val release: Release) {

    fun run() {
        dialog.findViewById<TextView>(R.id.loading)!!.visibility = View.GONE
        release.statusText.text = release.getString(R.string.fail_to_creating_application)
        release.f.setLogo(release.statusIcon, "bi bi-x-circle:red")
        dialog.findViewById<ProgressBar>(R.id.pro)!!.visibility = View.GONE
        release.f.toast(R.string.fail_to_creating_application)
        release.appCard.visibility = View.GONE
        release.apkCard.visibility = View.GONE
    }
}
