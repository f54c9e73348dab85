package editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.serialization.encodeToString
import ui.applin.core.AppPage
import ui.applin.core.WebRoute
import ui.applin.core.myJson
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.GeneralUtils

// Fields of the splash screen editor, shown inside EditorInPage.
@Composable
private fun splashLambda0(i1: Int, columnScope: ColumnScope) {
    val splashText = (GeneralUtils.getAppPage(i1) as AppPage).splashText
    val type = EditorType.Text
    // Keyed on i1, so the setter lambda is rebuilt only when the page index changes, and each
    // callback writes to the page it was created for.
    val o = remember(i1) { { s: String -> splashTextSetter(i1, s) } }
    EditorField("@text", splashText, type, o)
    val splashTextColor = (GeneralUtils.getAppPage(i1) as AppPage).splashTextColor
    val type1 = EditorType.Color
    val o1 = remember(i1) { { s: String -> splashTextColorSetter(i1, s) } }
    EditorField("@text_color", splashTextColor, type1, o1)
    // Sizes are shown as decimal text, and their setters parse that text back to an Int.
    val s = (GeneralUtils.getAppPage(i1) as AppPage).splashTextSize.toString()
    val type2 = EditorType.Int
    val o2 = remember(i1) { { value: String -> splashTextSizeSetter(i1, value) } }
    EditorField("@text_size", s, type2, o2)
    val splashTextStyle = (GeneralUtils.getAppPage(i1) as AppPage).splashTextStyle
    val type3 = EditorType.TextStyle
    val o3 = remember(i1) { { value: String -> splashTextStyleSetter(i1, value) } }
    EditorField("@text_style", splashTextStyle, type3, o3)
    val splashLogo = (GeneralUtils.getAppPage(i1) as AppPage).splashLogo
    val type4 = EditorType.Media
    val o4 = remember(i1) { { value: String -> splashLogoSetter(i1, value) } }
    EditorField("@logo", splashLogo, type4, o4)
    val s1 = (GeneralUtils.getAppPage(i1) as AppPage).splashLogoSize.toString()
    val o5 = remember(i1) { { value: String -> splashLogoSizeSetter(i1, value) } }
    // Reuses the Int editor type from the text size field.
    EditorField("@logo_size", s1, type2, o5)
    // The Boolean is shown as "true" or "false" and turned back into a Boolean by toBoolean() in
    // the setter.
    val s2 = (GeneralUtils.getAppPage(i1) as AppPage).splashProgressShow.toString()
    val type5 = EditorType.Boolean
    val o6 = remember(i1) { { value: String -> splashProgressShowSetter(i1, value) } }
    EditorField("@progress_show", s2, type5, o6)
}

@Composable
fun EditorTitle(i1: Int = -1) {
    EditorInPage {
        // Each field re-reads the page from GeneralUtils.getAppPage. The cast throws
        // ClassCastException if that lookup returns anything but an AppPage.
        val s = (GeneralUtils.getAppPage(i1) as AppPage).titleShow.toString()
        val type = EditorType.Boolean
        val o = remember(i1) { { value: String -> titleShowSetter(i1, value) } }
        EditorField("@show", s, type, o)
        val titleColor = (GeneralUtils.getAppPage(i1) as AppPage).titleColor
        val type1 = EditorType.Color
        val o1 = remember(i1) { { value: String -> titleColorSetter(i1, value) } }
        EditorField("@color", titleColor, type1, o1)
        val titleText = (GeneralUtils.getAppPage(i1) as AppPage).titleText
        val type2 = EditorType.Text
        val o2 = remember(i1) { { value: String -> titleTextSetter(i1, value) } }
        EditorField("@text", titleText, type2, o2)
        val s1 = (GeneralUtils.getAppPage(i1) as AppPage).titleTextSize.toString()
        val type3 = EditorType.Int
        val o3 = remember(i1) { { value: String -> titleTextSizeSetter(i1, value) } }
        EditorField("@text_size", s1, type3, o3)
        val titleTextColor = (GeneralUtils.getAppPage(i1) as AppPage).titleTextColor
        val o4 = remember(i1) { { value: String -> titleTextColorSetter(i1, value) } }
        // Reuses the Color editor type from the title color field.
        EditorField("@text_color", titleTextColor, type1, o4)
        val titleTextStyle = (GeneralUtils.getAppPage(i1) as AppPage).titleTextStyle
        val type4 = EditorType.TextStyle
        val o5 = remember(i1) { { value: String -> titleTextStyleSetter(i1, value) } }
        EditorField("@text_style", titleTextStyle, type4, o5)
        val titleMenu = (GeneralUtils.getAppPage(i1) as AppPage).titleMenu
        val type5 = EditorType.PageName
        val o6 = remember(i1) { { value: String -> titleMenuSetter(i1, value) } }
        EditorField("@menu", titleMenu, type5, o6)
        val titleBackLogo = (GeneralUtils.getAppPage(i1) as AppPage).titleBackLogo
        val type6 = EditorType.Logo
        val o7 = remember(i1) { { value: String -> titleBackLogoSetter(i1, value) } }
        EditorField("@back_logo", titleBackLogo, type6, o7)
        val titleMenuLogo = (GeneralUtils.getAppPage(i1) as AppPage).titleMenuLogo
        val o8 = remember(i1) { { value: String -> titleMenuLogoSetter(i1, value) } }
        // Shares the Logo editor type with the back logo field.
        EditorField("@menu_logo", titleMenuLogo, type6, o8)
    }
}

