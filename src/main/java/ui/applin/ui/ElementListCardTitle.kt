/*
 * Draws the item's text as a title in the given font, at the item's text size in sp. The text sits
 * inside a full-width column padded 20 dp on every side and aligned to the top start.
 */
package ui.applin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ElementListCardTitle(item: ElementItem, customFontFamily: FontFamily) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The colour comes from a fixed hex string, not from the item. The 10 dp bottom padding is
        // added on top of the column's own padding.
        Text(
            text = item.text,
            modifier = Modifier.padding(bottom = 10.dp),
            color = Color(android.graphics.Color.parseColor("#ffffff")),
            fontSize = item.textSize.sp,
            fontFamily = customFontFamily
        )
    }
}
