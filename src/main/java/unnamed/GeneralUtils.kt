/*
 * Small lookups into the running app's shared UI and state; getApp and the GeneralUtils members
 * only forward to them.
 */
package unnamed

import ui.applin.core.AppPage
import ui.applin.core.AppState
import ui.applin.core.UI

/** The page at index i of the app's UI. */
fun getAppPage(i: Int): AppPage = UI.appPages[i]

fun getApp(i: Int): AppPage = getAppPage(i)

object GeneralUtils {
    fun getAppPage(x: Int): AppPage = unnamed.getAppPage(x)

    /** The id of the running app, the prefix of its keys. */
    val appId: String get() = AppState.app

    fun joinThreeStrings(a: String, b: String, c: String): String = a + b + c
}
