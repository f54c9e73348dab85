/*
 * Renders page elements described by ElementItem as Jetpack Compose UI. elements() picks a
 * composable by the lowercased type, and the container types row, column and box call elements()
 * again for each child, extending a slash-separated path. Taps and long presses are not handled
 * inline: they write an action name into a remembered string state, and the next recomposition
 * runs RunRoutes on the element's route list or shows a studio dialog, then clears that state.
 * Form elements write what the user picks into CacheKeys under "field:" plus the element name.
 * Many composables replace a size of 0 with a default by writing it into the item itself.
 */
package ui.applin.core

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import ui.applin.R
import ui.applin.studio.StudioAddElementDialog
import ui.applin.studio.StudioEditElementButton
import ui.applin.studio.StudioEditElementInside
import ui.applin.studio.checkCanEdit
import unnamed.getAppPage

/**
 * Plain setter used by onCheckedChange; writing the state makes the Checkbox recompose with the
 * new value.
 */
private fun setCheckedState(state: MutableState<Boolean>, checked: Boolean){state.value = checked

}
// Updates the checkbox state and stores the new value under the field's key.
private fun onCheckedChange(item: ElementItem, state: MutableState<Boolean>, checked: Boolean){setCheckedState(state, checked)
    // Booleans are stored as the strings "true" or "false"; the "field:" plus name key is the same
    // one that radio, select, switch, upload and input write.
    setKey("field:" + item.name, checked.toString())
}

@Composable
fun code(item: ElementItem, modifier: Modifier) {
    // The text below uses the font from the R.font.code resource; the FontFamily is built on every
    // composition.
    val family = FontFamily(Font(R.font.code))
    // Code is always laid out left to right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Full-width card whose background falls back to "light" when the item leaves its color
        // empty; radius and elevation come straight from the item in dp.
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(item.radius.dp),
            colors = CardDefaults.cardColors(containerColor = setColor(item.color.ifEmpty { "light" })),
            elevation = CardDefaults.cardElevation(defaultElevation = item.elevation.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 10 dp bottom padding adds to the column's 20 dp padding, so the text ends 30
                // dp above the card edge; its color falls back to "secondary".
                Text(
                    text = item.text,
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = setColor(item.textColor.ifEmpty { "secondary" }),
                    fontSize = item.textSize.sp,
                    fontFamily = family
                )
            }
        }
    }
}

/**
 * Stacks the item's children vertically inside a card. A positive item.size fixes the card width
 * in dp, while 0 or less makes it fill the available width. key is the child path handed to
 * columnContent, so with key "" the children get paths "/0", "/1" and so on.
 */
@Composable
fun column(
    index: Int, item: ElementItem, modifier: Modifier,
    key: String = "",
    level: Int = 0,
    onRefresh: () -> Unit,
) {
    // then() appends the width rule after whatever the caller's modifier already holds, such as
    // the margin padding that container callers add.
    Card(
        modifier = modifier.then(if (item.size > 0) Modifier.width(item.size.dp) else Modifier.fillMaxWidth()),
        shape = RoundedCornerShape(item.radius.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(item.color)),
        elevation = CardDefaults.cardElevation(defaultElevation = item.elevation.dp)
    ) {
        columnContent(
            index,
            item,
            onRefresh,
            key
        )
    }
}

/**
 * Heading sizes run from 35 for h2 down to 15 for h6 in steps of 5. Each picks getTextColor of the
 * passed index when the item has no text color, and passes that same index on as pageId.
 */
@Composable
@SuppressLint("ResourceType")
fun h6(color:Int=-1, item: ElementItem,modifier: Modifier){
    // An empty textColor means the item follows the color chosen for that index; any non-empty
    // value wins.
    var cl = if(item.textColor.isEmpty()) getTextColor(color) else item.textColor
    P(item.text,cl,15,item.textStyle,modifier = modifier, pageId = color)
}
/**
 * Same as h6 with size 20.
 */
@Composable
@SuppressLint("ResourceType")
fun h5(color:Int=-1, item: ElementItem,modifier: Modifier){
    var cl = if(item.textColor.isEmpty()) getTextColor(color) else item.textColor
    P(item.text,cl,20,item.textStyle,modifier = modifier, pageId = color)
}
/**
 * Same as h6 with size 25.
 */
@Composable
@SuppressLint("ResourceType")
fun h4(color:Int=-1, item: ElementItem,modifier: Modifier){
    var cl = if(item.textColor.isEmpty()) getTextColor(color) else item.textColor
    P(item.text,cl,25,item.textStyle,modifier = modifier, pageId = color)
}
/**
 * Same as h6 with size 30.
 */
@Composable
@SuppressLint("ResourceType")
fun h3(color:Int=-1, item: ElementItem,modifier: Modifier){
    var cl = if(item.textColor.isEmpty()) getTextColor(color) else item.textColor
    P(item.text,cl,30,item.textStyle,modifier = modifier, pageId = color)
}
/**
 * Same as h6 with size 35, the largest heading drawn in this file.
 */
@Composable
@SuppressLint("ResourceType")
fun h2(color:Int=-1, item: ElementItem,modifier: Modifier){
    var cl = if(item.textColor.isEmpty()) getTextColor(color) else item.textColor
    P(item.text,cl,35,item.textStyle,modifier = modifier, pageId = color)
}
/**
 * Thin full-width bar. A size of 0 becomes 5 dp and is written back into the item, so the default
 * sticks on later compositions; the color falls back to "gray-200".
 */
@Composable
fun hr(item: ElementItem,modifier:Modifier = Modifier) {
    if(item.size==0) item.size = 5
    Card(
        modifier = modifier.fillMaxWidth().height(item.size.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(item.color.ifEmpty { "gray-200" })),
        shape = RoundedCornerShape(item.radius.dp),
    ){

    }
}
/**
 * Vertical gap whose height in dp comes from the item's text parsed as an integer; toInt throws
 * NumberFormatException on text that is not a whole number.
 */
@Composable
@SuppressLint("ResourceType")
fun margin(color:Int=-1, mainColumn: ElementItem, size:MutableState<Int>,modifier: Modifier=Modifier){
    // The parsed height is also written into the caller's size state, so the caller can read it
    // back after composition.
    size.value = mainColumn.text.toInt()
    Spacer(Modifier.height(size.value.dp))
}
/**
 * Same shape as hr: an empty full-width card, 5 dp high by default and written back into the item,
 * in gray-200 unless the item sets a color.
 */
