/*
 * Switches the release dialog and screen into the success state after an application is created.
 * For the exact release type "Paid App", the two paid-app calls run first. The loading text and
 * progress bar are then hidden, a green check is shown with the success message, and both cards
 * are revealed. Clicks on the APK card go to the companion's onApkClick. The last step calls
 * release.release with a null first argument.
 */
package ui.applin.studio

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.applin.R

/**
 * Updates the release screen once the application has been created and refreshes the release list.
 */
class ApplicationCreatedHandler(private val release: Release, private val dialog: BottomSheetDialog) {

    fun run() {
        if (release.releaseType == "Paid App") {
            release.f.setKey(release.f.AppID() + ":first-paid", "1")
            release.f.studioBuy(release.price, release.releaseType)
        }
        // Both findViewById results use !!, so a dialog layout without R.id.loading or R.id.pro
        // throws here.
        dialog.findViewById<TextView>(R.id.loading)!!.visibility = View.GONE
        release.statusText.text = release.getString(R.string.application_successfully_created)
        release.f.setLogo(release.statusIcon, "bi bi-check-circle:green")
        dialog.findViewById<ProgressBar>(R.id.pro)!!.visibility = View.GONE
        release.apkCard.visibility = View.VISIBLE
        release.appCard.visibility = View.VISIBLE
        release.apkCard.setOnClickListener { view ->
            onApkClick(release, view)
        }
        release.release(null, release.f, release.releaseType)
    }

    companion object {
        fun onApkClick(release: Release, v: View?) {
            // The APK name joins app id, version and version code with hyphens and adds .apk; the
            // View argument is never read.
            release.copyFileFromFilesDirToDownloads(release.f.AppID() + "-" + release.f.AppVersion() + "-" + release.f.AppVersionCode() + ".apk")
        }
    }
}
