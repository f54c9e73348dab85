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

// Editor screens for the footer, JSON, markdown, main, page and empty-state
// settings, together with the callbacks that write each edited value back
// into the current page.

@Composable
fun EditorEmpty(i: Int = -1) {
	// Each field shows the page's current value, and its callback writes the edited text back to
	// that page index.
	EditorInPage {
		EditorField("@color", getUI().appPages[i].emptyTextColor, EditorType.Color) { getUI().appPages[i].emptyTextColor = it }
		EditorField("@size", getUI().appPages[i].emptyTextSize.toString(), EditorType.Int) { getUI().appPages[i].emptyTextSize = it.toInt() }
		EditorField("@style", getUI().appPages[i].emptyTextStyle, EditorType.List) { getUI().appPages[i].emptyTextStyle = it }
		EditorField("@logo", getUI().appPages[i].emptyLogo, EditorType.Icon) { getUI().appPages[i].emptyLogo = it }
		EditorField("@logosize", getUI().appPages[i].emptyLogoSize.toString(), EditorType.Int) { getUI().appPages[i].emptyLogoSize = it.toInt() }
	}
}

@Composable
fun EditorFooter(i: Int = -1) {
	EditorInPage {
		EditorField("@view", getUI().appPages[i].footerView, EditorType.PageName) { getUI().appPages[i].footerView = it }
		EditorField("@size", getUI().appPages[i].footerSize.toString(), EditorType.Int) { getUI().appPages[i].footerSize = it.toInt() }
		EditorField("@radius", getUI().appPages[i].footerRadius.toString(), EditorType.Int) { getUI().appPages[i].footerRadius = it.toInt() }
		EditorField("@margin", getUI().appPages[i].footerMargin.toString(), EditorType.Int) { getUI().appPages[i].footerMargin = it.toInt() }
		EditorField("@marginline", getUI().appPages[i].footerMarginLine.toString(), EditorType.Int) { getUI().appPages[i].footerMarginLine = it.toInt() }
	}
}

@Composable
fun EditorJSON(i: Int = -1) {
	StudioJSONEditor(type = 0, index = i) {
		try {
			// On invalid JSON the catch leaves the page unchanged, and the refresh is launched
			// only after a successful replace.
			getUI().appPages[i] = getMyJson().decodeFromString(AppPage.serializer(), it)
			AppScope.scope.launch { AppRunner().UpdatePage() }
		} catch (_: Throwable) {

		}
	}
}

@Composable
fun EditorMD(i: Int = -1) {
	StudioMDEditor(0) {
		try {
			// Only these page types take the edit; any other type ignores it. Wizard and ebook
			// pages hold several sub-pages, so the text goes into the one indexed by the
			// insidePage key, with an empty key read as 0 and negatives clamped to 0.
			when (getUI().appPages[i].type.lowercase()) {
				"wizard", "ebook" -> getUI().appPages[i].pages[(key("${AppState.app}:$i:insidePage").ifEmpty { "0" }).toInt().coerceAtLeast(0)] = markDownCompiler(it).toMutableList()
				"form", "main", "term", "text", "listing" -> getUI().appPages[i].elements = markDownCompiler(it).toMutableList()
				"markdown" -> getUI().appPages[i].markDownText = it
			}
		} catch (_: Throwable) {

		}
	}
}

@Composable
fun EditorMain(i: Int = -1) {
	EditorInPage {
		// toBoolean yields true only for "true" in any letter case, so any other text stores
		// false.
		EditorField("@center", getUI().appPages[i].mainCenter.toString(), EditorType.Boolean) { getUI().appPages[i].mainCenter = it.toBoolean() }
	}
}

@Composable
fun EditorPage(i: Int = -1) {
	EditorInPage {
	}
}
