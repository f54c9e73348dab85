/*
 * Builds two editor panels for the app navigation bar: one for the bar's shared style plus a
 * page's show flag, and one for a single nav item. Each EditorField gets the current value as a
 * string and a callback that parses the edited string and writes it straight into the global
 * UI.appNav state, or into the page from getAppPage. Edits therefore change shared state in place
 * as soon as each callback runs.
 */
package editor

import androidx.compose.runtime.Composable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.UI
import ui.applin.core.myJson
import unnamed.Editor
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.getAppPage

/**
 * Only the show flag depends on i, through getAppPage; every style field below edits
 * UI.appNav.style, which the whole nav bar shares.
 */
@Composable
fun EditorAppNav(i: Int = -1) {
    EditorInPage {
        EditorField("@show",getAppPage(i).appNavShow.toString(),
            EditorType.Boolean) {
            // String.toBoolean gives true only for "true" in any letter case, so any other text
            // turns the bar off.
            getAppPage(i).appNavShow = it.toBoolean()
        }
        EditorField("@color",UI.appNav.style.color, EditorType.Color) {
            UI.appNav.style.color = it
        }
        EditorField("@elevation",UI.appNav.style.elevation.toString(), EditorType.Int) {
            // Int fields parse with toInt, so text that is not a whole number, such as "12.5",
            // throws instead of being stored.
            UI.appNav.style.elevation = it.toInt()
        }
        EditorField("@margin",UI.appNav.style.margin.toString(), EditorType.Int) {
            UI.appNav.style.margin = it.toInt()
        }
        EditorField("@marginline",UI.appNav.style.marginLine.toString(), EditorType.Int) {
            UI.appNav.style.marginLine = it.toInt()
        }
        EditorField("@radius",UI.appNav.style.radius.toString(), EditorType.Int) {
            UI.appNav.style.radius = it.toInt()
        }
        EditorField("@text_color",UI.appNav.style.textColor, EditorType.Color) {
            UI.appNav.style.textColor = it
        }
        EditorField("@text_style",UI.appNav.style.textStyle, EditorType.TextStyle) {
            UI.appNav.style.textStyle = it
        }
        EditorField("@text_size",UI.appNav.style.textSize.toString(), EditorType.Int) {
            UI.appNav.style.textSize = it.toInt()
        }
        EditorField("@logo_size",UI.appNav.style.logoSize.toString(), EditorType.Int) {
            UI.appNav.style.logoSize = it.toInt()
        }
    }
}

/**
 * Every field reads and writes UI.appNav.items[i], so callers must pass an index inside items; the
 * -1 default is out of range for a list.
 */
@Composable
fun EditorAppNavItem(
    i: Int = -1,
    md: Boolean = false,
    onDismiss: () -> Unit,
) {

    Editor(title = "@nav_item", onDismiss = onDismiss) {
        // When md is true, these blocks are skipped and only the text and logo fields are shown.
        if (!md) {
            EditorField("@currentpage",UI.appNav.items[i].currentPage, EditorType.PageName) {
                UI.appNav.items[i].currentPage = it
            }
            EditorField("@url",UI.appNav.items[i].url, EditorType.Link) {
                UI.appNav.items[i].url = it
            }
        }
        EditorField("@text",UI.appNav.items[i].text, EditorType.Text) {
            UI.appNav.items[i].text = it
        }

        if (!md) {
            EditorField("@text_color",UI.appNav.items[i].textColor, EditorType.Color) {
                UI.appNav.items[i].textColor = it
            }
            EditorField("@text_style",UI.appNav.items[i].textStyle, EditorType.TextStyle) {
                UI.appNav.items[i].textStyle = it
            }
            EditorField("@text_size",UI.appNav.items[i].textSize.toString(), EditorType.Int) {
                UI.appNav.items[i].textSize = it.toInt()
            }
        }
        EditorField("@logo",UI.appNav.items[i].logo, EditorType.Logo) {
            UI.appNav.items[i].logo = it
        }

        if (!md) {
            EditorField("@logo_hover",UI.appNav.items[i].logoHover, EditorType.Logo) {
                UI.appNav.items[i].logoHover = it
            }
            EditorField("@logo_size",UI.appNav.items[i].logoSize.toString(), EditorType.Int) {
                UI.appNav.items[i].logoSize = it.toInt()
            }
            // onClick is shown as myJson text and decoded back into its type on save; text that
            // doesn't fit that type makes decodeFromString throw.
            EditorField("@onclick",myJson.encodeToString(UI.appNav.items[i].onClick), EditorType.Route) {
                UI.appNav.items[i].onClick = myJson.decodeFromString(it)
            }
        }
    }

}