@Composable
fun card(mainColumn: ElementItem, modifier: Modifier = Modifier){
    if(mainColumn.size == 0) mainColumn.size = 5
 Card(modifier = modifier.fillMaxWidth().height(mainColumn.size.dp),
     shape = RoundedCornerShape(mainColumn.radius.dp),
     colors = CardDefaults.cardColors(
     containerColor =setColor(mainColumn.color.ifEmpty { "gray-200" }),
     )
 ){

 }
}
/**
 * Centers a square image loaded from item.src through Coil; the default edge is 40 dp, written
 * back into the item.
 */
@Composable
fun icon(item: ElementItem,modifier:Modifier){
    if(item.size == 0) item.size = 40

    // The Box spans the full width so that Alignment.Center places the image in the middle
    // horizontally.
    Box(modifier = modifier.fillMaxWidth().background(setColor("gone")), contentAlignment = Alignment.Center){
        // Crop scaling plus the rounded clip keep the picture inside its square, with corners set
        // by item.radius.
        Image(
            painter = rememberAsyncImagePainter(item.src),
            contentDescription = null,
            contentScale = ContentScale.Crop, modifier = Modifier.size(item.size.dp).clip(RoundedCornerShape(item.radius.dp))
        )
    }
}
/**
 * Shows a title and text pair through DetailRow; the title falls back to "secondary" and "bold",
 * while the text color, size and style pass through unchanged, empty or not.
 */
@Composable
fun info(item: ElementItem,modifier:Modifier){
    val t1Color = item.titleColor.ifEmpty { "secondary" }
    val t2Color = item.textColor
    DetailRow(item.title,item.text,
        t1Color, item.titleSize,
        item.titleStyle.ifEmpty { "bold" },
        t2Color,item.textSize,item.textStyle, modifier, modifier, modifier, 0)
}

// Content of the card shown by the listing item; cardScope is the receiver of the enclosing Card
@Composable
private fun listingCardContent(item: ElementItem, cardScope: ColumnScope) {
    // findPageByName returns -1 for an unknown view name, in which case the card stays empty;
    // otherwise the page at that index is drawn through ListingPageHorizontal with the item's
    // size. The lookup runs twice per composition.
    if (findPageByName(item.view) != -1) {
        ListingPageHorizontal(
            findPageByName(item.view),
            size = item.size,
            item = item
        )
    }
}

/**
 * Centered circular indicator, 50 dp across by default and written back into the item. With
 * indeterminate set it spins without a value; otherwise it shows progress divided by max.
 */
@Composable
fun loading(
    item: ElementItem,
    modifier: Modifier
) {

    if(item.size==0) {
        item.size = 50
    }

    // We wrap the loading indicator in a box to center it
    Box(modifier.fillMaxSize(), Alignment.Center) {
        // If the loading indicator is indeterminate
        // (no progress) we show a circular progress indicator
        if(item.indeterminate) {
            // Stroke width is a tenth of the size using integer division: the default 50 gives 5
            // dp, 25 gives 2 dp, and a size under 10 gives 0 dp.
            CircularProgressIndicator(
                // If no color is set, we use the primary color
                color = setColor(item.color.ifEmpty { "primary" }),
                // If no secondary color is set, we use the light color
                trackColor = setColor(item.secondaryColor.ifEmpty { "light" }),
                modifier = modifier.size(item.size.dp),
                strokeWidth = (item.size / 10).dp
            )
        } else {
            // The determinate ring keeps a fixed 4 dp stroke whatever the size.
            CircularProgressIndicator(
                modifier = modifier.size(item.size.dp),
                // If no color is set, we use the primary color
                color = setColor(item.color.ifEmpty { "primary" }),
                strokeWidth = 4.dp,
                progress = { loadingProgress(item) },
                // If no secondary color is set, we use the light color
                trackColor = setColor(item.secondaryColor.ifEmpty { "light" }),
            )
        }
    }
}

/**
 * Float division, not clamped here: progress 30 with max 120 gives 0.25. A max of 0 yields
 * Infinity, or NaN when progress is also 0, instead of throwing.
 */
private fun loadingProgress(item: ElementItem): Float {
    return (item.progress.toFloat() / item.max)
}

/**
 * Centered logo drawn by SetLogo from the item's logo string, 40 dp by default and written back
 * into the item.
 */
@Composable
fun logo(
    item: ElementItem,
    modifier: Modifier
) {

    if(item.size==0) {
        item.size = 40
    }

    // Create a box to put the logo in
    Box(
        modifier.fillMaxWidth().background(setColor("gone")),
        contentAlignment = Alignment.Center
    ) {
        // SetLogo receives the raw logo string and the size as an integer.
        SetLogo(
            item.logo,
            item.size
        )
    }
}

/**
 * Embeds another page of the app inside a fixed-height card, 300 dp by default and written back
 * into the item; pageCardContent finds the page by item.view.
 */
@Composable
fun page(item: ElementItem, modifier: Modifier) {
    if(item.size==0) {
        item.size = 300
    }
    // Create a card to put the page in
    Card(
        // The modifier is used to set the size of the card
        modifier
            .fillMaxWidth()
            .height(item.size.dp),
        // The shape is used to set the shape of the card
        shape = RoundedCornerShape(item.radius.dp),
        // The colors are used to set the colors of the card
        colors = CardDefaults.cardColors(
            setColor(item.color)
        ),
        // The elevation is used to set the elevation of the card
        elevation = CardDefaults.cardElevation(
            item.elevation.dp
        )
    ) {
        // this is the Card's ColumnScope, handed on to pageCardContent.
        pageCardContent(item, this)
    }
}

// Content of the page card; cardScope is the receiver of the enclosing Card
@Composable
private fun pageCardContent(item: ElementItem, cardScope: ColumnScope) {
    // As in listingCardContent, -1 from findPageByName leaves the card blank; a found page is
    // drawn whole through Body.
    if (findPageByName(item.view) != -1) {
        Body(
            findPageByName(item.view)
        )
    }
}

/**
 * Full-width picture cropped to the item's height, 300 dp by default and written back into the
 * item.
 */
@Composable
fun photo(item: ElementItem, modifier: Modifier) {

    if(item.size==0) {
        item.size = 300
    }
    // Create a box to put the photo in
    Box(
        modifier.fillMaxWidth().height(item.size.dp).withRadius(item.radius),
    ) {
        // Load the photo from its source into a painter
        val painter = rememberAsyncImagePainter(item.src)
        // withRadius is applied to both the Box and the Image with the same radius and the same
        // height.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(item.size.dp).withRadius(item.radius),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Card holding a quote glyph and the text side by side, with a background that falls back to
 * "light".
 */
@Composable
fun quote(colorMode: Int = -1, item: ElementItem, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(item.radius.dp),
        colors = CardDefaults.cardColors(containerColor = item.color.ifEmpty { "light" }.setColor()),
        elevation = CardDefaults.cardElevation(item.elevation.dp),
    ) {
        // CenterVertically keeps the 32-unit glyph level with the middle of the text, however many
        // lines the text takes.
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo string joins the glyph name and a color with a colon, the same form upload
            // and input use; the glyph takes the text's fallback color, "secondary" when textColor
            // is empty.
            SetLogo("bi bi-quote:${item.textColor.ifEmpty { "secondary" }}", 32)
            Spacer(Modifier.width(8.dp))
            P(
                text = item.text,
                color = item.textColor.ifEmpty { "secondary" },
                size = item.textSize,
                weight = item.textStyle,
                modifier = Modifier.fillMaxWidth(),
                pageId = colorMode
            )
        }
    }
}

