package editor

import androidx.compose.runtime.Composable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.AppPage
import ui.applin.core.myJson
import unnamed.EditorField
import unnamed.EditorType
import unnamed.getAppPage

@Composable
fun EditorPageBlank(index: Int = -1) {
    EditorPages(
        index, mutableMapOf<String, @Composable () -> Unit>(
            "@page" to { EditorPage(index) },
            "@json" to { EditorJSON(index) }
        )
    )
}

/**
 * Every entry gets the same index, so all its editors act on one page.
 */
@Composable
fun EditorPageChat(index: Int = -1) {
    EditorPages(
        index, mutableMapOf<String, @Composable () -> Unit>(
            "@page" to { EditorPage(index) },
            "@title" to { EditorChatTitle(index) },
            "@chat" to { EditorChat(index) },
            "@chat_style" to { EditorChatStyle(index) },
            "@chat_card" to { EditorChatCard(index) },
            "@json" to { EditorJSON(index) }
        )
    )
}

// One editor field per page property; each edit writes straight back to the page.
@Composable
fun EditorPage(index: Int = -1) = EditorInPage {
    // The page is looked up again at each read and inside each setter, so edits go to whatever
    // getAppPage(index) returns at edit time; a non-AppPage result throws ClassCastException.
    EditorField(
        "@name",
        (getAppPage(index) as AppPage).name,
        EditorType.Text
    ) { (getAppPage(index) as AppPage).name = it }
    EditorField(
        "@color",
        (getAppPage(index) as AppPage).color,
        EditorType.Color
    ) { (getAppPage(index) as AppPage).color = it }
    EditorField(
        "@cover",
        (getAppPage(index) as AppPage).cover,
        EditorType.Media
    ) { (getAppPage(index) as AppPage).cover = it }
    // Routes are edited as JSON text in myJson's format; text that doesn't parse makes
    // decodeFromString throw, so the page keeps its old routes.
    EditorField(
        "@routes",
        myJson.encodeToString(
            (getAppPage(index) as AppPage).routes
        ),
        EditorType.Route
    ) { (getAppPage(index) as AppPage).routes = myJson.decodeFromString(it) }
    // toInt() throws on empty or non-numeric text, and the old value stays.
    EditorField(
        "@next_page",
        (getAppPage(index) as AppPage).nextPage.toString(),
        EditorType.Page
    ) { (getAppPage(index) as AppPage).nextPage = it.toInt() }
    EditorField(
        "@timeout",
        (getAppPage(index) as AppPage).timeout.toString(),
        EditorType.Int
    ) { (getAppPage(index) as AppPage).timeout = it.toInt() }
    // toBoolean() gives true only for "true" in any letter case; any other text silently stores
    // false.
    EditorField(
        "@finish",
        (getAppPage(index) as AppPage).finish.toString(),
        EditorType.Boolean
    ) { (getAppPage(index) as AppPage).finish = it.toBoolean() }
    EditorField(
        "@fullscreen",
        (getAppPage(index) as AppPage).fullScreen.toString(),
        EditorType.Boolean
    ) { (getAppPage(index) as AppPage).fullScreen = it.toBoolean() }
    EditorField(
        "@canlandscape",
        (getAppPage(index) as AppPage).canLandScape.toString(),
        EditorType.Boolean
    ) { (getAppPage(index) as AppPage).canLandScape = it.toBoolean() }
    EditorField(
        "@canscreenshot",
        (getAppPage(index) as AppPage).canScreenShot.toString(),
        EditorType.Boolean
    ) { (getAppPage(index) as AppPage).canScreenShot = it.toBoolean() }
    EditorField(
        "@dir",
        (getAppPage(index) as AppPage).dir,
        EditorType.Dir
    ) { (getAppPage(index) as AppPage).dir = it }
    EditorField(
        "@dir_text",
        (getAppPage(index) as AppPage).dirText,
        EditorType.TextDir
    ) { (getAppPage(index) as AppPage).dirText = it }
}
