/*
 * Shows a bottom dialog that collects a theme summary and a whole-number price, builds a
 * StudioThemeItem from the current UI.appSettings, and hands it to sendNewTheme in a coroutine.
 * The dialog closes only after that call returns. When the settings carry a theme lock, or the
 * per-app key "<appID>:theme-lock" is non-empty, a locked message replaces the form. The summary
 * and price live only in remembered Compose state, so they reset whenever the dialog leaves
 * composition.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.UI
import ui.applin.core.getCurrency
import ui.applin.core.key
import ui.applin.core.str
import ui.applin.core.toast

/**
 * Publishes the project being edited as a shop theme, priced in the user's currency (0 = free),
 * under a version code above [appVersionCode], the highest of its themes so far. A project set
 * up from a theme is locked and can't be published as one.
 */
@Composable
fun StudioNewTheme(appVersionCode: Int, onDismiss: () -> Unit) {
    var summary by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val settings = UI.appSettings

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp)) {
            P(str("@create_a_theme"), "dark", 20, "bold")
            Br()
            // Either lock source is enough: the flag in the settings or any non-empty value under
            // the app's theme-lock key. Returning from the Column lambda stops before the inputs
            // are drawn.
            if (settings.themeLock || key("${settings.appID}:theme-lock").isNotEmpty()) {
                P(str("@locked_by_theme"))
                return@Column
            }
            Input(summary, { summary = it }, singleLine = false, placeholder = str("@theme_summary"), modifier = Modifier)
            Br()
            // Non-digits are dropped as the user types, so price holds only digits or nothing, and
            // price.toLong() below never meets a sign or a decimal point; typing "12.5" leaves
            // "125".
            Input(
                price,
                { price = it.filter(Char::isDigit) },
                placeholder = str("@theme_price") + " (" + getCurrency() + ")",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier
            )
            Br()
            ButtonElement(text = str("@create_a_theme")) {
                // Both fields are required. A price of "0" passes this check and makes the theme
                // free.
                if (summary.isBlank() || price.isEmpty()) toast(str("@please_complete_your_theme_informations"))
                else {
                    // The version code is one above the caller's highest unless the settings
                    // already hold a larger one: with appVersionCode 7 and settings 5 it is 8, and
                    // with settings 10 it is 10. It travels to sendNewTheme in an IntRef holder
                    // together with the theme.
                    val code = Ref.IntRef().apply { element = maxOf(appVersionCode + 1, settings.appVersionCode) }
                    val theme = StudioThemeItem(
                        appID = settings.appID, appName = settings.appName, appVersion = settings.appVersion,
                        appVersionCode = code.element, appLogo = settings.appLogo, appLogoColor = settings.appLogoColor,
                        webSite = settings.webSite, developer = settings.developer, license = settings.license,
                        themePrice = price.toLong(), themePriceCurrency = getCurrency(), themeSummary = summary.trim()
                    )
                    // onDismiss runs only after sendNewTheme returns, because both run in order in
                    // the same coroutine of the dialog's scope.
                    scope.launch {
                        sendNewTheme(code, theme)
                        onDismiss()
                    }
                }
            }
        }
    }
}
