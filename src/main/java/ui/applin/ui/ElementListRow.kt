/*
 * Lays out a logo and the item's text in one full-width row padded 10 dp, with both centred
 * vertically.
 */
package ui.applin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ElementListRow(item: ElementItem) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The item's text colour is appended after a colon. For example, textColor "#000" gives
        // the spec "bi bi-quote:#000", sized 32.
        SetLogo("bi bi-quote:${item.textColor}", 32)
        // Because the logo is measured first, fillMaxWidth here takes the width left after it.
        P(item.text, item.textColor, item.textSize, item.textStyle, Modifier.fillMaxWidth())
    }
}