/**
 * Vertical list of options; the chosen one is kept in local state and written to CacheKeys under
 * "field:" plus the item name.
 */
@Composable
fun radio(colorMode: Int = -1, item: ElementItem, modifier: Modifier) {
    // The option list is parsed once and remembered without a key, so later changes to item.items
    // do not reach this composition.
    val optionList = remember { getInfos(myJson.encodeToString(item.items)) }

    // The first option starts selected, but nothing is cached until the user taps one; an empty
    // list leaves nothing selected.
    var selectedOption by remember { mutableStateOf(optionList.firstOrNull() ?: "") }

    Column(modifier = modifier) {
        optionList.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            ) {
                RadioButton(
                    selected = (selectedOption == option),
                    onClick = {
                        selectedOption = option
                        CacheKeys.setKey("field:${item.name}", option)
                    }
                )
                // Each label starts 8 dp after its button and 10 dp lower, colored by getTextColor
                // of colorMode when the item has no text color.
                P(
                    text = option,
                    color = item.textColor.ifEmpty { getTextColor(colorMode) },
                    size = item.textSize,
                    weight = item.textStyle,
                    modifier = Modifier.padding(start = 8.dp, top = 10.dp),
                    pageId = colorMode
                )
            }
        }
    }
}

/**
 * Linear bar, 5 dp high by default and written back into the item; margin pads both sides
 * horizontally and marginLine pads top and bottom.
 */
@Composable
fun progress(item: ElementItem, modifier: Modifier) {
    if (item.size == 0) item.size = 5

    if (item.indeterminate) {
        // 不确定进度（加载动画）
        LinearProgressIndicator(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = item.margin.dp, end = item.margin.dp, top = item.marginLine.dp, bottom = item.marginLine.dp)
                .height(item.size.dp).withRadius(item.radius),
            color = item.color.ifEmpty { "primary" }.setColor(),
            trackColor = item.secondaryColor.ifEmpty { "light" }.setColor()
        )
    } else {
        // 确定进度
        val progressValue = item.progress / item.max.toFloat()
        // Progress of 3 with max 4 gives 0.75; the value is computed once per composition and
        // captured by the lambda. A max of 0 gives Infinity or NaN, as in loadingProgress.
        LinearProgressIndicator(
            progress = { progressValue },
            modifier = modifier
                .fillMaxWidth()
                .padding(start = item.margin.dp, end = item.margin.dp, top = item.marginLine.dp, bottom = item.marginLine.dp)
                .height(item.size.dp).withRadius(item.radius),
            color = item.color.ifEmpty { "primary" }.setColor(),
            trackColor = item.secondaryColor.ifEmpty { "light" }.setColor()
        )
    }
}

// Draws a row element as a card with a cover image and its child elements laid out side by side,
// and wires each child's tap, long-press and studio edit actions to a state value.
@Composable
fun row(index: Int, item: ElementItem, modifier: Modifier, path: String = "", level: Int = 0, onRefresh: () -> Unit) {
    // fillMaxSize lets the card take all the space the parent offers; the cover image sits behind
    // the children in the inner Box.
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
            // matchParentSize sizes the cover to the Box after the Row has been measured, so the
            // image follows the children's height rather than setting it.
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
                // Each child gets its own remembered action state. The remember call sits inside
                // the loop without a key, so a state belongs to a position; reordering children
                // moves states with positions, not with elements.
                item.elements.forEachIndexed { childIndex, element ->
                    // Which action of this child is active: tap, long-press or one of the studio dialogs
                    var elementsTouch = remember { mutableStateOf("") }
                    when {
                        // The route list runs during composition. Its completion callback clears
                        // the state, which removes RunRoutes from the tree, and calls onRefresh so
                        // the parent can redraw.
                        elementsTouch.value == "onClick" -> {
                            RunRoutes(element.onClick, { elementsTouch.value = ""; onRefresh() })
                        }
                        elementsTouch.value == "onLongClick" -> {
                            RunRoutes(element.onLongClick, { elementsTouch.value = ""; onRefresh() })
                        }
                        // ehot and eedit are accepted states that draw nothing here.
                        elementsTouch.value == "ehot" -> {

                        }
                        // The add dialog receives the row's index rather than childIndex; closing
                        // only clears the state, while finishing calls onRefresh.
                        elementsTouch.value == "eadd" -> {
                            StudioAddElementDialog(
                                index,
                                { elementsTouch.value = "" },
                                { onRefresh() })
                        }
                        elementsTouch.value == "edit" -> {
                            // The first four callbacks switch the state to close, eadd, eedit or
                            // ehot; the other four clear it and refresh. The up and down titles
                            // are looked up through str.
                            StudioEditElementInside(
                                { elementsTouch.value = "" },
                                { elementsTouch.value = "eadd" },
                                { elementsTouch.value = "eedit" },
                                { elementsTouch.value = "ehot" },
                                { elementsTouch.value = ""; onRefresh() },
                                { elementsTouch.value = ""; onRefresh() },
                                { elementsTouch.value = ""; onRefresh() },
                                { elementsTouch.value = ""; onRefresh() },
                                upTitle = str("@back_to_start"),
                                downTitle = str("@send_to_end"),
                            )
                        }
                        elementsTouch.value == "eedit" -> {

                        }
                        else -> {}
                    }
                    // pointerInput keyed on Unit installs the detector once; it keeps working
                    // across recompositions because it only writes to the same remembered state
                    // object.
                    val modifier2 = Modifier
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onTap = { elementsTouch.value = "onClick" },
                                onLongPress = { elementsTouch.value = "onLongClick" }
                            )
                        }
                    // The margins become padding after the gesture modifier, so the padded area
                    // also reacts to taps. The edit callback sets the state to "edit", and the
                    // path grows by "/childIndex": child 1 of a row at "/0" gets "/0/1", which
                    // StudioEeB treats as nested.
                    elements(index, element, modifier2.padding(element.margin.dp, element.marginLine.dp, element.margin.dp, element.marginLine.dp),
                        { elementsTouch.value = "edit" },
                        path + "/${childIndex}", onRefresh = onRefresh)
                }
            }
        }
    }
}

