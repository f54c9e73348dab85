/*
 * A bottom sheet for choosing the studio's language. It shows the current language, then one entry
 * for each code in the `locale` tables. Picking one stores the code under key "locale", updates
 * AppState.locale and closes the sheet.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.locale
import ui.applin.core.setKey
import ui.applin.core.str

/** The language of each table in Locales.kt, by its code. */
private val languageNames = mapOf(
    "en" to "@english", "ar" to "@ar", "de" to "@deutsch", "es" to "@espa_ol", "fa" to "@fa",
    "fr" to "@fran_ais", "ja" to "@jp", "ru" to "@ru", "tr" to "@tr", "zh" to "@zh"
)

/** Chooses the studio's language (key "locale", read by Starter on each start). */
@Composable
fun StudioLocaleDialog(onDismiss: () -> Unit) {
    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
            // A code that has no entry in languageNames is shown through str of the bare code.
            P(str("@selected_language") + " " + str(languageNames[AppState.locale] ?: AppState.locale), "dark", 18, "bold")
            // Only codes present in `locale` are offered, in that map's order.
            locale.keys.forEach { code ->
                Item("bi bi-translate:primary", str(languageNames[code] ?: code)) {
                    // The code is persisted first, then applied to the running state.
                    setKey("locale", code)
                    AppState.locale = code
                    onDismiss()
                }
            }
        }
    }
}
