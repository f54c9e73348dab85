package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

// Card content of column(): a cropped cover image behind the stacked child elements.
@Composable
private fun ColumnScope.columnContent(
    index: Int,
    element: ElementItem,
    recompose: () -> Unit,
    path: String
) {
    // The image uses matchParentSize, so it never sizes the Box; the card's height comes only from
    // the Column of children, and the cover is cropped to fit it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(setColor(element.color)),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = element.cover,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // remember inside this loop is keyed by call position, so each child's pending action
            // belongs to its slot. Inserting or removing a child moves later states to other
            // elements.
            element.elements.forEachIndexed { index2, elementItem ->
                // Pending action of this child: a route list to run or a studio dialog to show
                val mutableState = remember { mutableStateOf("") }
                // A tap only records an action here; the next composition turns it into RunRoutes
                // or a dialog. Each branch's callback sets the state back to "" so the action is
                // not run again.
                when (stateValue(mutableState)) {
                    "ehot" -> {
                    }
                    "edit" -> {
                        StudioEditElementInside(
                            { setStateValue(mutableState, "") },
                            { setStateValue(mutableState, "eadd") },
                            { setStateValue(mutableState, "eedit") },
                            { setStateValue(mutableState, "ehot") },
                            {
                                setStateValue(mutableState, "")
                                recompose()
                            },
                            {
                                setStateValue(mutableState, "")
                                recompose()
                            },
                            {
                                setStateValue(mutableState, "")
                                recompose()
                            },
                            {
                                setStateValue(mutableState, "")
                                recompose()
                            }
                        )
                    }
                    "eadd" -> {
                        // This is the column's own index, not index2, so the dialog is given the
                        // parent position.
                        StudioAddElementDialog(
                            index,
                            { setStateValue(mutableState, "") },
                            { recompose() }
                        )
                    }
                    "eedit" -> {
                    }
                    "onClick" -> {
                        val song = elementItem.onClick
                        RunRoutes(song, {
                            setStateValue(mutableState, "")
                            recompose()
                        })
                    }
                    "onLongClick" -> {
                        val songLongClick = elementItem.onLongClick
                        RunRoutes(songLongClick, {
                            setStateValue(mutableState, "")
                            recompose()
                        })
                    }
                    else -> {
                    }
                }
                // Keyed on Unit, the detector is installed once and kept. pointerInput comes
                // before padding, so the margins are part of the tap area.
                val modifier = Modifier.pointerInput(Unit) {
                    detectTapGestures(
                        onTap = { setStateValue(mutableState, "onClick") },
                        onLongPress = { setStateValue(mutableState, "onLongClick") }
                    )
                }.padding(
                    start = elementItem.margin.dp,
                    top = elementItem.marginLine.dp,
                    end = elementItem.margin.dp,
                    bottom = elementItem.marginLine.dp
                )
                // The child path adds its position, e.g. path "0/2" with index2 1 gives "0/2/1".
                elements(
                    index,
                    elementItem,
                    modifier,
                    { setStateValue(mutableState, "edit") },
                    path + "/" + index2
                ) { recompose() }
            }
        }
    }
}

private fun stateValue(mutableState: MutableState<String>): String = mutableState.value

private fun setStateValue(mutableState: MutableState<String>, value: String) {
    mutableState.value = value
}
