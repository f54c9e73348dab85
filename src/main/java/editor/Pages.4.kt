/*
 * Builds an editor form for a web page: it shows the title field, then text fields for the URL and
 * headers, each reading from and writing back to the page at the given index.
 */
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
    // Each read and each write looks the page up again by index and casts it with as, so a
    // non-AppPage value there throws ClassCastException.
    EditorField("@url", (getAppPage(appPageIndex) as AppPage).webUrl, EditorType.Text) { (getAppPage(appPageIndex) as AppPage).webUrl = it }
    EditorField("@headers", (getAppPage(appPageIndex) as AppPage).webHeaders, EditorType.Text) { (getAppPage(appPageIndex) as AppPage).webHeaders = it }
}

@Composable
fun EditorWeb(appPageIndex: Int = -1) {
    EditorInPage { editorWebFields(appPageIndex) }
}
