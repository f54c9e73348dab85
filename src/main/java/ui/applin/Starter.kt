/*
 * Launches the app's single Compose screen and picks its view from the string held in
 * AppState.routePage. On creation it builds an AppController, enables edge-to-edge drawing,
 * applies the studio theme, writes startup keys and settles AppState.locale from the region check
 * and any stored "locale" key. A toast dialog sits above the routed view whenever AppState.toast
 * is non-empty. Each route except "Studio" registers its own back callback while it is on screen,
 * so back moves between routes by rewriting AppState.routePage.
 */
package ui.applin

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import ui.applin.core.AppState
import ui.applin.core.ApplinCompose
import ui.applin.core.BottomDialog
import ui.applin.core.finishPage
import ui.applin.core.isLarge
import ui.applin.core.isLargeScreen
import ui.applin.core.isStudio
import ui.applin.core.key
import ui.applin.core.f
import ui.applin.core.P
import ui.applin.core.studioMode
import ui.applin.core.setKey
import ui.applin.core.theme.ApplinStudioTheme
import ui.applin.studio.ApplinStudio
import ui.applin.studio.ApplinStudioManage
import ui.applin.studio.ApplinStudioManageDesktop
import ui.applin.studio.StudioPageScreen
import ui.applin.studio.isUserFromIran

class Starter : ComponentActivity() {
    /**
     * The annotation only tells lint that callers need Android 9 (API 28) or later; it performs no
     * check at runtime.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)




        // Assigned before setContent, so the controller is in place before the first composition
        // runs.
        f = AppController(this)
        enableEdgeToEdge()
        setContent {
            ApplinStudioTheme {

                // This write sits inside the composition, so it runs again each time this block
                // recomposes and resets "sdk-mode" to "0".
                setKey("sdk-mode" , "0")

                // The detected region picks the default locale when none is set yet
                isUserFromIran{
                    // Both branches set the locale only when it is still empty and studio mode is
                    // on, so a locale that is already set is left as it is.
                    if (it){
                        setKey("is_iran"  ,"1")
                        AppState.isUS = false
                        if (isStudio() && AppState.locale == ""){
                            AppState.locale = "fa"
                        }
                    }else {
                        AppState.isUS = true
                        if (isStudio() && AppState.locale == ""){
                            AppState.locale = "en"
                        }
                    }
                }



                // A saved "locale" key wins over the region default: it is applied after the
                // region call, and the region callback skips a non-empty locale.
                if (key("locale").length > 0) {
                    AppState.locale = key("locale")
                }

                // Read again on every recomposition of this block.
                AppState.large = isLargeScreen()
                // Keyed on Unit, studioMode runs once when this composition first starts and not
                // on recomposition.
                LaunchedEffect(Unit) {
                    studioMode()
                }

                // Clearing the toast to "" in onDismiss is what hides the dialog, because the
                // dialog is shown only while the text is non-empty.
                if (AppState.toast.length > 0) {
                    BottomDialog(onDismiss = {
                        AppState.toast = ""
                    }) {
                        P(AppState.toast)
                    }
                }

                // An unmatched route shows only the theme and the toast. "Studio" adds no back
                // callback, so back there falls through to the activity's default handling.
                when (AppState.routePage) {
                    "Studio" -> {
                        ApplinStudio()
                    }

                    "Compose" -> {
                        ApplinCompose()
                        // Each route's back callback is added once and removed when the route
                        // leaves, so only the route on screen handles back.
                        DisposableEffect(Unit) {
                            val back = object : OnBackPressedCallback(true) {
                                override fun handleOnBackPressed() {
                                    // In studio or debug mode, back first routes to
                                    // "Studio.Manage" and clears the debug key; finishPage runs in
                                    // both cases afterward.
                                    if (isStudio() || key("debug") == "1") {
                                        AppState.routePage = "Studio.Manage"
                                        setKey("debug" , "0")
                                    }
                                    finishPage()
                                }
                            }
                            // Passing the activity as lifecycle owner also drops the callback when
                            // the activity is destroyed.
                            this@Starter.onBackPressedDispatcher.addCallback(this@Starter, back)
                            onDispose { back.remove() }
                        }
                    }

                    "Studio.Page" -> {
                        StudioPageScreen()
                        DisposableEffect(Unit) {
                            val back = object : OnBackPressedCallback(true) {
                                override fun handleOnBackPressed() {
                                    AppState.routePage = "Studio"
                                }
                            }
                            this@Starter.onBackPressedDispatcher.addCallback(this@Starter, back)
                            onDispose { back.remove() }
                        }
                    }
                    "Studio.Manage" -> {
                        // The back callback below is keyed on Unit, so switching between the
                        // desktop and phone layouts does not register it again.
                        if (isLarge()) {
                            ApplinStudioManageDesktop()
                        } else {
                            ApplinStudioManage()
                        }

                        DisposableEffect(Unit) {
                            val back = object : OnBackPressedCallback(true) {
                                override fun handleOnBackPressed() {
                                    // Both studio sub-routes return to "Studio" rather than
                                    // finishing the activity.
                                    AppState.routePage = "Studio"
                                }
                            }
                            this@Starter.onBackPressedDispatcher.addCallback(this@Starter, back)
                            onDispose { back.remove() }
                        }
                    }
                }
            }
        }
    }
}
