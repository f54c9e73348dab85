/*
 * Runs a multi-step installer for a shop theme, driven by remembered state. step selects the
 * screen (1 for payment or token, 2 for the project, 4 for the parts), and op overrides it with
 * progress and result screens. The theme's .app file is fetched in the background as soon as the
 * dialog opens, and the install button waits for it. The target project is either created through
 * registerStudioUser, which gets aid, name, op and step to write back into, or picked from
 * studioProjects. The install then loads that project into AppState and runs ThemeSetupSync, which
 * reports through op.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import ui.applin.core.AppDirs
import ui.applin.core.AppScope
import ui.applin.core.AppSettings
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.DetailRow
import ui.applin.core.Input
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.UiConfig
import ui.applin.core.getEmail
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.sha3_512
import ui.applin.core.showPrice
import ui.applin.core.str
import ui.applin.core.studioOpenApplinApp
import ui.applin.core.toast

/**
 * The app id as typed, trimmed; the install lookup below also lowercases it.
 */
internal fun aidText(aid: MutableState<String>) = aid.value.trim()

internal fun nameText(name: MutableState<String>) = name.value.trim()

/**
 * Lets code that holds only op switch the dialog's screen by its string value.
 */
internal fun setOpText(op: MutableState<String>, text: String) {
    op.value = text
}

/**
 * The step counterpart; the when below reads step.intValue only after the op cases.
 */
internal fun setStepValue(step: MutableIntState, value: Int) {
    step.intValue = value
}

/** The token a theme's designer hands out (Theme Builder's "copy token"): it installs the theme unpaid. */
fun themeToken(theme: StudioThemeItem) = "applin-theme-token::" + sha3_512("TOKEN-v1:${theme.appID}-${theme.appVersionCode}")

/**
 * Installs the shop theme [theme] in a project: 1. the theme, bought from the studio wallet or
 * unlocked by its token ([stepPass] fills the token in); 2. a new project (Post "create") or one of
 * the user's projects; 4. the parts of the theme to copy; 5. done (ThemeSetupSync).
 */
