package editor

import androidx.compose.runtime.Composable

// Page-level composables for the editor: each one hands EditorPages a map from
// section keys to the composables that render those sections.
@Composable
fun EditorPageMain(index: Int = -1) {
    // mutableMapOf keeps insertion order, so anything iterating this map sees sections in the
    // listed order; a repeated key keeps its first position but holds the last lambda.
    EditorPages(
        index,
        mutableMapOf(
            "@page" to @Composable { EditorPage(index) },
            "@title" to @Composable { EditorTitle(index) },
            "@appnav" to @Composable { EditorAppNav(index) },
            "@footer" to @Composable { EditorFooter(index) },
            "@json" to @Composable { EditorJSON(index) }
        )
    )
}
