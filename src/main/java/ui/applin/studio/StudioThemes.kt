/*
 * Shows the theme shop as a bottom dialog: a heading from the app's texts above the shop's theme
 * list, with dismissal handed to the caller's onDismiss.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.BottomDialog
import ui.applin.core.P
import ui.applin.core.str

/** The theme shop, from the studio home: a theme's card sets a project up from it. */
@Composable
fun StudioThemes(onDismiss: () -> Unit) {
    BottomDialog(onDismiss) {
        // The column only adds top padding; the list below brings its own rows and spacing.
        Column(Modifier.padding(top = 10.dp)) {
            P(str("@applin_themes"), "dark", 20, "bold", modifier = Modifier.padding(horizontal = 20.dp))
            ShopThemeListView()
        }
    }
}
