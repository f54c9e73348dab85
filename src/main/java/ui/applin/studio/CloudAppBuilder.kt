/*
 * Runs as a suspend block with a CoroutineScope receiver, so it can be handed straight to launch.
 * It copies the stored SDK, strips the unchecked ABIs and the market settings through modifyApk2,
 * then signs the result. Between steps it repaints the four progress cards on the UI thread.
 * Success hands bsd to ApplicationCreatedHandler, and any Exception along the way hands it to
 * ApplicationFailedHandler instead.
 */
package ui.applin.studio

import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import unnamed.modifyApk2

/**
 * Builds the APK of a Free or Paid App release on the release sheet [bsd]: the SDK the page holds
 * (Release.getSDK() in its files) copied to [sdk], rewritten by modifyApk2 for the release's market
 * less the ABIs left unchecked, and signed as <AppID>-<version>-<code>.apk in the files. The
 * progress cards go from [gray] to [primary] step by step; the sheet then shows the result.
 */
class CloudAppBuilder(
    private val release: Release,
    private val sdk: File,
    private val primary: Int,
    private val gray: Int,
    private val bsd: BottomSheetDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val f = release.f
        // step(n) paints the first n of four cards primary and the rest gray; step(2), for
        // example, gives primary, primary, gray, gray. It posts to the UI thread because the
        // builder runs in a coroutine.
        fun step(n: Int) = release.runOnUiThread { release.sg2(IntArray(4) { if (it < n) primary else gray }) }
        try {
            step(1)
            File(release.filesDir, release.getSDK() + ".apk").copyTo(sdk, true)
            step(2)
            // Each ABI maps to whether its box is checked; only the unchecked ones are removed.
            // With only x86_64 unchecked, modifyApk2 gets ["lib/x86_64"].
            val abis = mapOf("armeabi-v7a" to release.arm32Checked, "arm64-v8a" to release.arm64Checked, "x86_64" to release.x64Checked)
            val name = f.AppID() + "-" + f.AppVersion() + "-" + f.AppVersionCode()
            // The unsigned APK goes to the cache, and only the signed one is written to filesDir
            // under the same name.
            val unsigned = File(release.cacheDir, "$name.apk")
            modifyApk2(sdk.path, unsigned.path, abis.filterValues { !it }.keys.map { "lib/$it" }, release.releaseMarket)
            step(3)
            signApk(unsigned, File(release.filesDir, "$name.apk"))
            step(4)
            release.runOnUiThread { ApplicationCreatedHandler(release, bsd).run() }
        } catch (e: Exception) {
            e.printStackTrace()
            release.runOnUiThread { ApplicationFailedHandler(bsd, release).run() }
        }
    }
}
