/*
 * Turns one ElementItem into Compose UI by lower-casing item.type and drawing the matching widget:
 * a switch, web view, code card, image, quote, button, text input, checkbox, spinner or bar,
 * dropdown, bullet, pager, radio group, heading, video, spacer, paragraph or rule. Most branches
 * pad their content by item.margin on the left and right and by item.marginLine above and below.
 * They turn color names into colors through palette.getColor and then Android's parseColor.
 * Several branches write defaults back into the item when size or color is unset, so composing can
 * change the item. Interactive widgets keep their state in remember, seeded once from the item,
 * and the button is the only branch that calls the item's execute callbacks.
 */
package ui.applin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.google.gson.Gson
import org.json.JSONArray
import ui.applin.R

/** Renders a single element inside its box, picked by the element's type. */
class ElementBoxContent(
    private val item: ElementItem
) {
    /**
     * Draws the element inside the caller's Box. As a member extension on BoxScope it needs both
     * an ElementBoxContent and a BoxScope receiver in scope, for example with(content) { invoke()
     * } inside a Box content lambda. It reads item afresh on each recomposition, so values written
     * into item's fields show up the next time it runs.
     */
    @Composable
    fun BoxScope.invoke() {
        // Type matching ignores case, so "Button" and "button" take the same branch. A type with
        // no matching branch draws nothing, because the when has no else.
        when (item.type.lowercase()) {
            "switch" -> {
                // The toggle state is seeded from item.check only on first composition and then
                // lives in remember. Flipping the switch changes this local state, not item.check,
                // and a later change to item.check does not reset it while the switch stays in
                // composition.
                var switchOn by remember { mutableStateOf(item.check) }
                // The Row puts the switch and its label side by side, aligned to the top, and uses
                // the margin padding pattern shared by most branches below.
                Row(
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Switch(
                        checked = switchOn,
                        onCheckedChange = { switchOn = it }
                    )
                    // The label gets a 15dp start gap and a 10dp top offset, so it sits beside the
                    // switch and roughly level with it despite the Row's top alignment.
                    P(
                        item.text,
                        item.textColor,
                        item.textSize,
                        item.textStyle,
                        modifier = Modifier.padding(start = 15.dp, top = 10.dp)
                    )
                }
            }
            "web" -> {
                // A zero size counts as unset. The 300 default is written back into item, so later
                // recompositions and any other reader of the item see 300 rather than 0.
                if (item.size == 0) item.size = 300
                // The Box fixes the web view's height to item.size dp and clips it to corners of
                // item.radius dp. Clipping comes after padding, so the rounding applies to the
                // inner, padded area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                        .height(item.size.dp)
                        .clip(RoundedCornerShape(item.radius.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each list is serialized by Gson to JSON text and then parsed by org.json
                    // into a JSONArray for WebViewScreen. The JSONArray constructor throws if the
                    // text is not an array, so these fields must serialize as lists. The trailing
                    // false is a positional flag passed through unchanged.
                    WebViewScreen(
                        item.url,
                        JSONArray(Gson().toJson(item.hideByID)),
                        JSONArray(Gson().toJson(item.hideByName)),
                        JSONArray(Gson().toJson(item.routes)), false
                    )
                }
            }
            "code" -> {
                // The font family is built from the bundled code font resource and is shared by
                // the language label and the code body below.
                val code = FontFamily(Font(R.font.code))
                // The code card is flat, with zero elevation, and its container color is a fixed
                // hex string rather than a palette name. So it looks the same whatever item.color
                // holds.
                Card(
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(item.radius.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(android.graphics.Color.parseColor(
                            "#343a40"))
                    ),
                    elevation = CardDefaults.cardElevation(0.dp)
                ) {
                    Column(
                        Modifier
                            .padding(5.dp)
                            .fillMaxWidth()
                    ) {
                        // The header row shows item.codeLang as a small label above the code body,
                        // in the same font and color as the code.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                item.codeLang,
                                style = TextStyle(
                                    color = Color(
                                        android.graphics.Color.parseColor(
                                            "#f8f9fa"
                                        )
                                    ),
                                    fontFamily = code,
                                    fontSize = 12.sp
                                ),
                                modifier = Modifier.padding(5.dp)
                            )
                        }

                        // horizontalScroll gives the text unbounded width, so long code lines stay
                        // on one line and scroll sideways instead of wrapping. The background
                        // comes before padding, so the fill also covers the 5dp inset around the
                        // code.
                        Text(
                            item.code,
                            modifier = Modifier
                                .horizontalScroll(rememberScrollState())
                                .background(
                                    Color(
                                        android.graphics.Color.parseColor(
                                            "#212529"
                                        )
                                    )
                                )
                                .padding(5.dp),
                            style = TextStyle(
                                color = Color(
                                    android.graphics.Color.parseColor(
                                        "#f8f9fa"
                                    )
                                ),
                                fontFamily = code,
                                fontSize = 12.sp
                            )
                        )
                    }
                }
            }
            "photo" -> {
                // Uses the same 300 default as the web branch, written back into item.
                if (item.size == 0) item.size = 300
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                        .height(item.size.dp)
                        .clip(RoundedCornerShape(item.radius.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Coil loads item.src asynchronously, and the remembered painter draws nothing
                    // until the load completes.
                    val painter = rememberAsyncImagePainter(model = item.src)
                    // Crop scaling fills the full width and the item.size height, cutting off
                    // whatever overflows. A null contentDescription treats the image as decorative
                    // for accessibility services.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(item.size.dp)
                            .clip(RoundedCornerShape(item.radius.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            "quote" -> {
                // The quote card has no color default, so item.color must resolve through the
                // palette to a string parseColor accepts. Android's parseColor throws
                // IllegalArgumentException on any string it cannot parse.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        ),
                    shape = RoundedCornerShape(
                        item.radius.dp
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(android.graphics.Color.parseColor(
                            palette.getColor(item.color)))
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(10.dp)
                    ) {
                        // The citation is drawn above the quoted text, and each has its own color,
                        // size and style fields.
                        P(
                            item.cite,
                            item.citeColor,
                            item.citeSize,
                            item.citeStyle
                        )
                        P(
                            item.text,
                            item.textColor,
                            item.textSize,
                            item.textStyle
                        )
                    }
                }
            }
            "button" -> {
                // An empty color falls back to the palette name primary and a zero height to 60dp.
                // Both are written back into item before the button reads them.
                if (item.color.isEmpty()) item.color = "primary"
                if (item.size == 0) item.size = 60
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                        .height(item.size.dp)
                        .pointerInput(Unit) {
                            // onPress runs item.onFocus on every press-down on the button,
                            // separately from onClick, which runs item.click. Keying pointerInput
                            // on Unit keeps the same detector running across recompositions.
                            detectTapGestures(onPress = {
                                item.onFocus.execute(item)
                            })
                        },
                    onClick = { item.click.execute(item) },
                    enabled = item.enable,
                    shape = RoundedCornerShape(item.radius),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(android.graphics.Color.parseColor(
                            palette.getColor(item.color))),
                        contentColor = Color(android.graphics.Color.parseColor(
                            palette.getColor(item.textColor)))
                    ),
                    content = {
                        P(
                            item.text,
                            item.textColor,
                            item.textSize,
                            item.textStyle
                        )
                    }
                )
            }
            "input" -> {
                if (item.size == 0) item.size = 60
                // The entered text starts as item.text and then lives only in this remembered
                // state, so typing never writes back into item.text.
                val value = remember { mutableStateOf(item.text) }
                // Maps item.inputType, ignoring case, to a soft keyboard. For example,
                // number-signed, number and postal all get the numeric keyboard, while any
                // unlisted value, including textarea, gets the plain text keyboard.
                val inputType = when (item.inputType.lowercase()) {
                    "number-signed", "number", "postal" -> {
                        KeyboardOptions(keyboardType = KeyboardType.Number)
                    }
                    "phone" -> {
                        KeyboardOptions(keyboardType = KeyboardType.Phone)
                    }
                    "email" -> {
                        KeyboardOptions(keyboardType = KeyboardType.Email)
                    }
                    "password" -> {
                        KeyboardOptions(keyboardType = KeyboardType.Password)
                    }
                    "number-password" -> {
                        KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                    }
                    "url" -> {
                        KeyboardOptions(keyboardType = KeyboardType.Uri)
                    }
                    else -> KeyboardOptions(keyboardType = KeyboardType.Text)
                }
                // The placeholder shows item.helper while the field is empty. The field is
                // single-line for every input type except textarea. When singleLine is true,
                // Compose limits the field to one line whatever item.max says. So item.max only
                // matters for textarea, where Compose requires it to be at least 1.
                TextField(
                    value = value.value,
                    onValueChange = { value.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        ),
                    enabled = item.enable,
                    placeholder = { Text(text = item.helper) },
                    keyboardOptions = inputType,
                    singleLine = (item.inputType.lowercase() != "textarea"),
                    maxLines = item.max
                )
            }
            "checkbox" -> {
                // The checkbox state is seeded once from item.check, like the switch, and toggling
                // it never writes back into the item.
                var checkState by remember { mutableStateOf(item.check) }
                Row(
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Checkbox(
                        checked = checkState,
                        onCheckedChange = { checkState = it }
                    )
                    // A 10dp top offset lines the label up with the checkbox. Unlike the switch
                    // label, it has no start gap.
                    P(
                        item.text,
                        item.textColor,
                        item.textSize,
                        item.textStyle,
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }
            }
            "loading" -> {
                // The defaults primary, light and 50dp are stored back on item when the color,
                // secondary color or size is unset.
                if (item.color.isEmpty()) item.color = "primary"
                if (item.secondaryColor.isEmpty()) item.secondaryColor = "light"
                if (item.size == 0) item.size = 50
                // This Box fills all the space the parent allows and centers the spinner, ignoring
                // the margin fields.
                Box(
                    Modifier
                        .fillMaxSize(),
                    Alignment.Center
                ) {
                    // item.indeterminate chooses between an endlessly spinning indicator and one
                    // that shows item.progress out of item.max.
                    if (item.indeterminate) {
                        // The stroke width scales with size by integer division. Size 50 gives
                        // 5dp, size 25 gives 2dp, and any size below 10 gives 0dp.
                        CircularProgressIndicator(
                            modifier = Modifier.size(item.size.dp),
                            color = Color(android.graphics.Color.parseColor(
                                palette.getColor(item.color))),
                            strokeWidth = (item.size / 10).dp,
                            trackColor = Color(android.graphics.Color.parseColor(
                                palette.getColor(item.secondaryColor)))
                        )
                    } else {
                        // The lambda computes progress divided by max. Multiplying by 100 and
                        // dividing by 100 again cancels out, so progress 30 with max 120 gives
                        // 0.25. Because it is float division, a max of 0 yields infinity or NaN
                        // rather than an exception. The stroke here is a fixed 4dp.
                        CircularProgressIndicator(
                            progress = {
                                ((item.progress.toFloat() / item.max.toFloat()) * 100) / 100F
                            },
                            modifier = Modifier.size(item.size.dp),
                            color = Color(android.graphics.Color.parseColor(
                                palette.getColor(item.color))),
                            strokeWidth = 4.dp,
                            trackColor = Color(android.graphics.Color.parseColor(
                                palette.getColor(item.secondaryColor)))
                        )
                    }
                }
            }
            "progress" -> {
                // Unset values fall back to primary, light and a 5dp bar height, each written back
                // onto item.
                if (item.color.isEmpty()) item.color = "primary"
                if (item.secondaryColor.isEmpty()) item.secondaryColor = "light"
                if (item.size == 0) item.size = 5

                // Both bars share the same padding, height and rounded clip. They differ only in
                // whether a progress value is supplied.
                if (item.indeterminate) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = item.margin.dp,
                                top = item.marginLine.dp,
                                end = item.margin.dp,
                                bottom = item.marginLine.dp
                            )
                            .height(item.size.dp)
                            .clip(RoundedCornerShape(item.radius.dp)),
                        color = Color(android.graphics.Color.parseColor(
                            palette.getColor(item.color))),
                        trackColor = Color(android.graphics.Color.parseColor(
                            palette.getColor(item.secondaryColor)))
                    )
                } else {
                    // Float division of progress by max, so 3 out of 4 gives 0.75. The value is
                    // computed during composition and captured by the lambda, so it only changes
                    // when this branch recomposes.
                    val progressValue = item.progress.toFloat() / item.max
                    LinearProgressIndicator(
                        progress = { progressValue },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = item.margin.dp,
                                top = item.marginLine.dp,
                                end = item.margin.dp,
                                bottom = item.marginLine.dp
                            )
                            .height(item.size.dp)
                            .clip(RoundedCornerShape(item.radius.dp)),
                        color = Color(android.graphics.Color.parseColor(
                            palette.getColor(item.color))),
                        trackColor = Color(android.graphics.Color.parseColor(
                            palette.getColor(item.secondaryColor)))
                    )
                }
            }
            "select" -> {
                if (item.size == 0) item.size = 60

                // Serializes item.items to JSON and passes it to getInfos to get the option texts.
                // remember has no keys, so the options are computed once and later changes to
                // item.items are not picked up while the dropdown stays composed.
                val infos = remember { getInfos(Gson().toJson(item.items)) }
                var expanded by remember { mutableStateOf(false) }
                // The shown choice starts as the first option, or as an empty string when there
                // are no options.
                var selectedText by remember {
                    mutableStateOf(infos.firstOrNull() ?: "")
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The read-only text field only displays the current selection, and its
                    // onValueChange ignores edits.
                    TextField(
                        value = selectedText,
                        onValueChange = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .pointerInput(Unit) {
                                // Listening on PointerEventPass.Initial sees each press before
                                // handlers that listen on the Main pass, and nothing here consumes
                                // it. A down followed by an up toggles the menu, while a cancelled
                                // gesture (up is null) leaves the menu as it is.
                                awaitEachGesture {
                                    awaitFirstDown(pass = PointerEventPass.Initial)
                                    val up = waitForUpOrCancellation(pass = PointerEventPass.Initial)
                                    if (up != null) expanded = !expanded
                                }
                            }
                            .padding(
                                start = item.margin.dp,
                                top = item.marginLine.dp,
                                end = item.margin.dp,
                                bottom = item.marginLine.dp
                            ),
                        enabled = item.enable,
                        readOnly = true
                    )

                    // Tapping outside the menu or pressing back calls onDismissRequest, which
                    // closes the menu.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = item.margin.dp,
                                top = item.marginLine.dp,
                                end = item.margin.dp,
                                bottom = item.marginLine.dp
                            )
                    ) {
                        // Each option becomes one menu item. Choosing it stores that option as the
                        // shown text and closes the menu.
                        infos.forEach { host ->
                            DropdownMenuItem(
                                text = { Text(host) },
                                onClick = {
                                    selectedText = host
                                    expanded = false
                                }
                            )
                        }
                    }
                }
            }
            "li" -> {
                // A bullet row. An empty color falls back to primary and is written back onto
                // item.
                if (item.color.isEmpty()) item.color = "primary"
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 16dp square bullet is filled with the palette color and rounded by
                    // item.radius dp. A radius of 8 or more turns it into a circle.
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(
                                Color(android.graphics.Color.parseColor(
                                    palette.getColor(item.color))),
                                RoundedCornerShape(item.radius.dp)
                            )
                    )
                    P(
                        item.text,
                        item.textColor,
                        item.textSize,
                        item.textStyle
                    )
                }
            }
            "slider" -> {
                // The defaults are a 300dp pager height and primary/light indicator colors, all
                // stored onto item.
                if (item.size == 0) item.size = 300
                if (item.color.isEmpty()) item.color = "primary"
                if (item.secondaryColor.isEmpty()) item.secondaryColor = "light"

                val pagerState = rememberPagerState(0)

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The pager has one page per entry in item.items and starts on page 0. Each
                    // page builds a fresh ElementItem from the child's type and the child itself
                    // and calls Show(null), so a slide can be any element type. With no items, the
                    // pager has zero pages.
                    HorizontalPager(
                        count = item.items.size,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(item.size.dp),
                        state = pagerState
                    ) { page ->
                        val c = item.items[page]
                        ElementItem(c.type, c).Show(null)
                    }
                    // The dot indicator is drawn over the pager at bottom center with a 16dp
                    // inset. The active dot uses item.color and the others use
                    // item.secondaryColor.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp),
                        activeColor = Color(android.graphics.Color.parseColor(palette.getColor(item.color))),
                        inactiveColor = Color(android.graphics.Color.parseColor(palette.getColor(item.secondaryColor)))
                    )
                }
            }
            "radio" -> {
                // Options come from item.items through getInfos, as in the select branch, and are
                // computed once.
                val radioOptions = remember { getInfos(Gson().toJson(item.items)) }
                // The first option starts selected. When the list is empty, the selection is an
                // empty string.
                var selectedOption by remember {
                    mutableStateOf(radioOptions.firstOrNull() ?: "")
                }
                Column(
                    modifier = Modifier.padding(
                        start = item.margin.dp,
                        top = item.marginLine.dp,
                        end = item.margin.dp,
                        bottom = item.marginLine.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each option gets one row. An option counts as selected when its text equals
                    // selectedOption, so two options with the same text are selected together.
                    for (text in radioOptions) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 2.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            RadioButton(
                                selected = (text == selectedOption),
                                onClick = { selectedOption = text }
                            )
                            // The label shows the option text with the item's shared text color,
                            // size and style. It sits 8dp from the button and 10dp down.
                            P(
                                text,
                                item.textColor,
                                item.textSize,
                                item.textStyle,
                                modifier = Modifier.padding(start = 8.dp, top = 10.dp)
                            )
                        }
                    }
                }
            }
            "h1" -> {
                // Headings ignore item.textSize and use fixed sizes that step down by 5, from 40
                // for h1 to 15 for h6. P decides what unit these numbers are in.
                P(
                    item.text,
                    item.textColor,
                    40,
                    item.textStyle,
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                )
            }
            "h2" -> {
                P(
                    item.text,
                    item.textColor,
                    35,
                    item.textStyle,
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                )
            }
            "h3" -> {
                P(
                    item.text,
                    item.textColor,
                    30,
                    item.textStyle,
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                )
            }
            "h4" -> {
                P(
                    item.text,
                    item.textColor,
                    25,
                    item.textStyle,
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                )
            }
            "h5" -> {
                P(
                    item.text,
                    item.textColor,
                    20,
                    item.textStyle,
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                )
            }
            "h6" -> {
                P(
                    item.text,
                    item.textColor,
                    15,
                    item.textStyle,
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                )
            }
            "video" -> {
                // A zero size becomes 300 and is stored on item. The player receives the size, the
                // radius and both margins as plain numbers and handles its own layout.
                if (item.size == 0) item.size = 300
                RoundedCornerVideoPlayer(
                    item.src,
                    item.radius,
                    item.size,
                    item.margin,
                    item.marginLine
                )
            }
            "listing" -> {

            }
            "br" -> {
                // A spacer whose width and height both equal item.size dp, with 5 as the default.
                if (item.size == 0) item.size = 5
                Spacer(
                    modifier = Modifier.size(item.size.dp)
                )
            }
            "p" -> {
                // A plain paragraph that, unlike the headings, uses the item's own text size.
                P(
                    item.text,
                    item.textColor,
                    item.textSize,
                    item.textStyle,
                    modifier = Modifier
                        .padding(
                            start = item.margin.dp,
                            top = item.marginLine.dp,
                            end = item.margin.dp,
                            bottom = item.marginLine.dp
                        )
                )
            }
            "hr" -> {
                // A horizontal rule that is 5dp high by default and uses the palette's gray-700
                // unless item.color is set. Both defaults are written back onto item.
                if (item.size == 0) item.size = 5
                if (item.color.isEmpty()) item.color = "gray-700"

                // The rule spans the full width and, unlike most branches, applies no margin
                // padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(item.size.dp)
                        .background(
                            Color(
                                android.graphics.Color.parseColor(
                                    palette.getColor(item.color)
                                )
                            )
                        )
                )
            }
        }
    }
}
