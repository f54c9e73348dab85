/*
 * Provides reusable Compose building blocks: text inputs, a password input, buttons, text,
 * spacers, a dropdown selector, list rows, profile avatars and page containers. Colours, icons and
 * fonts are passed as string keys and turned into real values by shared helpers such as setColor,
 * textFieldColor, SetLogo and getColor. P is the common text renderer that Input, InputPassword,
 * ButtonElement, Selector, Item and DetailRow route their labels through, so every label gets the
 * same formatting, font family and text direction. Page-aware containers read layout facts from
 * appPage(pageId) to place floating content above footers or navigation bars.
 */
package ui.applin.core

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import okhttp3.internal.toLongOrDefault
import ui.applin.R

/**
 * Core/Element
 */

/**
 * Reusable composable elements: Input, Button, Selector
 */


@Composable
fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    maxLines: Int = 1000,
    readOnly: Boolean = false,
    labelSize: Int = 16,
    radiusSize: Int = 12,
    focusedBorderColor: String = "primary",
    unfocusedBorderColor: String = "gray-200",
    cursorColor: String = "primary",
    focusedLabelColor: String = "primary",
    unfocusedLabelColor: String = "secondary",
    disabledBorderColor: String = "secondary",
    labelColor: String = "secondary",
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    icon: String = "",
    modifier: Modifier
) {
    // Every corner uses the same radius, so the default of 12 gives 12dp rounded corners and a
    // very large value makes the ends fully round.
    val radius = RoundedCornerShape(radiusSize.dp)

    // The caller's modifier must be passed and fillMaxWidth is added after it, so the field always
    // takes the full width it is given. Each colour argument is a key that textFieldColor
    // resolves.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        placeholder = { P(placeholder, labelColor, labelSize) },
        trailingIcon = {
            if (validateImageLink(icon) || validateLogo(icon)) {
                // The trailing slot stays empty unless icon passes validateImageLink or
                // validateLogo, so a non-matching string draws nothing rather than an error.
                SetImageLogo(icon, 16)
            }
        },
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = radius,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = textFieldColor(focusedBorderColor),
            unfocusedBorderColor = textFieldColor(unfocusedBorderColor),
            cursorColor = textFieldColor(cursorColor),
            focusedLabelColor = textFieldColor(focusedLabelColor),
            unfocusedLabelColor = textFieldColor(unfocusedLabelColor),
            disabledBorderColor = textFieldColor(disabledBorderColor),
        )
    )

}

/**
 * Behaves like Input but adds a show or hide toggle in the trailing slot and defaults the keyboard
 * to the password type; it has no custom icon parameter.
 */
@Composable
fun InputPassword(
    value: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    maxLines: Int = 1000,
    readOnly: Boolean = false,
    radiusSize: Int = 12,
    focusedBorderColor: String = "primary",
    unfocusedBorderColor: String = "gray-200",
    cursorColor: String = "primary",
    focusedLabelColor: String = "primary",
    unfocusedLabelColor: String = "secondary",
    disabledBorderColor: String = "secondary",
    labelSize: Int = 16,
    labelColor: String = "secondary",
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    modifier: Modifier
) {
    // Visibility is local remembered state, so it starts hidden on first composition and survives
    // recomposition, but is lost when the field leaves the composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // While hidden, PasswordVisualTransformation masks the displayed characters; value and
    // onValueChange still carry the real text either way.
    val transformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
    val radius = RoundedCornerShape(radiusSize.dp)
    // Apart from the toggle, the text field is set up the same way as in Input, so a change to one
    // styling block usually belongs in both.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        placeholder = { P(placeholder, labelColor, labelSize) },
        trailingIcon = {
            val icon = if (passwordVisible) "bi bi-eye" else "bi bi-eye-slash"
            IconButton(
                onClick = { passwordVisible = !passwordVisible }
            ) {
                // The icon key flips with the state: "bi bi-eye" while the text is shown and "bi
                // bi-eye-slash" while it is masked.
                SetLogo(icon, 16, word = true)
            }
        },
        visualTransformation = transformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = radius,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = textFieldColor(focusedBorderColor),
            unfocusedBorderColor = textFieldColor(unfocusedBorderColor),
            cursorColor = textFieldColor(cursorColor),
            focusedLabelColor = textFieldColor(focusedLabelColor),
            unfocusedLabelColor = textFieldColor(unfocusedLabelColor),
            disabledBorderColor = textFieldColor(disabledBorderColor),
        )
    )
}



