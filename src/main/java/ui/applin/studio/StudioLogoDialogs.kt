/*
 * Dialogs for a project's logo designs. The order dialog encodes a StudioLogoDesign as JSON and
 * creates a "Logo" item with status "checking". The edit dialog sends a new summary and then sets
 * the item back to "checking". StudioLogoSet writes the logo and its colour into UI.appSettings
 * and saves. DownloadDialog fetches a file into the public Downloads folder. All network calls run
 * on AppScope.scope, and each dialog closes only after its call returns.
 */
package ui.applin.studio

import android.os.Environment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.launch
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.Centered
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.UI
import ui.applin.core.YesDialogText
import ui.applin.core.download
import ui.applin.core.getEmail
import ui.applin.core.itemEdit
import ui.applin.core.itemNew
import ui.applin.core.itemStat
import ui.applin.core.myJson
import ui.applin.core.str
import ui.applin.core.toast
import ui.applin.core.validateImageLink
import ui.applin.core.validateLogo

// Logo designs of a project (the manager's "logo" page): ordered from the Applin team as items of
// type Logo, edited, their file fetched, one set as the app's logo.

/** A plan of logo design: its icon, name and what it holds, and the Logo.Type it orders. */
class LogoDesignItem(val logo: String, val title: String, val text: String, val type: String)

/**
 * Texts are resolved through str when the list is built, and the dialog remembers that list.
 */
private fun logoDesignPlans() = listOf(
    LogoDesignItem("bi bi-vector-pen:primary", str("@logo_logotype"), str("@logo_logotype_design"), "logo_logotype"),
    LogoDesignItem("bi bi-palette:primary", str("@logoa"), str("@logo_design_only"), "logo"),
    LogoDesignItem("bi bi-fonts:primary", str("@logotype"), str("@logotype_design_only"), "logotype"),
)

/** Picks plan [x] of the new-design dialog. */
fun selectStudioNewLogoDesign(plan: MutableIntState, x: Int) {
    plan.intValue = x
}

/** Orders a logo design: its plan, brand name, slogan and description, sent as a Logo item to check. */
@Composable
fun StudioNewLogoDesignDialog(onDismiss: () -> Unit) {
    val plans = remember { logoDesignPlans() }
    // The plan starts at the first entry, logo plus logotype.
    val plan = remember { mutableIntStateOf(0) }
    var brand by remember { mutableStateOf("") }
    var slogan by remember { mutableStateOf("") }
    var summary by remember { mutableStateOf("") }
    YesDialogText("@new_logo_design", "@choose_your_logo_design_plans", str("@send"), onDismiss, {
        // Brand and description are required; the slogan may stay empty.
        if (brand.isBlank()) toast(str("@logo_name_cannot_be_empty"))
        else if (summary.isBlank()) toast(str("@description_cannot_be_empty"))
        else AppScope.scope.launch {
            val design = StudioLogoDesign(
                logoType = plans[plan.intValue].type, logoBrand = brand.trim(),
                logoSlogan = slogan.trim(), logoSummary = summary.trim()
            )
            // The new item is tied to the user's email and to AppState.app.
            itemNew("Logo", myJson.encodeToString(StudioLogoDesign.serializer(), design), "checking", getEmail(), AppState.app)
            onDismiss()
        }
    }) {
        val card = LogoDesignItemContent(plans, plan)
        LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            items(plans.size) { card(this, it) }
        }
        Input(brand, { brand = it }, placeholder = str("@brand_name"), modifier = Modifier.padding(horizontal = 16.dp))
        Br()
        Input(slogan, { slogan = it }, placeholder = str("@slogan_optional"), modifier = Modifier.padding(horizontal = 16.dp))
        Br()
        Input(summary, { summary = it }, singleLine = false, placeholder = str("@describe_your_logo_design"), modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/** Asks for changes to the design [item]: its new description goes back to the team to check. */
@Composable
fun StudioEditLogoDesignDialog(pos: Int, item: StudioLogoDesign, onDismiss: () -> Unit) {
    var summary by remember { mutableStateOf(item.logoSummary) }
    YesDialogText("@edit_logo", "@editlo", str("@send"), onDismiss, {
        if (summary.isBlank()) toast(str("@description_cannot_be_empty"))
        else AppScope.scope.launch {
            // Only "Logo.Summary" is sent. The status is set to "checking" after the edit, in that
            // order.
            itemEdit(item.id, myJson.encodeToString(mapOf("Logo.Summary" to summary.trim())), getEmail())
            itemStat(item.id, "checking", ".", getEmail())
            toast(str("@your_edit_request_was_successfully_sent"))
            onDismiss()
        }
    }) {
        Input(summary, { summary = it }, singleLine = false, placeholder = str("@describe_your_logo_design"), modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/** Makes [logo] (an icon or an image link) on [color] the app's logo; empty ones start from the app's own. */
@Composable
fun StudioLogoSet(logo: String, color: String, onDismiss: () -> Unit) {
    // An empty [logo] or [color] starts from the app's current settings.
    var newLogo by remember { mutableStateOf(logo.ifEmpty { UI.appSettings.appLogo }) }
    var newColor by remember { mutableStateOf(color.ifEmpty { UI.appSettings.appLogoColor }) }
    YesDialogText("@set_logo_design", positiveText = str("@set_as_default_logo"), onDismissRequest = onDismiss, onYesClick = {
        if (!validateLogo(newLogo) && !validateImageLink(newLogo)) toast(str("@invalid_logo_entered"))
        else {
            UI.appSettings.appLogo = newLogo
            UI.appSettings.appLogoColor = newColor
            studioSave()
            toast(str("@your_logo_design_was_successfully_set"))
            onDismiss()
        }
    }) {
        // The preview follows what is being typed.
        Centered(128) { SetLogo(newLogo, 64) }
        Input(newLogo, { newLogo = it.trim() }, placeholder = str("@logo"), modifier = Modifier.padding(horizontal = 16.dp))
        Br()
        Input(newColor, { newColor = it.trim() }, placeholder = str("@logo_color"), modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/** Fetches [link] into Download/Applin/[name] while it shows; then [onDone]. */
@Composable
fun DownloadDialog(link: String, name: String, onDismiss: () -> Unit, onDone: () -> Unit) {
    BottomDialog(onDismiss) {
        P(str("@downloading"), "dark", 20, "bold", modifier = Modifier.padding(horizontal = 20.dp))
        P(name, modifier = Modifier.padding(20.dp))
    }
    // Keyed on [link], so a new download starts only when the link changes. The work runs on
    // AppScope.scope, so leaving the dialog does not stop it.
    LaunchedEffect(link) {
        AppScope.scope.launch {
            // The file goes to the Applin subfolder of the public Downloads directory.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Applin/$name")
            // The toast shows a fixed "/sdcard/Download/Applin/" path rather than the file's
            // actual path. onDone runs after both success and failure.
            toast(if (download(link, file)) str("@saved_in") + " /sdcard/Download/Applin/" + name else str("@failed_to_load_the_file"))
            onDone()
        }
    }
}
