/*
 * Renders one tag of a lazy list as a full-width button whose height and corner radius come from
 * the item's settings. Each index takes its text from items. The click runs a TagClickAction and
 * the label is a TagButtonLabel, and both are built from the same item, text and x. Empty colour
 * settings fall back to light for the button and secondary for its text.
 */
package ui.applin.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TagItemContent(
    private val items: List<String>,
    private val modifier: Modifier,
    private val item: Element.Item,
    private val x: Int,
    private val onEdit: () -> Unit,
    private val op: MutableState<String>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val text = items[index]
        Button(
            modifier = modifier
                .fillMaxWidth()
                .height(item.size.dp),
            enabled = item.enable,
            onClick = remember(item, text, x, onEdit) {
                // Remembered against item, text, x and onEdit, so a recomposition with unchanged
                // values reuses the same action instead of building a new one.
                TagClickAction(
                    item = item,
                    text = text,
                    x = x,
                    onEdit = onEdit,
                    op = op,
                )
            },
            shape = RoundedCornerShape(item.radius.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = setColor(item.color.ifEmpty { "light" }),
                contentColor = setColor(item.textColor.ifEmpty { "secondary" }),
            ),
            content = {
                TagButtonLabel(item, text, x).run { Content() }
            }
        )
    }
}
