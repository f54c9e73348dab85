/*
 * Shows a bottom dialog with the installed package's version name and code, a link to the website,
 * and an update check. The check runs on AppScope.scope and reports through the passed state,
 * which picks the status line. Tapping the link only sets openSite; the effect keyed on openSite
 * does the opening and then resets the flag.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** The installed version of [app] and its website; asks the server whether a newer one is out. */
@Composable
fun AppInfoDialog(app: String, onDismiss: () -> Unit) {
    // Read once and kept across recompositions; it always describes this installed package, while
    // [app] is used only by the update check.
    val info = remember { f.ac.packageManager.getPackageInfo(f.ac.packageName, 0) }
    // 0 before the check, then 1 up to date or 2 a newer version (appInfoUpdateCheck)
    val passed = remember { mutableIntStateOf(0) }
    val openSite = remember { mutableStateOf(false) }
    // Resetting the flag changes the key again, so the effect runs once more and does nothing; the
    // reset lets a second tap open the site again.
    LaunchedEffect(openSite.value) {
        if (openSite.value) open("https://" + str("@applin_ir"))
        openSite.value = false
    }
    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            SetLogo("bi bi-app-indicator:primary", 64)
            P(str("@app_name"), "dark", 20, "bold")
            P(str("@applin_ir"), "primary", modifier = Modifier.pointerInput(Unit, AppInfoPressHandler(openSite)))
            Br()
            DetailRow(str("@current_version"), info.versionName ?: "", modifier = Modifier, valueMod = Modifier, titleMod = Modifier)
            DetailRow(str("@version_code"), "${info.versionCode}", modifier = Modifier, valueMod = Modifier, titleMod = Modifier)
            // The value 0 matches no branch, so before a check only the version rows show.
            when (passed.intValue) {
                1 -> P(str("@up_to_date"), "success")
                2 -> P(str("@do_you_want_to_update_0_to_the_latest_version").replace("{0}", str("@app_name")), "danger")
            }
            Br()
            ButtonElement(text = str("@check_for_updates")) {
                // Launched outside the composition, so the check keeps running after the dialog
                // closes.
                AppScope.scope.launch { appInfoUpdateCheck(app, info.versionCode, passed) }
            }
        }
    }
}