/**
 * Builds a full-width button whose label is drawn through P, so the text is formatted the same way
 * as any other paragraph and colour keys are resolved by name.
 */
@Composable
fun ButtonElement(
    background: String = "primary",
    text: String = "",
    paddingStart: Int = 16,
    paddingEnd: Int = 16,
    height: Int = 50,
    color: String = "light",
    fontSize: Int = 16,
    roundSize: Int = 50,
    onClick: () -> Unit,
) {
    // Horizontal padding sits inside the full width, so with the defaults of 16 the button is 32dp
    // narrower than its parent.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = paddingStart.dp, end = paddingEnd.dp)
            .height(50.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = setColor(background)
        ),
        shape = RoundedCornerShape(roundSize.dp)
    ) {
        // The label uses P's default weight and alignment; only text, colour key and size are
        // passed on.
        P(text, color, fontSize)
    }
}


/**
 * The defaults for pageId and textDirection are evaluated on each call, so with no arguments the
 * direction follows the dirText of the page returned by currentPage().
 */
@Composable
fun P(
    text: String = "",
    color: String = "secondary",
    size: Int = 16,
    weight: String = "normal",
    textAlign: TextAlign = TextAlign.Start,
    modifier: Modifier = Modifier,
    pageId: Int = currentPage(),
    textDirection: TextDirection = getTextDirection(appPage(pageId).dirText)
) {
    // weight is a string key; getFontWeightAndStyle returns both the weight and the style, which
    // are applied together below.
    val (fontWeight, fontStyle) = getFontWeightAndStyle(weight)
    // The font resource is picked on every render from isFA(), so switching that setting changes
    // the typeface of every P without touching its callers.
    val family = if (isFA()) FontFamily(Font(R.font.font_fa)) else FontFamily(Font(R.font.font))
    // The raw text first goes through formatedStringFull, and the result is then passed to
    // HtmlText; swapping this order would change what HtmlText receives.
    Text(
        text = HtmlText(formatedStringFull(text)),
        modifier = modifier,
        color = setColor(color),
        fontSize = size.sp,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = TextStyle(fontFamily = family, textDirection = textDirection)
    )
}


/**
 * Draws blank space for vertical or horizontal gaps.
 */
@Composable
fun Br(size: Int = 10) {
    // size sets width and height alike, so the same Br gives a gap of that many dp inside either a
    // Row or a Column.
    Spacer(modifier = Modifier.size(size.dp))
}

