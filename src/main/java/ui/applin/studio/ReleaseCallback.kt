/*
 * Acts as the OkHttp callback for a release request. A failure is posted to the UI thread, where
 * it does nothing. A response is closed without reading its body. Then, on the UI thread, the
 * dialog is dismissed and the list is requested again through appController.Post with the user's
 * email. When that result arrives, ApiRelease renders it, and the non-empty or empty view is
 * chosen by whether the result contains the text from appController.key("pro:id").
 */
package ui.applin.studio

import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.release.ApiRelease

/**
 * Handles the response of the release request: dismisses the dialog and reloads the release list.
 */
class ReleaseCallback(
    private val appController: AppController,
    private val dialog: BottomSheetDialog?,
    private val release: Release
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        release.runOnUiThread { runFailureAction() }
    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
        release.runOnUiThread { runResponseAction(appController, dialog, release) }
    }

    companion object {
        /** Failures are ignored. */
        fun runFailureAction() {
        }

        fun runResponseAction(appController: AppController, dialog: BottomSheetDialog?, release: Release) {
            // runCatching absorbs the exception from a null or failing dialog, so the list still
            // reloads.
            runCatching {
                dialog!!.dismiss()
            }
            listRelease(release, "email=" + appController.getEmail(), appController)
        }

        private fun listRelease(release: Release, param: String, appController: AppController) {
            appController.Post("release-list", param, "releases") { result ->
                release.runOnUiThread {
                    ApiRelease(release, result, appController).list()
                    appController.emptyCheckView(result.contains(appController.key("pro:id")), release.findViewById(R.id.notEmpty), release.findViewById(R.id.empty))
                }
            }
        }
    }
}