@Composable
fun EditorWeb(i1: Int = -1) {
    EditorInPage {
        val webURL = (GeneralUtils.getAppPage(i1) as AppPage).webURL
        val type = EditorType.Link
        val o = remember(i1) { { value: String -> webUrlSetter(i1, value) } }
        EditorField("@url", webURL, type, o)
        // The list is shown as one comma-joined string. For example, ["a","b"] becomes "a,b", and
        // an empty list becomes an empty field.
        val s = (GeneralUtils.getAppPage(i1) as AppPage).webHideByID.joinToString(",")
        val type1 = EditorType.List
        val o1 = remember(i1) { { value: String -> webHideByIdSetter(i1, value) } }
        EditorField("@hidebyid", s, type1, o1)
        val s1 = (GeneralUtils.getAppPage(i1) as AppPage).webHideByName.joinToString(",")
        val o2 = remember(i1) { { value: String -> webHideByNameSetter(i1, value) } }
        // Same List editor type as the hide-by-id field.
        EditorField("@hidebyname", s1, type1, o2)
        val json = myJson
        val webRoutes: List<WebRoute> = (GeneralUtils.getAppPage(i1) as AppPage).webRoutes
        // Routes are edited as their myJson serialization, so an empty list shows as "[]".
        val s2 = json.encodeToString(webRoutes)
        val type2 = EditorType.WebRoute
        val o3 = remember(i1) { { value: String -> webRoutesSetter(i1, value) } }
        EditorField("@routes", s2, type2, o3)
    }
}

/**
 * Each setter casts the result of checkedPage to AppPage and assigns one property. String
 * properties take the text unchanged.
 */
private fun splashTextSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).splashText = s
}

private fun splashTextColorSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).splashTextColor = s
}

/**
 * Integer.parseInt throws NumberFormatException for empty, non-numeric or out-of-range text such
 * as "12px" or "3000000000", so only a plain decimal Int is stored.
 */
private fun splashTextSizeSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).splashTextSize = Integer.parseInt(s)
}

private fun splashTextStyleSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).splashTextStyle = s
}

private fun splashLogoSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).splashLogo = s
}

private fun splashLogoSizeSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).splashLogoSize = Integer.parseInt(s)
}

/**
 * toBoolean() yields true only for "true" in any letter case. "1", "yes" or "" all store false.
 */
private fun splashProgressShowSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).splashProgressShow = s.toBoolean()
}

private fun titleShowSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleShow = s.toBoolean()
}

private fun titleColorSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleColor = s
}

private fun titleTextSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleText = s
}

private fun titleTextSizeSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleTextSize = Integer.parseInt(s)
}

private fun titleTextColorSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleTextColor = s
}

private fun titleTextStyleSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleTextStyle = s
}

private fun titleMenuSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleMenu = s
}

private fun titleBackLogoSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleBackLogo = s
}

private fun titleMenuLogoSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).titleMenuLogo = s
}

private fun webUrlSetter(i1: Int, s: String) {
    (com.google.android.exoplayer2.ElementsLambda.checkedPage(i1, s, "it") as AppPage).webURL = s
}
