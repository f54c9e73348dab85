package editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ui.applin.core.AppPage
import ui.applin.core.myJson
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.getAppPage

@Composable
private fun ColumnScope.editorWebFields(appPageIndex: Int) {
    titleField(appPageIndex)
    // The page is looked up again inside the callback instead of being captured, so the edit goes
    // to whatever page is at appPageIndex when the callback fires. The cast throws if that entry
    // is not an AppPage.
    EditorField("@url", (getAppPage(appPageIndex) as AppPage).webUrl, EditorType.Text) { (getAppPage(appPageIndex) as AppPage).webUrl = it }
    EditorField("@headers", (getAppPage(appPageIndex) as AppPage).webHeaders, EditorType.Text) { (getAppPage(appPageIndex) as AppPage).webHeaders = it }
}

@Composable
fun EditorWeb(appPageIndex: Int = -1) {
    EditorInPage { editorWebFields(appPageIndex) }
}

@Composable
private fun ColumnScope.editorWebErrorFields(appPageIndex: Int) {
    EditorField("@text", (getAppPage(appPageIndex) as AppPage).webErrorText, EditorType.Text) { (getAppPage(appPageIndex) as AppPage).webErrorText = it }
    // toInt throws NumberFormatException on empty or non-numeric text such as "12px", so the size
    // is assigned only when the whole string parses as an Int.
    EditorField("@text_size", (getAppPage(appPageIndex) as AppPage).webErrorTextSize.toString(), EditorType.Int) { (getAppPage(appPageIndex) as AppPage).webErrorTextSize = it.toInt() }
    EditorField("@text_color", (getAppPage(appPageIndex) as AppPage).webErrorTextColor, EditorType.Color) { (getAppPage(appPageIndex) as AppPage).webErrorTextColor = it }
    EditorField("@text_style", (getAppPage(appPageIndex) as AppPage).webErrorTextStyle, EditorType.TextStyle) { (getAppPage(appPageIndex) as AppPage).webErrorTextStyle = it }
    EditorField("@logo", (getAppPage(appPageIndex) as AppPage).webErrorLogo, EditorType.Logo) { (getAppPage(appPageIndex) as AppPage).webErrorLogo = it }
    EditorField("@logo_size", (getAppPage(appPageIndex) as AppPage).webErrorLogoSize.toString(), EditorType.Int) { (getAppPage(appPageIndex) as AppPage).webErrorLogoSize = it.toInt() }
    // toBoolean yields true only for "true" in any letter case. Every other string, including
    // "yes" or "1", stores false.
    EditorField("@progress_show", (getAppPage(appPageIndex) as AppPage).webErrorProgressShow.toString(), EditorType.Boolean) { (getAppPage(appPageIndex) as AppPage).webErrorProgressShow = it.toBoolean() }
}

@Composable
fun EditorWebError(appPageIndex: Int = -1) {
    EditorInPage { editorWebErrorFields(appPageIndex) }
}

/**
 * Each field reads its current value on every recomposition and writes back through the same
 * index.
 */
@Composable
private fun ColumnScope.editorWizardFields(appPageIndex: Int) {
    EditorField("@text", (getAppPage(appPageIndex) as AppPage).wizardNextText, EditorType.Text) { (getAppPage(appPageIndex) as AppPage).wizardNextText = it }
    EditorField("@text_finish", (getAppPage(appPageIndex) as AppPage).wizardNextTextFinish, EditorType.Text) { (getAppPage(appPageIndex) as AppPage).wizardNextTextFinish = it }
    EditorField("@text_color", (getAppPage(appPageIndex) as AppPage).wizardNextTextColor, EditorType.Color) { (getAppPage(appPageIndex) as AppPage).wizardNextTextColor = it }
    EditorField("@text_style", (getAppPage(appPageIndex) as AppPage).wizardNextTextStyle, EditorType.TextStyle) { (getAppPage(appPageIndex) as AppPage).wizardNextTextStyle = it }
    // Numeric fields are shown as their toString form and written back through toInt, so a size of
    // 14 appears as "14".
    EditorField("@text_size", (getAppPage(appPageIndex) as AppPage).wizardNextTextSize.toString(), EditorType.Int) { (getAppPage(appPageIndex) as AppPage).wizardNextTextSize = it.toInt() }
    EditorField("@color", (getAppPage(appPageIndex) as AppPage).wizardNextColor, EditorType.Color) { (getAppPage(appPageIndex) as AppPage).wizardNextColor = it }
    EditorField("@radius", (getAppPage(appPageIndex) as AppPage).wizardNextRadius.toString(), EditorType.Int) { (getAppPage(appPageIndex) as AppPage).wizardNextRadius = it.toInt() }
    EditorField("@margin", (getAppPage(appPageIndex) as AppPage).wizardNextMargin.toString(), EditorType.Int) { (getAppPage(appPageIndex) as AppPage).wizardNextMargin = it.toInt() }
    EditorField("@marginline", (getAppPage(appPageIndex) as AppPage).wizardNextMarginLine.toString(), EditorType.Int) { (getAppPage(appPageIndex) as AppPage).wizardNextMarginLine = it.toInt() }
    // The route is shown as JSON text and parsed back on each edit. If the text does not decode to
    // the field's type, decodeFromString throws and the stored route stays unchanged.
    EditorField("@onclick", myJson.encodeToString((getAppPage(appPageIndex) as AppPage).wizardNextOnClick), EditorType.Route) { (getAppPage(appPageIndex) as AppPage).wizardNextOnClick = myJson.decodeFromString(it) }
    EditorField("@size", (getAppPage(appPageIndex) as AppPage).termAcceptSize.toString(), EditorType.Int) { (getAppPage(appPageIndex) as AppPage).termAcceptSize = it.toInt() }
}

@Composable
fun EditorWizard(appPageIndex: Int = -1) {
    EditorInPage { editorWizardFields(appPageIndex) }
}

// Comma-separated element IDs, each trimmed
private fun applyWebHideByID(appPageIndex: Int, s: String) {
    (getAppPage(appPageIndex) as AppPage).webHideByID = s.split(",").map { it.trim() }.toMutableList()
}

// Comma-separated element names, each trimmed
private fun applyWebHideByName(appPageIndex: Int, s: String) {
    (getAppPage(appPageIndex) as AppPage).webHideByName = s.split(",").map { it.trim() }.toMutableList()
}

// Routes are edited as a JSON list
private fun applyWebRoutes(appPageIndex: Int, s: String) {
    (getAppPage(appPageIndex) as AppPage).webRoutes = myJson.decodeFromString(s)
}
