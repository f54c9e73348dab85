/*
 * Builds an editing form for one float button of one app page. Each field shows a current value as
 * text and writes the user's edited value back into the button held in UI.appPages. Most reads go
 * through GeneralUtils.getAppPage, while every write indexes UI.appPages directly. In compact mode
 * only the color and logo fields are shown; otherwise size, radius, elevation, logo size and both
 * click actions can be edited too.
 */
package editor

import androidx.compose.runtime.Composable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.myJson
import ui.applin.core.UI
import unnamed.Editor
import unnamed.EditorField
import unnamed.EditorType
import unnamed.GeneralUtils

/**
 * Both indices default to -1, so callers must pass a real page and button index, because every
 * field indexes the lists with them directly.
 */
@Composable fun EditorFloatButton(
    appPageIndex: Int = -1,
    buttonIndex: Int = -1,
    isCompact: Boolean = false,
    onDismiss: () -> Unit
) {
    Editor("Float Button Editor", "", onDismiss) {
        EditorField(
            "@color",
            GeneralUtils.getAppPage(appPageIndex).floatButtons[buttonIndex].color,
            EditorType.Color,
        ) { UI.appPages[appPageIndex].floatButtons[buttonIndex].color = it }
        if (!isCompact) {
            // Integer fields are shown with toString and parsed back with toInt, which throws
            // NumberFormatException on text such as "12px".
            EditorField(
                "@size",
                UI.appPages[appPageIndex].floatButtons[buttonIndex].size.toString(),
                EditorType.Int,
            ) { UI.appPages[appPageIndex].floatButtons[buttonIndex].size = it.toInt() }
            EditorField(
                "@radius",
                GeneralUtils.getAppPage(appPageIndex).floatButtons[buttonIndex].radius.toString(),
                EditorType.Int,
            ) { UI.appPages[appPageIndex].floatButtons[buttonIndex].radius = it.toInt() }
            EditorField(
                "@elevation",
                GeneralUtils.getAppPage(appPageIndex).floatButtons[buttonIndex].elevation.toString(),
                EditorType.Int,
            ) { UI.appPages[appPageIndex].floatButtons[buttonIndex].elevation = it.toInt() }
        }
        EditorField(
            "@logo",
            GeneralUtils.getAppPage(appPageIndex).floatButtons[buttonIndex].logo,
            EditorType.Logo,
        ) { UI.appPages[appPageIndex].floatButtons[buttonIndex].logo = it }
        if (!isCompact) {
            EditorField(
                "@logo_size",
                UI.appPages[appPageIndex].floatButtons[buttonIndex].logoSize.toString(),
                EditorType.Int,
            ) { UI.appPages[appPageIndex].floatButtons[buttonIndex].logoSize = it.toInt() }
            // Click actions are edited as their JSON form
            EditorField(
                "@onclick",
                myJson.encodeToString(GeneralUtils.getAppPage(appPageIndex).floatButtons[buttonIndex].onClick),
                EditorType.Route,
            ) {
                // The edited text is decoded with myJson into the onClick type; malformed JSON
                // makes decodeFromString throw before the old action is replaced.
                UI.appPages[appPageIndex].floatButtons[buttonIndex].onClick =
                    myJson.decodeFromString(it)
            }
            EditorField(
                "@onlongclick",
                myJson.encodeToString(GeneralUtils.getAppPage(appPageIndex).floatButtons[buttonIndex].onLongClick),
                EditorType.Route,
            ) {
                UI.appPages[appPageIndex].floatButtons[buttonIndex].onLongClick =
                    myJson.decodeFromString(it)
            }
        }
    }
}
