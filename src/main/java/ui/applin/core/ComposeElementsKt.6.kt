package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stores the typed value of a field element under `field:<name>` together
 * with its input type, hint and required flag via [CacheKeys.setKey].
 */
private inline fun setInputValueFromField(state: MutableState<String>, next: String, element: ElementItem) {
    setInputState(state, next)
    CacheKeys.setKey("field:${element.name}", next)
    CacheKeys.setKey("input-type:${element.name}", element.inputType)
    // The hint falls back to the element name when it is empty.
    CacheKeys.setKey(
        "hint:${element.name}",
        element.hint.ifEmpty { element.name },
    )
    // The require marker is written only when the element is required and the typed value is
    // non-empty, and nothing here removes it when the value later becomes empty.
    if (element.require && next.isNotEmpty()) {
        CacheKeys.setKey("require:${element.name}", "1")
    }
}

/**
 * Reads the input state.
 */
private inline fun readInputValue(state: MutableState<String>): String = state.value

/**
 * Writes the input state.
 */
private inline fun writeInputValue(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Clears the input state.
 */
private inline fun clearInputValue(state: MutableState<String>) {
    writeInputValue(state, "")
}

/**
 * Render an item element as a clickable card with a leading logo and text.
 * Runs the `onClick` / `onLongClick` routes requested through its click state;
 * in the studio a click on an editable item calls [onEdit] instead.
 */
@Suppress("FunctionName")
@Composable
fun item(index: Int = -1, item: ElementItem, modifier: Modifier, onEdit: () -> Unit) {
    // A size of 0 means unset. The default of 30 is written back into the element, and it sets
    // both the card height and the logo size.
    if (item.size == 0) {
        item.size = 30
    }
    // This holds the name of the pending route, either "onClick" or "onLongClick". The empty
    // string means no route is pending.
    val clickState = remember { mutableStateOf("") }
    when (readItemState(clickState)) {
        "onClick" -> {
            // The clear callback is remembered so RunRoutes gets the same lambda on every
            // recomposition. It resets the click state to empty, which leaves this branch.
            val clearClickState = remember { { clearItemState(clickState) } }
            RunRoutes(item.onClick, clearClickState)
        }

        "onLongClick" -> {
            val clearLongClick = remember { { clearItemState(clickState) } }
            RunRoutes(item.onLongClick, clearLongClick)
        }
    }
    val cardShape = RoundedCornerShape(item.radius.dp)
    val cardColors = CardDefaults.cardColors(containerColor = item.color.setColor())

    // The click handler is keyed on index and onEdit. clickState comes from remember and keeps its
    // identity, so it needs no key.
    Card(
        modifier = modifier
            .withRadius(item.radius)
            .background(item.color.setColor())
            .fillMaxWidth()
            .height(item.size.dp)
            .clickable(
                onClick = remember(index, onEdit) { { onItemClick(index, onEdit, clickState) } },
            ),
        shape = cardShape,
        colors = cardColors,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
    ) {
        itemLogoContent(item, index)
    }
}

private inline fun readItemState(state: MutableState<String>): String = state.value

private inline fun writeItemState(state: MutableState<String>, value: String) {
    state.value = value
}

private inline fun clearItemState(state: MutableState<String>) {
    writeItemState(state, "")
}

private inline fun onItemClick(index: Int, onEdit: () -> Unit, clickState: MutableState<String>) {
    // In the studio, an item that passes checkCanEdit opens the editor and runs no route.
    // Everywhere else a click records "onClick", and the next composition runs item.onClick.
    if (isStudio() && ui.applin.studio.checkCanEdit(index)) {
        onEdit()
    } else {
        writeItemState(clickState, "onClick")
    }
}

@Composable
private fun ColumnScope.itemLogoContent(item: ElementItem, index: Int) {
    Row(
        modifier = Modifier.fillMaxSize().padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.logo.SetLogo(item.size)
        Spacer(Modifier.width(16.dp))
        // Text without a color falls back to "secondary".
        P(
            text = item.text,
            color = item.textColor.ifEmpty { "secondary" },
            size = item.textSize,
            style = item.textStyle,
            modifier = Modifier,
            index = index,
        )
    }
}

/**
 * Render a `<li>` element with a colored dot glyph and styled text. The dot falls back to the
 * primary color, the text to the default text color for [index].
 */
@Suppress("FunctionName")
@Composable
fun li(index: Int = -1, item: ElementItem, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    item.color.ifEmpty { "primary" }.setColor(),
                    shape = RoundedCornerShape(item.radius.dp),
                ),
        )
        P(
            text = item.text,
            color = item.textColor.ifEmpty { getTextColor(index) },
            size = item.textSize,
            style = item.textStyle,
            index = index,
        )
    }
}

/**
 * Render a listing element as a card of fixed height (300 dp by default)
 * filled by the listing content.
 */
@Suppress("FunctionName")
@Composable
fun listing(item: ElementItem, modifier: Modifier) {
    // A size of 0 means unset. The default of 300 dp is written back into the element, so later
    // renders see it.
    if (item.size == 0) {
        item.size = 300
    }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(item.size.dp)
            .padding(0.dp),
        colors = CardDefaults.cardColors(containerColor = item.color.setColor()),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
    ) {
        listingContent(item)
    }
}