@Composable
fun StudioThemeSetup(theme: StudioThemeItem, stepPass: String = "", onDismiss: () -> Unit) {
    // Starts at 1. Any value other than 1 or 2, here 4, falls through to the parts screen.
    val step = remember { mutableIntStateOf(1) }
    val op = remember { mutableStateOf("") }
    val aid = remember { mutableStateOf("") }
    val name = remember { mutableStateOf(theme.appName) }
    var token by remember { mutableStateOf(stepPass) }
    // -1 means no existing project was picked; the install then looks the new project up by app
    // id.
    var project by remember { mutableStateOf(-1) }
    // Five flags, all on, in the order of the labels below: pages, nav, listing types, queries,
    // languages. ThemeSetupSync receives them reordered, with listing types first.
    val parts = remember { List(5) { mutableStateOf(true) } }
    // Null until the theme file has been read; the install refuses to run before then.
    var themeUI by remember { mutableStateOf<UiConfig?>(null) }
    val scope = rememberCoroutineScope()
    // Joins app id, version and version code, e.g. "a.b-1.0-8" for version 1.0 and code 8.
    val fileName = "${theme.appID}-${theme.appVersion}-${theme.appVersionCode}"

    // Keyed on fileName, so it runs once per theme. While the file is missing it retries
    // downloadDebugApp every second for as long as the dialog stays composed; a non-null download
    // result also ends the wait.
    LaunchedEffect(fileName) {
        val file = File(AppDirs.appsDir(), "$fileName.app")
        while (!file.exists() && downloadDebugApp(fileName) == null) delay(1000)
        themeUI = myJson.decodeFromString<UiConfig>(studioOpenApplinApp(file))
    }

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp)) {
            P(theme.appName, "dark", 20, "bold")
            // op's screens are checked before step, so "installing" and "finish" show whatever
            // step holds.
            when {
                op.value == "step5.finish" -> {
                    P(str("@theme_was_successfully_installed"))
                    Br()
                    ButtonElement(text = str("@close"), onClick = onDismiss)
                }

                op.value == "step4.installing" -> P(str("@installing"))

                step.intValue == 1 -> {
                    P(theme.themeSummary)
                    DetailRow(str("@designer"), theme.developer)
                    DetailRow(str("@theme_version"), theme.appVersion)
                    // A price of 0 is shown as free; any other price goes through showPrice.
                    DetailRow(str("@theme_price"), if (theme.themePrice == 0L) str("@freesoftware") else showPrice(theme.themePrice))
                    Br()
                    if (theme.themePrice == 0L) {
                        ButtonElement(text = str("@install_theme")) { step.intValue = 2 }
                    } else {
                        ButtonElement(text = str("@buy_theme")) {
                            // The purchase runs in a coroutine, and step moves to 2 only when
                            // studioBuy returns true; otherwise it stays on 1.
                            scope.launch { if (studioBuy(theme.themePrice, "Theme")) step.intValue = 2 }
                        }
                        Br()
                        // Leading and trailing whitespace is dropped as typed, so a pasted token
                        // with stray spaces or a newline still matches.
                        Input(token, { token = it.trim() }, placeholder = str("@use_token_to_install_the_theme"), modifier = Modifier)
                        Br()
                        ButtonElement(background = "light", color = "primary", text = str("@use_token")) {
                            // The token has to equal themeToken(theme) exactly. That value depends
                            // only on the theme's app id and version code, so one token serves
                            // every project for that version.
                            if (token == themeToken(theme)) step.intValue = 2 else toast(str("@token_is_invalid"))
                        }
                    }
                }

                step.intValue == 2 -> {
                    P(str("@select_a_project_to_install_the_theme"))
                    Br()
                    P(str("@create_a_new_project"), "dark", 16, "bold")
                    P(str("@complete_your_project_details"), size = 14)
                    // The app id is trimmed on every keystroke, while the name is kept as typed
                    // and trimmed only when used.
                    Input(aid.value, { aid.value = it.trim() }, placeholder = str("@app_id"), modifier = Modifier)
                    Br()
                    Input(name.value, { name.value = it }, placeholder = str("@project_name"), modifier = Modifier)
                    // "step3.wait" is set just before the create request. In the error state,
                    // getEmail() tells a missing sign-in from an app id already in use, and every
                    // "0" in the translated text becomes the app id.
                    when (op.value) {
                        "step3.wait" -> P(str("@please_wait"))
                        "step2.create-project-error" -> P(
                            if (getEmail().isEmpty()) str("@login_into_your_account")
                            else str("@this_appid_0_is_already_in_use").replace("0", aidText(aid)), "red"
                        )
                    }
                    Br()
                    ButtonElement(text = str("@next")) {
                        when {
                            // Checked in order, so an empty id is reported before an empty name.
                            aidText(aid).isEmpty() -> toast(str("@invalid_app_id_entered"))
                            nameText(name).isEmpty() -> toast(str("@project_name_cannot_be_empty"))
                            else -> {
                                op.value = "step3.wait"
                                // The new project's settings carry only the id, the trimmed name
                                // and the signed-in email. registerStudioUser also gets the state
                                // holders so it can move step and op when the server answers.
                                val joUI = UiConfig(AppSettings(appID = aidText(aid), appName = nameText(name), email = getEmail()))
                                scope.launch { registerStudioUser(joUI, aid, name, op, step) }
                            }
                        }
                    }
                    // Read from key storage on each recomposition of this screen.
                    val projects = studioProjects()
                    if (projects.isNotEmpty()) {
                        Br()
                        P(str("@select_an_existing_project"), "dark", 16, "bold")
                        projects.forEachIndexed { index, item ->
                            Item("bi bi-app:primary", item.ui.appSettings.appName) {
                                // The index into studioProjects() is kept, and step jumps straight
                                // to 4 because 3 exists only as a wait state in op.
                                project = index
                                step.intValue = 4
                            }
                        }
                    }
                }

                else -> {
                    P(str("@select_the_parts_of_the_theme_you_want_to_install_in_your_project"))
                    // The labels follow the order of parts, and each checkbox toggles its own
                    // flag.
                    listOf("@pages", "@nav", "@listing_types", "@queries", "@languages").forEachIndexed { i, label ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = parts[i].value, onCheckedChange = { parts[i].value = it })
                            P(str(label))
                        }
                    }
                    Br()
                    ButtonElement(text = str("@install")) {
                        val ui = themeUI
                        val projects = studioProjects()
                        // A picked project wins. Otherwise the project whose id equals the typed
                        // app id lowercased is used, so typing "My.App" matches id "my.app"; the
                        // result is -1 when none matches.
                        val index = if (project >= 0) project else projects.indexOfFirst { it.id == aidText(aid).lowercase() }
                        when {
                            // Checked in order: at least one part selected, then the theme file
                            // loaded, then a project found.
                            parts.none { it.value } -> toast(str("@you_need_to_select_at_least_one_part"))
                            ui == null -> toast(str("@please_wait"))
                            index < 0 -> toast(str("@please_select_a_project_to_install_the_theme"))
                            else -> {
                                // The chosen project is loaded into AppState as the one being
                                // edited; ThemeSetupSync itself receives only the theme UI, the
                                // part flags and op.
                                AppState.projectID = index
                                AppState.UI = projects[index].ui
                                AppState.app = AppState.UI.appSettings.appID
                                op.value = "step4.installing"
                                // Runs in AppScope.scope rather than the dialog's scope, so the
                                // install continues if the dialog closes; the screen shows
                                // "installing" until op changes.
                                AppScope.scope.launch {
                                    ThemeSetupSync(ui, parts[2], parts[0], parts[1], parts[3], parts[4], op)()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The user's projects, as key "projects" holds them. */
fun studioProjects(): List<StudioProjectItem> = myJson.decodeFromString(key("projects").ifEmpty { "[]" })