/**
 * Drop-down of the item's strings. The selector shows each entry formatted by formatedStringFull
 * but hands back the raw string, which becomes both the selected value and the cached field.
 */
@Composable
fun select(item: ElementItem, modifier: Modifier) {
    if (item.size==0) item.size=60
    // Parsed once and remembered with no key, like radio, so later edits to item.items are not
    // picked up.
    val list= remember { getInfos(
        getMyJson().encodeToString(
            ListSerializer(String.serializer()), item.items)
    ) }
    // Starts at the first entry, or an empty string for an empty list; the cache is written only
    // on a change.
    val state = remember { mutableStateOf(list.firstOrNull() ?: "") }
    val htmlList=list.map { formatedStringFull(it) }
    // htmlList and list share indexes, so the displayed entry at position i stands for the raw
    // value at position i.
    Selector(htmlList,list,selectedValue(state),
        {onSelectChange(item,state,it)},
        borderRadius=item.radius,
        modifier=modifier.fillMaxWidth())
}
private fun selectedValue(state:MutableState<String>)=state.value
private fun setSelectedValue(state:MutableState<String>,value:String){ state.value=value }
/**
 * Called with the raw string the selector returns: it becomes the selection and the cached field
 * value.
 */
private fun onSelectChange(item:ElementItem,state:MutableState<String>,it:String){
    setSelectedValue(state,it)
    setKey("field:${item.name}",it)
}

/**
 * Swipeable image carousel, 300 dp high by default and written back into the item, with page dots
 * over the bottom center. Each entry of item.items is an image source loaded by Coil.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun slider(item: ElementItem, modifier: Modifier){
    if (item.size==0) item.size=300
    // Starts on page 0. The same state feeds the indicator, so the dots follow the swipes.
    val state = rememberPagerState(0)
    val list= remember { getInfos(getMyJson().encodeToString(
            ListSerializer(String.serializer()), item.items)
    ) }
    Box(modifier.fillMaxWidth()) {
        // count equals the number of parsed entries, so an empty list shows no pages. The caller's
        // modifier is applied to the outer Box and again to the pager.
        HorizontalPager(count = list.size,

            modifier = modifier.fillMaxWidth().height(item.size.dp),
            state=state) { page ->
            Image(rememberAsyncImagePainter(list[page]),
                contentDescription=null,
                modifier=Modifier.fillMaxSize().withRadius(item.radius)
                    ,
                contentScale=ContentScale.Crop
            )
        }
        // The indicator is drawn after the pager inside the Box, so it lies on top of the images;
        // active and inactive dots fall back to "primary" and "light".
        HorizontalPagerIndicator(pagerState = state,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            activeColor=setColor(item.color.ifEmpty{"primary"}),
            inactiveColor=setColor(item.secondaryColor.ifEmpty{"light"}),
            indicatorShape=CircleShape
        )
    }
}
/**
 * Labeled switch. Its start position comes from item.check, and each toggle is cached as "true" or
 * "false" under the field key.
 */
@Composable
fun switch(colorIndex:Int=-1,item:ElementItem,modifier: Modifier){
    // remember without a key: a later change to item.check does not move the switch once it is
    // composed.
    val switchedOn = remember { mutableStateOf(item.check) }
    Row(modifier) {
        // The label follows the switch in a Row, shifted 15 dp right and 10 dp down.
        Switch(checked = switchChecked(switchedOn),
                onCheckedChange = { onSwitchChange(item,switchedOn,it) })
        val textColor=item.textColor.ifEmpty { getTextColor(colorIndex) }
        P(item.text,textColor,
                item.textSize,item.textStyle,
                modifier=Modifier.padding(start=15.dp,top=10.dp), pageId = colorIndex)
    }
}
private fun switchChecked(state: MutableState<Boolean>) = state.value
private fun setSwitchChecked(state: MutableState<Boolean>, checked: Boolean) { state.value = checked }
/**
 * Same pattern as onCheckedChange: update the state, then cache the boolean as a string.
 */
private fun onSwitchChange(item:ElementItem,state:MutableState<Boolean>, checked:Boolean){
    setSwitchChecked(state,checked)
    setKey("field:"+item.name,checked.toString())
}

/**
 * Horizontal scrolling row of text chips taken from item.items. Tap and long press go through
 * clickName, and the next composition runs the item's onClick or onLongClick routes, then clears
 * it.
 */
@Composable
fun tag(
    pageNameIndex: Int = -1,
    item: ElementItem,
    modifier: Modifier,
    onEdit: () -> Unit,
) {
    // Name of the route list to run next ("onClick" / "onLongClick"), empty when idle
    val clickName = remember { mutableStateOf("") }
    if (item.size == 0) item.size = 60
    // Parsed once and remembered without a key, as in radio and select.
    val tags = remember { getInfos(myJson.encodeToString(ListSerializer(String.serializer()), item.items)) }
    // All chips share one clickName, so whichever chip is tapped runs the same route list of the
    // item; the chip's own text is not passed to RunRoutes.
    when (clickName.value) {
        "onClick" -> RunRoutes(item.onClick, { clickName.value = "" })
        "onLongClick" -> RunRoutes(item.onLongClick, { clickName.value = "" })
    }
    // LazyRow composes only the chips that fit on screen, so long tag lists scroll horizontally.
    LazyRow {
        items(tags) { tag ->
            val textSize = item.textSize
            val textStyle = item.textStyle.ifEmpty { "normal" }
            val textColor = item.textColor.ifEmpty { "primary" }

            // The caller's modifier is used for the Box and again as the base of each label's
            // clickable modifier. Text style and color fall back to "normal" and "primary".
            Box(
                modifier
                    .wrapContentSize()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(item.radius.dp)),
            ) {
                P(
                    tag,
                    textColor,
                    textSize,
                    textStyle,
                    modifier = modifier
                        .combinedClickable(
                            onClick = {
                                clickName.value = "onClick"
                            },
                            onLongClick = {
                                clickName.value = "onLongClick"
                            },
                        ),
                    pageId = pageNameIndex,
                )
            }
        }
    }
}

/**
 * Expandable entry: the title is always shown, and tapping anywhere in the column toggles the text
 * beneath it. Colors fall back to "dark" for the title and "secondary" for the text.
 */
