/*
 * Shows an editor of project settings. Each field reads its current value from UI.appSettings as a
 * string, and its callback writes the edited value back.
 */
package editor

import androidx.compose.runtime.Composable
import ui.applin.core.UI
import unnamed.Editor
import unnamed.EditorField
import unnamed.EditorType

@Composable
fun EditorProjectDetails(onDismiss: () -> Unit) {
    Editor(
        "@project_details",
        onDismiss = onDismiss) {

        EditorField("@name",          UI.appSettings.appName                   , EditorType.Text    ) { UI.appSettings.appName         = it }
        EditorField("@version",       UI.appSettings.appVersion                , EditorType.Text    ) { UI.appSettings.appVersion      = it }
        // If the input does not parse as an Int, as with "1.2" or empty text, 0 is stored instead
        // of an exception being thrown.
        EditorField("@version_code",  UI.appSettings.appVersionCode.toString() , EditorType.Int     ) { UI.appSettings.appVersionCode  = it.toIntOrNull() ?: 0 }
        EditorField("@email",         UI.appSettings.email                     , EditorType.Text    ) { UI.appSettings.email           = it }
        EditorField("@website",       UI.appSettings.webSite                   , EditorType.Link    ) { UI.appSettings.webSite         = it }
        EditorField("@developer",     UI.appSettings.developer                 , EditorType.Text    ) { UI.appSettings.developer       = it }
        EditorField("@license",       UI.appSettings.license                   , EditorType.License ) { UI.appSettings.license         = it }
        // The main page is kept as an Int, so it is turned into text for display and parsed back
        // on edit, falling back to 0.
        EditorField("@mainpage",      UI.appSettings.mainPage.toString()       , EditorType.Page    ) { UI.appSettings.mainPage        = it.toIntOrNull() ?: 0 }

    }
}