/**
 * displayList and valueList are paired by index: the label shown at position i reports
 * valueList[i] when picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Selector(displayList: List<String>, valueList: List<String>, default: String, onValueSelected: (String) -> Unit, modifier: Modifier,
             borderRadius: Int = 12) {

    var expanded by remember { mutableStateOf(false) }
    // If default is not found, the selection falls back to the first entry; for example valueList
    // ["a","b"] with default "c" gives indexOf -1 and starts at 0. remember has no key, so a later
    // change to default does not move an existing selection.
    var selectedIndex by remember { mutableIntStateOf(valueList.indexOf(default).takeIf { it != -1 } ?: 0) }
    // An empty displayList gives an out-of-range index, and getOrNull turns that into an empty
    // field instead of a crash.
    val selectedText = displayList.getOrNull(selectedIndex) ?: ""

    // Opening and closing go through onExpandedChange, which tapping the anchored field triggers.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier
    ) {
        // The field is read-only with a no-op onValueChange, so its text only changes when
        // selectedIndex changes; menuAnchor ties the menu position to this field.
        OutlinedTextField(
            value = selectedText,
            onValueChange = {},
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
            modifier = Modifier.menuAnchor().fillMaxWidth(),
            readOnly = true,
            shape = RoundedCornerShape(borderRadius.dp)
        )
        // Dismissing by tapping outside only closes the menu; the selection and callback stay
        // untouched.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Picking an item updates the local index before calling onValueSelected, so the field
            // already shows the new label when the caller reacts.
            displayList.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { P(option) },
                    onClick = {
                        selectedIndex = index
                        expanded = false
                        onValueSelected(valueList[index])
                    }
                )
            }
        }
    }

}

/**
 * Draws a tappable row with an optional icon and a label; the other overload, with the same name,
 * is picked when onLongClick is also passed.
 */
@Composable
fun Item(
    iconName: String,
    label: String = "",
    labelColor: String = "secondary",
    onClick: () -> Unit,
) {


    // The card is transparent with no elevation, so only the ripple shows, and clip comes before
    // clickable so the ripple is clipped to the circle shape.
    Card(
        Modifier.clip(CircleShape).fillMaxWidth().clickable { onClick() },
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        elevation = CardDefaults.cardElevation(0.dp)

    )
    {
        // The 12dp padding is inside the clickable area, so the whole padded row reacts to taps.
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (iconName.isNotEmpty()) SetLogo(iconName, 24)
            // The 16dp spacer is always added, so labels stay aligned with rows that have icons
            // even when iconName is empty.
            Spacer(modifier = Modifier.width(16.dp))
            P(label, labelColor)
        }
    }
}

/**
 * Same layout as the single-callback Item, but combinedClickable sends a long press to onLongClick
 * and a normal tap to onClick.
 */
@Composable
fun Item(
    iconName: String,
    label: String = "",
    labelColor: String = "secondary",
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {


    Card(
        Modifier.clip(CircleShape).fillMaxWidth().combinedClickable(onLongClick = { onLongClick() }, onClick = { onClick() }),
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        elevation = CardDefaults.cardElevation(0.dp)

    )
    {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (iconName.isNotEmpty()) SetLogo(iconName, 24)
            Spacer(modifier = Modifier.width(16.dp))
            P(label, labelColor)
        }
    }
}


/**
 * Lays out a title and value side by side, sharing the row width equally.
 */
@Composable
fun DetailRow(
    title: String,
    value: String,
    titleColor: String = "dark",
    titleSize: Int = 16,
    titleWeight: String = "bold",
    valueColor: String = "secondary",
    valueSize: Int = 16,
    valueWeight: String = "normal",
    modifier: Modifier = Modifier,
    valueMod: Modifier = Modifier,
    titleMod: Modifier = Modifier,
    paddingY: Int = 8
) {

    // Top alignment keeps the first lines level when one side wraps onto more lines than the
    // other.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = paddingY.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // Arguments are passed by position to P as text, colour, size and weight; weight(1f) gives
        // the title half the row.
        P(
            title,
            titleColor,
            titleSize,
            titleWeight,
            modifier = titleMod.weight(1f)
        )
        // TextAlign.End pushes the value against the right edge of its half, so values line up in
        // a column under each other.
        P(
            value,
            valueColor,
            valueSize,
            valueWeight,
            TextAlign.End,
            modifier = valueMod.weight(1f)
        )

    }
}

/**
 * The default elementVector is built from size when it is not passed, so changing size alone
 * resizes the avatar; a custom elementVector replaces that sizing.
 */