@Composable
fun term(
    pageNameIndex: Int = -1,
    item: ElementItem,
    modifier: Modifier
) {
    // Whether the text below the title is expanded
    val checked = remember { mutableStateOf(false) }
    // The clickable sits on the whole column, so a tap on the expanded text collapses it again.
    Column(
        modifier
            .fillMaxWidth()
            .clickable { checked.value = !checked.value },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = item.title
        val titleColor = item.titleColor.ifEmpty { "dark" }
        val titleStyle = item.titleStyle
        val titleSize = item.titleSize

        P(title, titleColor, titleSize, titleStyle, modifier = Modifier, pageId = pageNameIndex)

        // Starts collapsed because the state is false on first composition; the state is
        // remembered, so it survives recomposition but not leaving the composition.
        if (checked.value) {
            val text = item.text
            val textColor = item.textColor.ifEmpty { "secondary" }
            val textStyle = item.textStyle
            val textSize = item.textSize
            P(text, textColor, textSize, textStyle, modifier = Modifier, pageId = pageNameIndex)
        }

    }
}

/**
 * Button that opens UploadDialog. The path that comes back is cached under the field key, and the
 * button label changes to the file name.
 */
@Composable
fun upload(
    pageNameIndex: Int = -1,
    item: ElementItem,
    modifier: Modifier,
    onEdit: () -> Unit,
) {
    val show = remember { mutableStateOf(false) } // Initially false, so the dialog is hidden
    val uploadResult = remember { mutableStateOf("") }

    // Stores the picked file and caches it under the field's key
    val uploadHandler: (String) -> Unit = remember(item) {
        { filePath ->
            uploadResult.value = filePath
            // Caches the same value just stored in uploadResult. The handler is remembered per
            // item, so a different item gets a handler that writes its own key.
            CacheKeys.setKey("field:${item.name}", uploadResult.value)
        }
    }

    // Show dialog only when needed
    if (show.value) {
        // Both UploadDialog callbacks act on this composable's state: the first hides the dialog,
        // the second is uploadHandler.
        UploadDialog(
            { show.value = false },
            uploadHandler
        )
    }

    // Fall back to a default height
    if (item.size == 0) item.size = 60

    // In the studio onEdit (the element's editor) runs before the dialog opens; a running app only
    // uploads.
    Button(
        onClick = {
            if (isStudio()) onEdit()
            show.value = true
        },  // Show dialog on click
        modifier = modifier
            .fillMaxWidth()
            .height(item.size.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = setColor(item.color.ifEmpty { "light" }),
        ),
        shape = RoundedCornerShape(item.radius.dp),
    ) {
        // Upload glyph in the text color, primary by default, at the text size, followed by Br(8).
        SetLogo("bi bi-upload:${item.textColor.ifEmpty { "primary" }}", item.textSize)
        Br(8)

        // Show the uploaded file's name once a file was picked
        val buttonText = if (uploadResult.value.isEmpty()) {
            item.text
        } else {
            // reverseFileNameFromUrl turns the stored path into a display name; the !! throws
            // NullPointerException if it returns null.
            reverseFileNameFromUrl(uploadResult.value)!!
        }

        P(
            buttonText,
            item.textColor.ifEmpty { "primary" },
            item.textSize,
            item.textStyle.ifEmpty { "normal" },
            pageId = pageNameIndex,
        )
    }
}

/**
 * Draws the studio edit button only for top-level elements. An editMap of "" splits into one part
 * and shows it, while "/0" splits into "" and "0" and hides it, as does any deeper path.
 */
@Composable
fun StudioEeB(onEdit: () -> Unit, index: Int, editMap: String) {
    val depth = editMap.split("/")

    if (depth.size <= 1) {
        StudioEditElementButton({ onEdit() }, index)
    }
}

/**
 * Grid container: children are placed in item.columns columns, each row item.size dp high, over
 * the cover image. Defaults are 100 dp rows and 4 columns, written back into the item.
 */
@Composable
fun box(
    index: Int = -1,
    item: ElementItem,
    modifier: Modifier,
    editMap: String = "",
    pageIndex: Int = 0,
    onRefresh: () -> Unit,
) {
    if (item.size == 0) item.size = 100
    if (item.columns == 0) item.columns = 4

    // Ceiling division for the row count: 6 children in 4 columns give (4 + 6 - 1) / 4 = 2 rows,
    // so with the default size the grid is 200 dp high. No children give 0 rows and a 0 dp box.
    val rows = (item.columns + item.elements.size - 1) / item.columns
    val height = item.size * rows

    // false on EBook and Wizard pages
    var editable = !setOf("EBook", "Wizard").contains(getAppPage(pageIndex).type)

    // Null until the first copy lands, so the grid is empty for about the first 100 ms; orEmpty
    // below turns null into an empty list.
    var listStat by remember { mutableStateOf<List<ElementItem>?>(null) }

    // Copies the element list every 100 ms
    LaunchedEffect(index, item, editMap, pageIndex) {
        // The loop copies item.elements into state about every 100 ms, and toList gives a new list
        // each time, so changes made to the list show up in the grid. It ends only when the effect
        // is cancelled, either by leaving the composition or by a change to one of the four keys,
        // which restarts it.
        delay(100)
        while (true) {
            listStat = item.elements.toList()
            delay(100)
        }
    }

    // The card carries the color, radius and elevation; the Box inside fixes the height computed
    // above.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(item.radius.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(item.color)),
        elevation = CardDefaults.cardElevation(defaultElevation = item.elevation.dp),
    ) {
        // Background image under the grid of children
        Box(modifier = Modifier.fillMaxWidth().height(height.dp).background(setColor(item.color))) {
            AsyncImage(
                modifier = Modifier.matchParentSize(),
                model = item.cover,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // GridCells.Fixed needs a positive count, which the default of 4 guarantees when
            // columns was 0. The grid gets the same height as the Box.
            LazyVerticalGrid(
                columns = GridCells.Fixed(item.columns),
                modifier = Modifier.height(height.dp),
            ) {
                // Each child is drawn by ElementContent together with the box index, page index,
                // path and editable flag.
                items(listStat.orEmpty()) { element ->
                    ElementContent(element, index, pageIndex, editMap, editable, onRefresh)
                }
            }
        }
    }
}

/**
 * Square blank card used as spacing, 20 dp on each side by default and written back into the item,
 * colored "gone".
 */
@Composable
fun br(item: ElementItem, modifier: Modifier = Modifier) {
    if (item.size == 0) item.size = 20
    Card(
        modifier = modifier.size(item.size.dp),
        colors = CardDefaults.cardColors(setColor("gone"))
    ) {}
}

/**
 * Full-width button, 60 dp high by default, primary with white text unless the item sets colors;
 * item.enable controls whether it can be pressed.
 */
