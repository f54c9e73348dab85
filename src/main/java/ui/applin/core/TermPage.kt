/*
 * Splits terms text at lines that start with two to four '#' and shows the parts in a lazy column.
 * The leading part shows as plain text. Each later part shows its first line as a bold heading,
 * with the rest hidden behind a tap toggle.
 */
package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Terms split into sections at their "###" / "####" headings: the text before the first heading
 * shows in full, each section by its heading, and a tap on a heading opens or closes its text.
 */
@Composable
fun TermPage(i: Int, text: String) {
    // A break needs a newline before the hashes, so a heading on the very first line stays in the
    // leading part. "#####" splits after four hashes, leaving one '#' in the heading.
    val parts = text.split(Regex("\n#{2,4} *"))
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        item { P(parts.first().trim(), pageId = i, modifier = Modifier.padding(vertical = 8.dp)) }
        items(parts.drop(1)) { section ->
            val open = remember { mutableStateOf(false) }
            // Each section's open flag is remembered per item and starts closed; a tap anywhere on
            // the column flips it.
            Column(Modifier.fillMaxWidth().clickable { open.value = !open.value }.padding(vertical = 8.dp)) {
                P(section.substringBefore("\n").trim(), "dark", 18, "bold", pageId = i)
                // The empty default means a heading with no following line opens to nothing.
                if (open.value) P(section.substringAfter("\n", "").trim(), pageId = i)
            }
        }
    }
}
