/*
 * Runs the release download work on Dispatchers.IO. It passes every argument unchanged to
 * studioReleaseDownloadWork and suspends until that call finishes. The Ref holders and Compose
 * state objects are shared rather than copied, so the caller sees any value the work writes into
 * them.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runReleaseDownload(
    code1: Ref.IntRef,
    appFileInCache: Ref.ObjectRef<File?>,
    appFile: Ref.ObjectRef<File?>,
    studioPermissions: SnapshotStateMap<String, Int>,
    apkFile: Ref.ObjectRef<File?>,
    relStep: MutableIntState,
    sdkMarket: MutableState<String>,
    plan: MutableIntState,
    sdk: MutableState<String>,
    sdkA32: MutableState<Boolean>,
    sdkA64: MutableState<Boolean>,
    sdkX64: MutableState<Boolean>,
    sdkX86: MutableState<Boolean>
) {
    // Moving to the IO dispatcher keeps blocking work off the caller's thread. The caller resumes
    // in its own context once this returns.
    withContext(Dispatchers.IO) {
        studioReleaseDownloadWork(
            code1,
            appFileInCache,
            appFile,
            studioPermissions,
            apkFile,
            relStep,
            sdkMarket,
            plan,
            sdk,
            sdkA32,
            sdkA64,
            sdkX64,
            sdkX86
        )
    }
}
