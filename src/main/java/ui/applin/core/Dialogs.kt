/*
 * Builds the app's bottom-sheet dialogs on BottomDialog: a yes/no question and a titled form
 * frame, each padding its content and leaving the button actions to the caller.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A question in a bottom sheet with a positive and a negative button; closing the sheet counts as
 * the negative answer. [content] goes between the text and the buttons. A null colour takes the
 * button's default.
 */
@Composable
fun YesNoTextDialog(
    title: String,
    text: String,
    positive: String,
    positiveBackground: String = "primary",
    positiveColor: String? = null,
    negative: String,
    negativeBackground: String? = null,
    negativeColor: String? = null,
    negativeClick: () -> Unit,
    positiveClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Passing negativeClick as the dismiss action makes a swipe-away or outside tap behave like
    // the negative button.
    BottomDialog(onDismiss = negativeClick) {
        P(title, "dark", 20, "bold", modifier = Modifier.padding(horizontal = 20.dp))
        Br()
        P(text, modifier = Modifier.padding(horizontal = 20.dp))
        content()
        Br(20)
        Row(Modifier.fillMaxWidth().padding(bottom = 20.dp)) {
            // Each button row has weight 1, so the two buttons split the width equally, the
            // negative one first.
            Row(Modifier.weight(1f)) {
                // Null styling falls back to a gray-200 background with dark text for the negative
                // button and light text for the positive one.
                ButtonElement(negativeBackground ?: "gray-200", negative, color = negativeColor ?: "dark", onClick = negativeClick)
            }
            Row(Modifier.weight(1f)) {
                ButtonElement(positiveBackground, positive, color = positiveColor ?: "light", onClick = positiveClick)
            }
        }
    }
}

/** A bottom sheet with a title above [content], the frame of the app's forms. */
@Composable
fun FormDialog(title: String, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    BottomDialog(onDismiss) {
        // The 20 dp padding surrounds the title and the content together.
        Column(Modifier.padding(20.dp)) {
            P(title, "dark", 20, "bold")
            Br()
            content()
        }
    }
}
