package editor

import androidx.compose.runtime.Composable

@Composable
fun EditorPageEBook(
        index: Int = -1
) {
    // Every section lambda captures this same index, which is -1 when the caller passes none.
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}

@Composable
fun EditorPageForm(
        index: Int = -1
) {
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}

@Composable
fun EditorPageListing(
        index: Int = -1
) {
    // Listing adds search, empty, nav and footer sections to the shared page, title and JSON set.
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@search" to @Composable { EditorSearch(index) },
                    "@empty" to @Composable { EditorEmpty(index) },
                    "@nav" to @Composable { EditorAppNav(index) },
                    "@footer" to @Composable { EditorFooter(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}


@Composable
fun EditorPageMain(
        index: Int = -1
) {
    // Main adds a main section instead of search and empty, and keeps nav and footer.
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@main" to @Composable { EditorMain(index) },
                    "@nav" to @Composable { EditorAppNav(index) },
                    "@footer" to @Composable { EditorFooter(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}
