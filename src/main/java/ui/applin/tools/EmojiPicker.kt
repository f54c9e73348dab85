/*
 * Shows a fixed set of emoji in a scrollable grid and passes the tapped one to the caller.
 */
package ui.applin.tools

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Built once from a single string split on single spaces, one entry per emoji.
 */
private val emojis: List<String> = (
    "😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 😉 😍 🥰 😘 😋 😎 🤩 🥳 😏 😒 😔 😢 😭 😡 😱 🤔 🤗 😴 🙄 " +
        "👍 👎 👏 🙏 💪 👋 🤝 ✌️ 👌 ❤️ 💔 🔥 ⭐ 🎉 🎁 ✅ ❌ ❓ 💯 🌹"
    ).split(" ")

/** A grid of emoji; a tap hands the emoji to [onEmojiSelected]. */
@Composable
fun EmojiPicker(onEmojiSelected: (String) -> Unit) {
    // Cells are at least 48dp wide, so the column count follows the width; the height stops at
    // 250dp and the grid scrolls past that.
    LazyVerticalGrid(GridCells.Adaptive(48.dp), Modifier.heightIn(max = 250.dp)) {
        items(emojis.size) { EmojiItemContent(emojis, onEmojiSelected).invoke(this, it) }
    }
}