@Composable
fun ProfileElement(
    name: String = "Alex",
    imageUrl: String = "",
    colorKey: String = "",
    size: Int = 50,
    elementVector: Modifier = Modifier.size(size.dp),
    onClick: () -> Unit,
) {

    // Initials from the first two words of the name
    val initials = name.split(" ").take(2).mapNotNull { it.firstOrNull()?.toString()?.uppercase() }
        .joinToString("")

    // Reuse the cached background color, or pick and cache a new one
    val savedColor = CacheKeys.key("color:$colorKey").toLongOrDefault(-1).toInt()
    // A stored colour is rebuilt from the ARGB integer written on an earlier call; anything that
    // does not parse becomes -1 and counts as no stored colour.
    val cardColor = if (savedColor != -1) {
        Color(savedColor)
    } else {
        // This branch writes to CacheKeys during composition, so the first composition for a
        // colorKey stores a colour and later compositions take the branch above.
        val newColor = randomPastelColor()
        CacheKeys.setKey("color:$colorKey", newColor.toArgb().toString())
        newColor
    }

    // The photo is used only when the link is non-empty and passes validateImageLink; otherwise
    // the initials circle is drawn.
    if (imageUrl.isNotEmpty() && validateImageLink(imageUrl)) {

        // The painter loads the image asynchronously, so until it finishes the circle area shows
        // what the painter draws while loading.
        val painterProfile = rememberAsyncImagePainter(model = imageUrl)
        // Crop fills the circle and cuts off the overflow instead of letting the image leave empty
        // bands.
        Image(
            painter = painterProfile,
            contentDescription = "",
            modifier = elementVector.clip(CircleShape).clickable { onClick() },
            contentScale = ContentScale.Crop
        )

    } else {
        // The fallback card takes the cached or new pastel colour as its fill.
        Card(
            elementVector.clip(CircleShape).clickable { onClick() },
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = cardColor,
            )
        ) {
            // Filling the card lets the initials centre both ways.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxSize()
            ) {
                // Integer division sets the text size: the default size 50 gives 16sp and size 20
                // gives 6sp. initials is empty for a blank name, which leaves only the coloured circle.
                Text(
                    text = initials,
                    color = Color.White,
                    fontSize = (size / 3).sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Draws an icon circle above a label, all tappable, with each callback routed to the same onClick.
 */
@Composable
fun UploadItem(
    backgroundColor: String,
    icon: String,
    label: String,
    onClick: () -> Unit
) {
    // 100dp width less 8dp padding on each side leaves 84dp, just enough for the 80dp circle.
    Column(
        modifier = Modifier
            .width(100.dp)
            .padding(8.dp)
            .clickable { onClick() },
        horizontalAlignment = Alignment.Start
    ) {
        // Both the column and this circle are clickable; a tap on the circle reaches this inner
        // handler.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(setColor(backgroundColor), shape = CircleShape)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The icon key gets a ":white" suffix before it is passed to SetLogo.
            SetLogo("$icon:white", 48)
        }
        // The column aligns Start, but the label below centres itself with its own align modifier.
        Spacer(modifier = Modifier.height(4.dp))
        // Unlike the other labels, this one uses Text directly with fontFamily() rather than P, so
        // it skips P's formatting.
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = setColor("black"),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontFamily = fontFamily()
        )
    }
}

/**
 * Builds a floating action card that reacts to both taps and long presses.
 */
@Composable
fun FloatButton(
    logo: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    background: String = "primary",
    paddingEnd: Int = 20,
    paddingBottom: Int = 20,
    roundSize: Int = 1000,
    logoSize: Int = 30,
    elevation: Int = 1,
    size: Int = 90
) {
    // Padding comes after size, so with the defaults of 90 and 20 the drawn card is 70dp on each
    // side, with the gap placed at its end and bottom.
    Card(
        modifier = Modifier
            .size(size.dp)
            .padding(
                end = paddingEnd.dp,
                bottom = paddingBottom.dp
            )
            .clickable(onClick = { onClick() }),
        shape = RoundedCornerShape(roundSize.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(background)),
            elevation = CardDefaults.cardElevation(elevation.dp)
        )
    {
        // The inner box fills the card and handles pointer input itself through detectTapGestures
        // and combinedClickable.
        Box(
            modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                // detectTapGestures sends a plain tap to onClick and a long press to onLongClick;
                // onPress is empty.
                detectTapGestures(
                    onPress = {  },
                    onTap = { onClick() },
                    onLongPress = { onLongClick() }
                )
            }.combinedClickable(onLongClick = { /* long press is handled by detectTapGestures above */ }, onClick = { onClick() }),
            contentAlignment = Alignment.Center
        ) {
            // word = true is passed here as in InputPassword's toggle icon.
            SetLogo(logo, logoSize, word = true)

        }

    }
}

