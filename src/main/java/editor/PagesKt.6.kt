package editor

import androidx.compose.runtime.Composable

@Composable
fun EditorPageWeb(index: Int = -1){
    // mutableMapOf keeps insertion order, so the entries stay as listed; every section gets the
    // same index, even the default -1.
    EditorPages(index, mutableMapOf<String, @Composable () -> Unit>(
        "@page" to { EditorPage(index) },
        "@title" to { EditorTitle(index) },
        "@web" to { EditorWeb(index) },
        "@web_error" to { EditorWebError(index) },
        "@nav" to { EditorAppNav(index) },
        "@footer" to { EditorFooter(index) },
        "@json" to { EditorJSON(index) }
    ))
}
@Composable
fun EditorPageWizard(index: Int = -1) {
    // Web entries, nav and footer are absent here; "@next" takes their place.
    editor.EditorPages(index, mutableMapOf<String, @Composable () -> Unit>(
        "@page" to { editor.EditorPage(index) },
        "@title" to { editor.EditorTitle(index) },
        "@next" to { editor.EditorWizard(index) },
        "@json" to { editor.EditorJSON(index) }

    ))
}