@Composable
fun button(index: Int = -1, item: ElementItem, modifier: Modifier, onEdit: () -> Unit) {
    val text: MutableState<String> = remember { mutableStateOf("") }
    if (item.size == 0) item.size = 60

    // A click only sets text to "onClick"; the next composition runs the route list, and its
    // completion clears the state again.
    when (text.value) {
        "onClick" -> RunRoutes(item.onClick, { text.value = "" })
        "onLongClick" -> RunRoutes(item.onLongClick, { text.value = "" })
    }

    // In the studio a click opens the editor only when checkCanEdit(index) allows it and otherwise
    // does nothing; routes run only outside the studio.
    Button(
        modifier = modifier.fillMaxWidth().height(item.size.dp),
        enabled = item.enable,
        colors = ButtonDefaults.buttonColors(
            containerColor = setColor(item.color.ifEmpty { "primary" }),
            contentColor = setColor(item.textColor.ifEmpty { "white" })),
        shape = RoundedCornerShape((item.radius).dp),
        onClick = { if (isStudio()) { if (checkCanEdit(index)) onEdit() } else text.value = "onClick" }

    ) {
        // The label repeats the white fallback so its color matches the button's content color.
        P(item.text, color = item.textColor.ifEmpty { "white" }, size = item.textSize, weight = item.textStyle, pageId = index)
    }
}

@Composable
fun checkbox(index: Int = -1, item: ElementItem, modifier: Modifier) {
    // Starts from item.check; remembered without a key.
    val checkState: MutableState<Boolean> = remember { mutableStateOf(item.check) }
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The handler updates the local state, caches the value and also writes item.check, so a
        // fresh composition of this item starts from the last choice. It is remembered per item.
        Checkbox(checked = checkState.value, onCheckedChange = remember(item) { { checked: Boolean -> onCheckedChange(item, checkState, checked); item.check = checked } })
        P(item.text, color = item.textColor.ifEmpty { getTextColor(index) }, size = item.textSize, weight = item.textStyle,
            pageId = index, modifier = Modifier.padding(top = 10.dp))
    }

}

