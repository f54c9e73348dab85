package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ui.applin.studio.StudioAddElementDialog
import ui.applin.studio.StudioEditElementInside

// Draws a row element as a card with a cover image and its child elements laid out side by side,
// and wires each child's tap, long-press and studio edit actions to a state value.
@Composable
fun row(index: Int, item: ElementItem, modifier: Modifier, path: String = "", level: Int = 0, onRefresh: () -> Unit) {
    Card(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(item.radius.dp),
        colors = CardDefaults.cardColors(setColor(item.color)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = item.elevation.dp,

            ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
                .background(setColor(item.color))
                ,
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize makes the image take the Box's size without adding to its
            // measurement, and the Row drawn after it sits on top.
            AsyncImage(
                item.cover,
                null,
                Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                ,
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each child keeps its own state, remembered by position in the loop, so
                // reordering children shifts which state belongs to which child.
                item.elements.forEachIndexed { childIndex, element ->
                    // Which action of this child is active: tap, long-press or one of the studio dialogs
                    var elementsTouch = remember { mutableStateOf("") }
                    when {
                        elementsTouch.value == "onClick" -> {
                            // The state is reset to empty before refreshing so the route runs once
                            // per tap instead of staying composed.
                            RunRoutes(element.onClick, { elementsTouch.value = ""; onRefresh() })
                        }
                        elementsTouch.value == "onLongClick" -> {
                            RunRoutes(element.onLongClick, { elementsTouch.value = ""; onRefresh() })
                        }
                        elementsTouch.value == "ehot" -> {

                        }
                        elementsTouch.value == "eadd" -> {
                            // The parent row's index is passed here, not the child's.
                            StudioAddElementDialog(
                                index,
                                { elementsTouch.value = "" },
                                { onRefresh() })
                        }
                        elementsTouch.value == "edit" -> {
                            // The first callback closes the dialog, the next three switch to
                            // another mode, and the last four close it and refresh.
                            StudioEditElementInside(
                                { elementsTouch.value = "" },
                                { elementsTouch.value = "eadd" },
                                { elementsTouch.value = "eedit" },
                                { elementsTouch.value = "ehot" },
                                { elementsTouch.value = ""; onRefresh() },
                                { elementsTouch.value = ""; onRefresh() },
                                { elementsTouch.value = ""; onRefresh() },
                                { elementsTouch.value = ""; onRefresh() },
                                tohome = str("@back_to_start"),
                                totail = str("@send_to_end"),
                            )
                        }
                        elementsTouch.value == "eedit" -> {

                        }
                        else -> {}
                    }
                    val modifier2 = Modifier
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onTap = { elementsTouch.value = "onClick" },
                                onLongPress = { elementsTouch.value = "onLongClick" }
                            )
                        }
                    // Padding comes after pointerInput, so the tap area includes the margins:
                    // margin on left and right, marginLine on top and bottom.
                    elements(index, element, modifier2.padding(element.margin.dp, element.marginLine.dp, element.margin.dp, element.marginLine.dp),
                        { elementsTouch.value = "edit" },
                        path + "/${childIndex}", onRefresh = onRefresh)
                }
            }
        }
    }
}
