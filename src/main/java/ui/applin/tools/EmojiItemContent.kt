/*
 * Renders one grid cell: it takes the entry at the given index from the item list, shows it as
 * 24sp text, and passes that text to the callback when tapped.
 */
package ui.applin.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class EmojiItemContent(
    private val items: List<Any?>,
    private val onEmojiSelected: ((symbol: String) -> Unit),
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int) {
        // Each entry must be a String; a null entry or one of another type makes this cast throw.
        val symbol = items[index] as String
        Text(
            text = symbol,
            modifier = Modifier
                .clickable {
                    // The callback gets the displayed text itself, not its index.
                    onEmojiSelected(symbol)
                }
                .padding(8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            fontSize = 24.sp
        )
    }
}
