/*
 * Draws a confirm sheet: a title, an optional hint, the caller's content, then one button, in that
 * order.
 */
package ui.applin.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet with a title, a hint, [content] and one button; closing the sheet calls
 * [onDismissRequest], the button [onYesClick].
 */
@Composable
fun YesDialogText(
    title: String,
    text: String = "",
    positiveText: String = str("@yes"),
    onDismissRequest: () -> Unit,
    onYesClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    BottomDialog(onDismiss = onDismissRequest) {
        // title and text are resource keys resolved here through str. positiveText is shown as
        // given, so callers pass an already resolved string such as str("@save_changes").
        P(str(title), "dark", 20, "bold", modifier = Modifier.padding(horizontal = 20.dp))
        // An empty hint is skipped entirely, with no blank line in its place.
        if (text.isNotEmpty()) P(str(text), modifier = Modifier.padding(horizontal = 20.dp))
        Br()
        content()
        Br(20)
        ButtonElement(text = positiveText, onClick = onYesClick)
        Br(20)
    }
}