// Card content of column(): a cropped cover image behind the stacked child elements.
@Composable
private fun ColumnScope.columnContent(
    index: Int,
    element: ElementItem,
    recompose: () -> Unit,
    path: String
) {
    // The Box takes the children's height; the cover fills it through matchParentSize and is drawn
    // first, so the children sit on top.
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
            // Same per-child action state as in row, kept by loop position; recompose is the
            // parent's onRefresh.
            element.elements.forEachIndexed { index2, elementItem ->
                // Pending action of this child: a route list to run or a studio dialog to show
                val mutableState = remember { mutableStateOf("") }
                when (stateValue(mutableState)) {
                    "ehot" -> {
                    }
                    "edit" -> {
                        // Unlike row, this editor gets no up and down titles, so it relies on the
                        // default values of StudioEditElementInside for them.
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
                        // The dialog receives the column's index rather than index2.
                        StudioAddElementDialog(
                            index,
                            { setStateValue(mutableState, "") },
                            { recompose() }
                        )
                    }
                    "eedit" -> {
                    }
                    "onClick" -> {
                        // The route list is read when the state is "onClick"; completion clears
                        // the state and refreshes the parent.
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
                // The detector is outermost, so the margin padding applied after it is part of the
                // tappable area.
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
                // The child path grows as path + "/" + index2; the trailing lambda is onRefresh,
                // and count keeps its default of 0.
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

/**
 * Read and write helpers for the per-child action state in columnContent.
 */
private fun stateValue(mutableState: MutableState<String>): String = mutableState.value

private fun setStateValue(mutableState: MutableState<String>, value: String) {
    mutableState.value = value
}

/**
 * Dispatcher from element type to composable. The type is lowercased, so "Button" and "button"
 * match, and an unknown type draws nothing. Containers, page, listing, web, br and hr also get
 * StudioEeB; button, tag, item and upload receive onEdit themselves. key is the element's index
 * and text its path.
 */
@Composable
fun elements(key: Int = -1, item: ElementItem, modifier: Modifier, onEdit: () -> Unit, text: String = "", count: Int = 0, onRefresh: () -> Unit) {
    when (item.type.lowercase()) {
        "page" -> { page(item, modifier); StudioEeB(onEdit, key, text) }
        "listing" -> { listing(item, modifier); StudioEeB(onEdit, key, text) }
        "box" -> { box(key, item, modifier, text, count, onRefresh); StudioEeB(onEdit, key, text) }
        "row" -> { row(key, item, modifier, text, count, onRefresh); StudioEeB(onEdit, key, text) }
        "column" -> { column(key, item, modifier, text, count, onRefresh); StudioEeB(onEdit, key, text) }
        "item" -> item(key, item, modifier, onEdit)
        "info" -> info(item, modifier)
        "h1" -> h1(key, item, modifier)
        "h2" -> h2(key, item, modifier)
        "h3" -> h3(key, item, modifier)
        "h4" -> h4(key, item, modifier)
        "h5" -> h5(key, item, modifier)
        "h6" -> h6(key, item, modifier)
        "p" -> p(key, item, modifier)
        "li" -> li(key, item, modifier)
        "term" -> term(key, item, modifier)
        "quote" -> quote(key, item, modifier)
        "logo" -> logo(item, modifier)
        "icon" -> icon(item, modifier)
        "photo" -> photo(item, modifier)
        "code" -> code(item, modifier)
        "video" -> video(item, modifier)
        "web" -> { web(item, modifier); StudioEeB(onEdit, key, text) }
        "tag" -> tag(key, item, modifier, onEdit)
        "br" -> { br(item, modifier); StudioEeB(onEdit, key, text) }
        "button" -> button(key, item, modifier, onEdit)
        "hr" -> { hr(item, modifier); StudioEeB(onEdit, key, text) }
        "loading" -> loading(item, modifier)
        "checkbox" -> checkbox(key, item, modifier)
        "radio" -> radio(key, item, modifier)
        "switch" -> switch(key, item, modifier)
        "progress" -> progress(item, modifier)
        "input" -> input(key, item, modifier)
        "select" -> select(item, modifier)
        "slider" -> slider(item, modifier)
        "upload" -> upload(key, item, modifier, onEdit)
    }
}

// Input editor for one element: opens the dialog that matches the selected input type and keeps the
// value, icon and type state in sync.
@Composable
fun input(colorIndex: Int, ele: ElementItem, modifier: Modifier) {
    // Fields are 60 dp high by default; the value is written back into the element.
    if (ele.size == 0) {
        ele.size = 60
    }

    // hold primary state value
    val currentValue = remember { mutableStateOf(ele.text) }
    // Icon shown inside the field, recomputed from the input type on every composition below.
    val currentIconStyle = remember { mutableStateOf("") }
    // Name of the dialog to show; empty means none. A click on the field row copies the lowercased
    // input type in, and each dialog's close callback empties it.
    val currentInputType = remember { mutableStateOf("") }
    // The dialog is chosen from the state set by onInputTypeClick, which comes from
    // ele.inputType, as do the keyboard and icon below.
    when (currentInputType.currentType()) {
        "gallery" -> {
            // Gallery and list both edit a JSON array of strings: the current value is parsed into
            // a list for the editor and saved back encoded with ListSerializer. The trailing true
            // is the only argument that differs from the list editor.
            ListEditorDialog({ currentInputType.closeGalleryEditor() }, { currentValue.saveGalleryItems(it) }, currentValue.currentValue().convertJsonArrayToList(), true)
        }

        "info" -> {
            // The info editor gets the raw JSON text and returns Info items, which saveInfoItems
            // encodes as a JSON array.
            InfoEditorDialog({ currentInputType.closeInfoEditor() }, { currentValue.saveInfoItems(it) }, currentValue.currentValue())
        }

        "list" -> {
            ListEditorDialog({ currentInputType.closeListEditor() }, { currentValue.saveListItems(it) }, currentValue.currentValue().convertJsonArrayToList())
        }

        "logo" -> {
            // Dialog results replace only the displayed value; the CacheKeys entries are written
            // by onInputChanged, which runs when the field text changes.
            LogoPickerDialog({ currentInputType.closeLogoPicker() }, { currentValue.saveSelectedLogo(it) })
        }

        "color" -> {
            ColorPickerDialog({ currentInputType.closeColorPicker() }, { currentValue.saveSelectedColor(it) })
        }

        "media" -> {
            UploadDialog({ currentInputType.closeUploadDialog() }, { currentValue.saveUploadedMedia(it) })
        }
    }


    // True for every type except textarea, and passed as singleLine, so only a textarea accepts
    // several lines.
    val isTextArea = ele.inputType.lowercase(Locale.ROOT) != "textarea"
    // Keyboard kind by input type: "number-signed" and "postal" share the plain number keyboard,
    // and unknown types, textarea included, get the text keyboard.
    val options = when (ele.inputType.lowercase(Locale.ROOT)) {
        "password" -> {
            KeyboardOptions(keyboardType = KeyboardType.Password)
        }

        "number-password" -> {
            KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        }

        "email" -> {
            KeyboardOptions(keyboardType = KeyboardType.Email)
        }

        "number", "number-signed", "postal" -> {
            KeyboardOptions(keyboardType = KeyboardType.Number)
        }

        "phone" -> {
            KeyboardOptions(keyboardType = KeyboardType.Phone)
        }

        "url" -> {
            KeyboardOptions(keyboardType = KeyboardType.Uri)
        }

        else -> {
            KeyboardOptions(keyboardType = KeyboardType.Text)
        }
    }
    // Icon by input type; types not listed leave the icon state unchanged.
    when (ele.inputType.lowercase(Locale.ROOT)) {
        "media" -> {
            currentIconStyle.setCurrentIcon("bi bi-image")
        }

        "gallery" -> {
            currentIconStyle.setCurrentIcon("bi bi-images")

        }

        "logo" -> {
            // A logo value that passes validateLogo is shown as its own icon; anything else shows
            // the smile glyph.
            currentIconStyle.setCurrentIcon(
                if (currentValue.currentValue().validateLogo())
                    currentValue.currentValue() else {
                    "bi bi-emoji-smile"
                }
            )

        }

        "color" -> {
            // The square glyph is tinted with the current value when validateColor accepts it,
            // else with "gone"; a value of "primary" that validates gives "bi
            // bi-square-fill:primary".
            currentIconStyle.setCurrentIcon(
                "bi bi-square-fill:${
                    if (currentValue.currentValue().validateColor())
                        currentValue.currentValue() else {
                        "gone"
                    }

                }"
            )

        }

        "link" -> {
            currentIconStyle.setCurrentIcon("bi bi-link")
        }

        "info" -> {
            currentIconStyle.setCurrentIcon("bi bi-list-ul")
        }

        "list" -> {
            currentIconStyle.setCurrentIcon("bi bi-list")
        }
    }




    /**
     * let's render the ui component
     */
    if (ele.inputType.lowercase(Locale.ROOT).contains("password")) {

        // Any type containing "password", such as "number-password", uses InputPassword, which has
        // no icon and no clickable row, so no dialog opens for it.
        InputPassword(
            value = currentValue.currentValue(),
            onValueChange = { currentValue.onInputChanged(ele, it) },
            singleLine = isTextArea,
            enabled = ele.enable,
            radiusSize = ele.radius,

            unfocusedBorderColor = if (ele.color.isEmpty()) "primary" else ele.color,
            labelColor = if (ele.textColor.isEmpty()) getTextColor(colorIndex) else ele.textColor,
            cursorColor = ele.hintColor,
            focusedBorderColor = ele.hintColor,
            disabledBorderColor = ele.hintColor,
            placeholder = ele.hint,
            keyboardOptions = options,
            modifier = modifier.fillMaxWidth()
        )

    } else {
        // Clicking the row opens the dialog matching the input type; for types with no dialog the
        // type state is set, but the dialog when above draws nothing.
        Row(
            modifier = Modifier.clickable { currentInputType.onInputTypeClick(ele) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Input(
                value = currentValue.currentValue(),
                onValueChange = { currentValue.onInputChanged(ele, it) },
                singleLine = isTextArea,
                enabled = ele.enable,
                radiusSize = ele.radius,
                unfocusedBorderColor = ele.hintColor,
                labelColor = if (ele.textColor.isEmpty()) getTextColor(colorIndex) else ele.textColor,
                cursorColor = ele.hintColor,
                focusedBorderColor = if (ele.color.isEmpty()) "primary" else ele.color,
                disabledBorderColor = ele.hintColor,
                placeholder = ele.hint,
                keyboardOptions = options,
                icon = currentIconStyle.currentIcon(),
                modifier = modifier.fillMaxWidth()
            )
        }
    }

}

/**
 * The getters and setters below name the three roles one MutableState<String> plays in input:
 * value, dialog type and icon. Each reads or writes value alone.
 */
private fun MutableState<String>.currentValue(): String = value

private fun MutableState<String>.currentType(): String = value

private fun MutableState<String>.setCurrentType(s: String) {
    value = s
}

private fun MutableState<String>.currentIcon(): String = value

private fun MutableState<String>.setCurrentIcon(s: String) {
    value = s
}

private fun MutableState<String>.setCurrentValue(s: String) {
    value = s
}

/**
 * The save and close helpers for each dialog differ only in name: saves call setCurrentValue,
 * closes call setCurrentType with an empty string.
 */
private fun MutableState<String>.saveUploadedMedia(selectedItem: String) {
    setCurrentValue(selectedItem)
}

private fun MutableState<String>.closeUploadDialog() {
    setCurrentType("")
}

private fun MutableState<String>.saveSelectedColor(selectedItem: String) {
    setCurrentValue(selectedItem)
}

private fun MutableState<String>.closeColorPicker() {
    setCurrentType("")
}

private fun MutableState<String>.saveSelectedLogo(selectedItem: String) {
    setCurrentValue(selectedItem)
}

private fun MutableState<String>.closeLogoPicker() {
    setCurrentType("")
}

/**
 * Stores the list as JSON array text, the same form convertJsonArrayToList reads when the editor
 * opens again.
 */
private fun MutableState<String>.saveListItems(selectedItems: List<String>) {

    setCurrentValue(
        myJson.encodeToString(
            ListSerializer(String.serializer()),
            selectedItems
        )
    )

}

private fun MutableState<String>.closeListEditor() {
    setCurrentType("")
}

private fun MutableState<String>.saveGalleryItems(selectedItems: List<String>) {
    setCurrentValue(
        myJson.encodeToString(
            ListSerializer(String.serializer()),
            selectedItems
        )
    )

}

private fun MutableState<String>.closeInfoEditor() {
    setCurrentType("")
}

/**
 * Info items are encoded the same way with Info.serializer, the form InfoEditorDialog receives as
 * its starting text.
 */
private fun MutableState<String>.saveInfoItems(selectedItems: List<Info>) {
    setCurrentValue(
        myJson.encodeToString(
            ListSerializer(Info.serializer()),
            selectedItems
        )
    )
}

private fun MutableState<String>.closeGalleryEditor() {
    setCurrentType("")
}

/**
 * Called on every text change: stores the text and writes four cache entries keyed by the element
 * name. The hint falls back to the name, so "hint:" plus a non-empty name always holds a non-empty
 * value.
 */
private fun MutableState<String>.onInputChanged(
    ele: ElementItem,
    content: String,
) {

    setCurrentValue(content)



    CacheKeys.setKey("field:${ele.name}", content)
    CacheKeys.setKey("input-type:${ele.name}", ele.inputType)
    CacheKeys.setKey("hint:${ele.name}", ele.hint.ifEmpty {
        ele.name
    })
    // The require key is set to "1" once the field has any text; this function only ever writes
    // "1" and never removes the key.
    if (ele.require) {
        if (content.isNotEmpty()) {
            CacheKeys.setKey("require:${ele.name}", "1")
        }

    }

}

private fun MutableState<String>.onInputTypeClick(
    ele: ElementItem
) {

    // Lowercased with Locale.ROOT to match the lowercase cases of the dialog when in input; a type
    // of "Color" opens the color picker.
    setCurrentType(ele.inputType.lowercase(Locale.ROOT))

}

/**
 * Stores the typed value of a field element under `field:<name>` together
 * with its input type, hint and required flag via [CacheKeys.setKey].
 */
private inline fun setInputValueFromField(state: MutableState<String>, next: String, element: ElementItem) {
    // Same writes as onInputChanged, in the same order: state first, then field, input-type and
    // hint, and require only when the element is required and the text is non-empty.
    writeInputValue(state, next)
    CacheKeys.setKey("field:${element.name}", next)
    CacheKeys.setKey("input-type:${element.name}", element.inputType)
    CacheKeys.setKey(
        "hint:${element.name}",
        element.hint.ifEmpty { element.name },
    )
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
    // A 30 dp default height, written back into the item; the same number is used as the logo size
    // in itemLogoContent.
    if (item.size == 0) {
        item.size = 30
    }
    val clickState = remember { mutableStateOf("") }
    when (readItemState(clickState)) {
        "onClick" -> {
            // The clear lambda is remembered so RunRoutes receives the same callback object across
            // recompositions.
            val clearClickState = remember { { clearItemState(clickState) } }
            RunRoutes(item.onClick, clearClickState)
        }

        "onLongClick" -> {
            val clearLongClick = remember { { clearItemState(clickState) } }
            RunRoutes(item.onLongClick, clearLongClick)
        }
    }
    // The shape and colors are built once per composition and given to the Card.
    val cardShape = RoundedCornerShape(item.radius.dp)
    val cardColors = CardDefaults.cardColors(containerColor = item.color.setColor())

    // The background is drawn by the modifier after withRadius, outside the Card's own shape;
    // cardColors paints the same color inside that shape.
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
        // itemLogoContent runs in the Card's ColumnScope and fills it with a centered row.
        itemLogoContent(item, index)
    }
}

/**
 * Helpers for the item click state; clearing writes an empty string, which matches no case in
 * item, so RunRoutes leaves the tree.
 */
private inline fun readItemState(state: MutableState<String>): String = state.value

private inline fun writeItemState(state: MutableState<String>, value: String) {
    state.value = value
}

private inline fun clearItemState(state: MutableState<String>) {
    writeItemState(state, "")
}

/**
 * In the studio, an item whose index may not be edited still runs its onClick routes, unlike
 * button, which then does nothing. Outside the studio every click runs the routes.
 */
private inline fun onItemClick(index: Int, onEdit: () -> Unit, clickState: MutableState<String>) {
    if (isStudio() && ui.applin.studio.checkCanEdit(index)) {
        onEdit()
    } else {
        writeItemState(clickState, "onClick")
    }
}

@Composable
private fun ColumnScope.itemLogoContent(item: ElementItem, index: Int) {
    // The row fills the card with 2 dp of padding and centers the logo and text vertically.
    Row(
        modifier = Modifier.fillMaxSize().padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SetLogo is called here as an extension on the logo string, with the item's size as the
        // logo size.
        item.logo.SetLogo(item.size)
        Spacer(Modifier.width(16.dp))
        P(
            text = item.text,
            color = item.textColor.ifEmpty { "secondary" },
            size = item.textSize,
            weight = item.textStyle,
            modifier = Modifier,
            pageId = index,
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
        // A 16 dp square dot; item.radius rounds it, so a radius of 8 or more makes it a circle.
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    item.color.ifEmpty { "primary" }.setColor(),
                    shape = RoundedCornerShape(item.radius.dp),
                ),
        )
        // The text follows the dot with the 16 dp gap set by spacedBy.
        P(
            text = item.text,
            color = item.textColor.ifEmpty { getTextColor(index) },
            size = item.textSize,
            weight = item.textStyle,
            pageId = index,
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
    // Default height of 300 dp, written back into the item.
    if (item.size == 0) {
        item.size = 300
    }
    // Zero elevation and zero padding keep the listing flush with the card's edges.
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
        // Passes the card's ColumnScope; listingCardContent draws the page named by item.view, or
        // nothing if no page has that name.
        listingCardContent(item, this)
    }
}
