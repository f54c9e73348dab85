/*
 * Copies the chosen parts of a theme's UiConfig into the global UI, pausing one second after each
 * step. Each Boolean state decides whether pages, navigation, types, APIs or locales are copied.
 * Theme pages are locked before they are copied, so the copied pages carry the lock. App settings
 * are locked last, then studioSave runs and op becomes "step5.finish".
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import ui.applin.core.UiConfig
import ui.applin.core.UI

class ThemeSetupSync(
    private val themeUI: UiConfig,
    private val appTypes: MutableState<Boolean>,
    private val appPages: MutableState<Boolean>,
    private val appNav: MutableState<Boolean>,
    private val appAPIs: MutableState<Boolean>,
    private val appLocales: MutableState<Boolean>,
    private val op: MutableState<String>
) {

    /**
     * Must run inside a coroutine; each delay suspends the coroutine rather than blocking a
     * thread.
     */
    suspend operator fun invoke() {
        delay(1000)
        themeUI.appPages.indices.map {
            themeUI.appPages[it].themeLock = true
        }
        delay(1000)
        themeUI.appPages.indices.map {
            themeUI.appPages[it].themeLock = true
        }
        // When types are not imported, pages whose type is "Listing" are left out.
        val filteredPages = if (!appTypes.value) themeUI.appPages.filter { it.type != "Listing" } else themeUI.appPages
        delay(1000)
        if (appPages.value) {
            filteredPages.map { UI.appPages.add(it) }
            delay(1000)
        }
        if (appNav.value) {
            UI.appNav = themeUI.appNav
            delay(1000)
        }
        if (appTypes.value) {
            themeUI.appTypes.map { UI.appTypes.add(it) }
            delay(1000)
        }
        if (appAPIs.value) {
            themeUI.appAPI.map { UI.appAPI.add(it) }
            delay(1000)
        }
        if (appLocales.value) {
            // Every key of each locale entry is read back through get, and only non-null texts are
            // set into UI.appLocales.
            themeUI.appLocales.getAll().map { entry ->
                entry.value.keys.map { key ->
                    themeUI.appLocales.get(entry.key, key)?.let { text -> UI.appLocales.set(entry.key, key, text) }
                }
            }
            delay(1000)
        }
        UI.appSettings.themeLock = true
        delay(1000)
        studioSave()
        op.value = "step5.finish"
    }
}
