package editor

import androidx.compose.runtime.Composable

// Each page editor maps its slot keys to the composables that edit those slots.

@Composable
fun EditorPageSplash(index: Int = -1) {
    // This map is rebuilt on every recomposition, so each lambda captures the current index.
    // mutableMapOf keeps insertion order, so the keys stay in the order written.
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@splash" to @Composable { EditorSplash(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}

@Composable
fun EditorPageTerm(index: Int = -1) {
    // "@page" and "@json" appear in every page map. Only this one adds the three accept slots.
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@title" to @Composable { EditorTitle(index) },
        "@accept" to @Composable { EditorAccept(index) },
        "@accept_before" to @Composable { EditorAcceptBefore(index) },
        "@accept_after" to @Composable { EditorAcceptAfter(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}

@Composable
fun EditorPageText(index: Int = -1) {
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@title" to @Composable { EditorTitle(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}

@Composable
fun EditorPageVideo(index: Int = -1) {
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@title" to @Composable { EditorTitle(index) },
        "@source" to @Composable { EditorSource(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}
