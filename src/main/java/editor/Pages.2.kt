/*
 * Composable editors for one page's settings, picked by index i into getUI().appPages. EditorEmpty
 * shows five empty-state fields and writes each edit straight back to that page. EditorPage opens
 * an empty editor panel.
 */
package editor

import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import ui.applin.core.AppPage
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.getMyJson
import ui.applin.core.getUI
import ui.applin.core.key
import ui.applin.core.markDownCompiler
import ui.applin.studio.StudioJSONEditor
import ui.applin.studio.StudioMDEditor
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType

@Composable
fun EditorEmpty(i: Int = -1) {
	EditorInPage {
		// The setter looks up getUI().appPages[i] again when an edit arrives, so i must still
		// index an existing page then.
		EditorField("@color", getUI().appPages[i].emptyTextColor, EditorType.Color) { getUI().appPages[i].emptyTextColor = it }
		// Int fields are shown as text and parsed back with toInt, which throws on non-numeric
		// input.
		EditorField("@size", getUI().appPages[i].emptyTextSize.toString(), EditorType.Int) { getUI().appPages[i].emptyTextSize = it.toInt() }
		EditorField("@style", getUI().appPages[i].emptyTextStyle, EditorType.List) { getUI().appPages[i].emptyTextStyle = it }
		EditorField("@logo", getUI().appPages[i].emptyLogo, EditorType.Icon) { getUI().appPages[i].emptyLogo = it }
		EditorField("@logosize", getUI().appPages[i].emptyLogoSize.toString(), EditorType.Int) { getUI().appPages[i].emptyLogoSize = it.toInt() }
	}
}

@Composable
fun EditorPage(i: Int = -1) {
	EditorInPage {
	}
}
