/*
 * Shows the translation keys stored for one selected locale and lets the user edit, delete or add
 * them, or switch to another locale. Screen state lives in a few remembered values: the current
 * locale code, the picker's search text, the key list and a mode string that opens the add editor
 * or the locale picker. A coroutine rebuilds the key list every 100 ms from UI.appLocales, so
 * writes show up without an explicit refresh. Each row keeps its own op string that runs its save,
 * edit or delete during composition. Every write goes to UI.appLocales and is followed by
 * studioSave().
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.Input
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.StudioBodyPage
import ui.applin.core.UI
import ui.applin.core.appCompiled
import ui.applin.core.appLocale
import ui.applin.core.isLarge
import ui.applin.core.localeShortcut
import ui.applin.core.str

@Composable
fun LocaleListView() {
    // The starting locale comes from localeShortcut. Changing this value changes which keys are
    // listed and where every write goes.
    val locale = remember { mutableStateOf(localeShortcut) }
    val search = remember { mutableStateOf("") }
    val arrayLanguages = appCompiled.array_supported_languages
    val arrayLanguagesShortcuts = appCompiled.array_supported_languages_shortcuts
    // This is only the first snapshot; the polling loop below keeps replacing it.
    val localeList = remember { mutableStateOf(UI.appLocales.getKeys(locale.value).toList()) }
    // Refresh the key list periodically so edits made elsewhere show up
    LaunchedEffect(Unit) {
        while (true) {
            delay(100)
            // locale.value is read on every tick, so after a new language is picked the list
            // follows within about 100 ms. LaunchedEffect cancels the loop when this view leaves
            // composition.
            localeList.value = UI.appLocales.getKeys(locale.value).toList()
        }
    }
    // "" means no overlay, "add" opens the new-key editor and "sel" opens the language picker.
    val mode = remember { mutableStateOf("") }
    Box(Modifier, contentAlignment = Alignment.TopStart) {
        // The language button is only inside the list, so with no keys only the floating add
        // button is left to use.
        if (localeList.value.isNullOrEmpty()) {
            StudioBodyPage(content = ManageLocaleComposables.bodyLambda)
        } else {
            // Non-large screens get 90 dp of top padding.
            LazyColumn(Modifier.fillMaxWidth().padding(start = 20.dp, top = if (isLarge()) 0.dp else 90.dp, end = 20.dp, bottom = 5.dp)) {
                item {
                    Br()
                    ButtonElement("light", str("@selected_language") + " " + locale.value, 0, 0, color = "primary") {
                        mode.value = "sel"
                    }
                    Br()
                }
                itemsIndexed(localeList.value) { _, identifier ->
                    val to = remember(identifier, locale.value) { mutableStateOf(appLocale(identifier, locale.value)) }
                    val op = remember { mutableStateOf("") }
                    // "save" and "del" clear op before writing, so they run once rather than on
                    // every recomposition.
                    when (op.value) {
                        "save" -> {
                            op.value = ""
                            UI.appLocales.set(locale.value, identifier, to.value)
                            studioSave()
                        }
                        "edit" -> {
                            // The key returned by the editor is ignored, so keys can't be renamed
                            // here. The new text is stored and op becomes "save", which persists
                            // it on the next composition.
                            StudioLocaleEditor(identifier, to.value, { op.value = "" }) { _, newTo ->
                                to.value = newTo
                                op.value = "save"
                            }
                        }
                        "del" -> {
                            op.value = ""
                            // The row disappears on the next polling tick, when the key list is
                            // rebuilt.
                            UI.appLocales.removeKey(locale.value, identifier)
                            studioSave()
                        }
                    }
                    Row(Modifier, verticalAlignment = Alignment.Top) {
                        Card(
                            Modifier.clip(CircleShape).weight(1f).clickable { op.value = "edit" },
                            shape = CircleShape,
                            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                        ) {
                            Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                SetLogo("bi bi-translate:primary", 24)
                                Spacer(Modifier.width(16.dp))
                                // The label reads appLocale directly rather than the row's to
                                // state.
                                P(appLocale(identifier, locale.value))
                            }
                        }
                        IconButton({ op.value = "del" }) {
                            SetLogo("bi bi-x-lg", 24, word = true)
                        }
                    }
                }
            }
        }
        // Overlays are drawn inside the same Box, on top of the list.
        when (mode.value) {
            "add" -> StudioLocaleEditor("", "", {mode.value = ""}) { newKey, newTo ->
                UI.appLocales.set(locale.value, newKey, newTo)
                studioSave()
                mode.value = ""
            }
            "sel" -> BottomDialog({mode.value = ""}) {
                Br()
                Input(
                    search.value,
                    { search.value = it },
                    placeholder = str("@search"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    modifier = Modifier.padding(horizontal = 32.dp)
                )
                LazyColumn(Modifier.fillMaxWidth().padding(start = 20.dp, top = 70.dp, end = 20.dp, bottom = 5.dp)) {
                    itemsIndexed(arrayLanguages) { index, it ->
                        if (it.contains(search.value, ignoreCase = true) || arrayLanguagesShortcuts[index].contains(search.value, ignoreCase = false))
                            Item("", it) {
                                // The search text is not cleared, so the filter is still in place
                                // the next time the picker opens.
                                locale.value = arrayLanguagesShortcuts[index]; mode.value = ""
                            }
                    }
                }
            }
        }

        FloatButtonView {
            Column {
                // Opens the add editor by setting mode to "add".
                FloatButton("bi bi-plus-lg:static-white", { mode.value = "add" }, {})
            }
        }
    }
}