/**
 * Places floating content at the bottom end of the screen, raised above whatever bar the page
 * shows.
 */
@Composable
fun FloatButtonView(
    pageId: Int = -1,
    content: @Composable (BoxScope.() -> Unit),
) {
    // zIndex 1 draws this layer above siblings with the default index, so floating content is not
    // hidden under page content.
    Box(modifier = Modifier.fillMaxSize().zIndex(1f), contentAlignment = Alignment.BottomEnd) {
        // Bottom padding is chosen in order: a Main, Listing, Web or Profile page with a footer
        // and no nav bar uses footerSize; the same types with a nav bar use navSize; a Chat page
        // uses 60dp; anything else gets none.
        Column(modifier = Modifier.padding(
            bottom =
                if (appPage(pageId).footerView.isNotEmpty() && !appPage(pageId).appNavShow
                    && setOf("Main","Listing","Web","Profile").contains(appPage(pageId).type)) {
                    appPage(pageId).footerSize.dp
                } else if (appPage(pageId).appNavShow && setOf("Main","Listing","Web","Profile").contains(appPage(pageId).type)) {
                    navSize.dp
                } else if(appPage(pageId).type == "Chat") 60.dp else 0.dp
        )) {
            // The content runs with the outer Box as its receiver, so BoxScope modifiers such as
            // align inside it refer to that Box.
            this@Box.content()
        }
    }
}

/**
 * Fills the screen behind page content with the "gone" colour and centres the content.
 */
@Composable
fun StudioBodyPage(
    paddingTop: Int = 90,
    content: @Composable (BoxScope.() -> Unit),
) {
    // On large screens the top padding is dropped to 0; otherwise paddingTop applies, 90 by
    // default.
    Box(modifier = Modifier.fillMaxSize().padding(
        top = (if (isLarge()) 0 else paddingTop).dp)
        .background(Color(AndroidColor.parseColor(getColor("gone")))), contentAlignment = Alignment.Center) {
        content()
    }
}

/**
 * Fills the available space with a plain background colour and holds no content.
 */
@Composable
fun WebErrorElement(backgroundColor: String = "white") {

    // parseColor accepts hex strings and a fixed set of colour names such as "white"; any other
    // string throws.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(AndroidColor.parseColor(backgroundColor))),
        contentAlignment = Alignment.TopStart
    ) {

    }
}


/**
 * Draws a colour swatch circle whose border marks whether it is selected.
 */
@Composable
fun CircleCard(
    colorName: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The 8dp padding shrinks the visible circle from 160dp to 144dp. When the card is not
    // selected, the border uses the fill colour and blends into it; when selected, the border
    // turns dark.
    Card(
        modifier = Modifier
            .size(160.dp)
            .padding(8.dp)
            .clickable(onClick = onClick)
            .shadow(
                elevation = 1.dp,
                shape = CircleShape
            )
            .border(
                width = 2.dp,
                color = if (isSelected) setColor("dark") else setColor(
                    colorName
                ),
                shape = CircleShape
            ),
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = setColor(colorName),
        ),
    ) {

    }
}
