/*
 * Submits a new theme in a fixed order. It first sends a ptNewTheme message with the app's ID,
 * name and version, the version code in code1, and the theme's price and summary. It then records
 * a Theme item with status "checking" under the user's email. Last, it builds an app file from the
 * serialized UI state and uploads that file.
 */
package ui.applin.studio

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.serialization.encodeToString
import ui.applin.core.AppDirs
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.getEmail
import ui.applin.core.itemNew
import ui.applin.core.myJson
import ui.applin.core.ptNewTheme
import ui.applin.core.sendTel
import ui.applin.core.studioCreateApplinApp
import ui.applin.core.uploadApp

suspend fun sendNewTheme(code1: Ref.IntRef, theme: StudioThemeItem) {
    sendTel(
        ptNewTheme, telNew = true,
        params = mapOf(
            "app_id" to UI.appSettings.appID, "an" to UI.appSettings.appName, "av" to UI.appSettings.appVersion,
            "avc" to "${code1.element}",
            "price" to "${theme.themePrice}",
            "sum" to theme.themeSummary
        )
    )
    itemNew("Theme", myJson.encodeToString(theme), "checking", getEmail())
    // The name joins the theme's app ID, version and version code, for example a-1.0-3.app.
    val fileName = "${theme.appID}-${theme.appVersion}-${theme.appVersionCode}.app"
    // The file is created at this path before uploadApp reads the same path.
    studioCreateApplinApp(myJson.encodeToString(AppState.UI), File(AppDirs.appDir(), fileName))
    // Upload progress is not shown
    uploadApp(File(AppDirs.appDir(), fileName)) { }
}
