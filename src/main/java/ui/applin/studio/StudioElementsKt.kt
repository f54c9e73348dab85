/*
 * Stateless Compose building blocks for the studio screens. They cover a placeholder dropdown, a
 * scrolling row with a chosen direction, a storage pie chart with legend, add/edit buttons, a
 * checkbox, element cards and inputs, list items, an app logo header, a page preview and a
 * release-step panel. Colours are looked up by string keys through setColor or AppDirs.toColor,
 * and labels come from str("@key") resource keys. Some defaults read live app data
 * (getUI().appSettings, AppState.app, appPage) each time they are composed, so they follow
 * whatever that shared state holds at that moment.
 */
package ui.applin.studio

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import ui.applin.core.*

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisabledDropdownMenu() {
    // Expanded is fixed at false and onExpandedChange does nothing, so this box never opens; it
    // only draws the look of a dropdown that cannot be used.
    ExposedDropdownMenuBox(expanded = false,
        onExpandedChange = {},
        modifier = Modifier.wrapContentSize().padding(start = 5.dp, end = 5.dp, top = 22.dp, bottom = 22.dp)
    ) {

        // Because enabled is false, only the disabled* colours below take effect, and the empty
        // value leaves just the label and trailing arrow visible.
        OutlinedTextField(
            value = "",
            onValueChange = {},
            readOnly = true,
            enabled = false,
            modifier = Modifier.wrapContentSize().padding(start = 5.dp, end = 5.dp),
                    label = {P(str("@to_other_apps"), "secondary")},
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = false) },
                    colors = OutlinedTextFieldDefaults.colors(
                    disabledBorderColor = AppDirs.toColor("gray-300"),
                    disabledLabelColor = AppDirs.toColor("red-500"),
                    disabledContainerColor = AppDirs.toColor("gone"),
                    disabledTextColor = AppDirs.toColor("red-500")
                )
        )

        // This menu has no items and is never expanded, so it draws nothing; its padding and
        // shadow would matter only if it were opened.
        ExposedDropdownMenu(
            expanded = false,
            onDismissRequest = {},
            modifier =
                Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp)
                    .shadow(4.dp, shape = MaterialTheme.shapes.medium)
        ) {}
    }
}

/**
 * The rtl flag replaces the inherited layout direction for this row and everything inside it, so
 * children's start/end padding and order flip with it rather than with the device locale.
 */
@Composable
fun HorizontalScrollRow(
    modifier: Modifier = Modifier,
    rtl: Boolean = false, // Explicit RTL flag
    content: @Composable RowScope.() -> Unit
) {
    // Apply the chosen layout direction to the row
    CompositionLocalProvider(
        LocalLayoutDirection provides if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    ) {
        // The scroll state is remembered at this call site, so the scroll position survives
        // recomposition but resets if the row leaves the composition.
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            content = content
        )
    }
}

@Composable
fun StoragePieChart(
    used: Float,
    free: Float,
    modifier: Modifier = Modifier
) {
    // used and free must add up to more than zero; with both at 0 the division yields NaN angles
    // and no wedge is drawn sensibly.
    val total = used + free
    // Example: used 30, free 90 gives total 120, usedAngle 90 and freeAngle 270.
    val usedAngle = 360f * (used / total)
    val freeAngle = 360f - usedAngle

    val usedColor = Color.Blue // App storage
    val freeColor = Color.LightGray // Free space

    // Compose measures arc angles clockwise from the 3 o'clock position; the free wedge starts
    // where the used one ends, so the two wedges fill the full circle.
    Canvas(modifier = modifier.size(260.dp)) {
        // Draw used space
        drawArc(
            color = usedColor,
            startAngle = 0f,
            sweepAngle = usedAngle,
            useCenter = true
        )

        // Draw free space
        drawArc(
            color = freeColor,
            startAngle = usedAngle,
            sweepAngle = freeAngle,
            useCenter = true
        )
    }
    // The canvas and this legend row are emitted as two siblings with no wrapper, so the caller's
    // parent layout decides whether they stack or sit side by side.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = 8.dp)) {
        Box(
            modifier = Modifier
                .size(12.dp)
                .background(usedColor, CircleShape)
        )
        P(str("@used"), size = 12)
        Box(
            modifier = Modifier
                .size(12.dp)
                .background(freeColor, CircleShape)
        )
        P(str("@free"), size = 12)
    }
}


@Composable
fun StudioAddElementButton(onClick: () -> Unit, color: String = "primary", text: String = str("@add_element")){
    // The container colour is "gone" and the content colour is "primary", but the label's colour
    // is passed explicitly from the color parameter.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 2.dp, bottom = 2.dp).height(60.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = setColor("gone"), contentColor = setColor("primary"))
    ) {
        // The text comes from the caller, so StudioEditElementButton reuses this button with a
        // different label.
        P(text = text, color = color, size = 16)
    }
}

@Composable
fun StudioCheckBox(
    text : String = "",
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
){
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Checked state is not held here; the caller must feed the new value back through checked,
        // or the box will not change.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        // The 10dp top padding lines the label up with the checkbox in a top-aligned row.
        P(text = text, modifier = Modifier.padding(top = 10.dp))
    }
}

@Composable
fun StudioEditElementButton(onClick: () -> Unit, index: Int = -1){
    // The button is left out entirely when checkCanEdit(index) is false; the default index of -1
    // is passed on unchanged.
    if (checkCanEdit(index)) {
        StudioAddElementButton(onClick, text = str("@edit_element"))
    }
}

@Composable
fun StudioElementCard(onClick: () -> Unit, color: String = "light", content: @Composable BoxScope.() -> Unit){
    // Size 120dp comes before the 8dp padding, so the card body is 104dp square; clickable sits
    // before shadow and border, so taps are taken across that whole body.
    Card(
        modifier = Modifier.size(120.dp)
            .padding(8.dp)
            .clickable { onClick() }
            .shadow(1.dp, shape = RoundedCornerShape(20.dp))
            .border(2.dp, setColor("gray-100"), shape = RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = setColor(color)
        )
    ) {
        // Content is forced left-to-right, so card contents are not mirrored in right-to-left
        // layouts.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Box(modifier = Modifier.fillMaxSize().background(setColor("gone")), contentAlignment = Alignment.Center) {
                content()
            }
        }
    }
}

@Composable
fun StudioElementInput(text: String = str("@input")) {
    // With an empty value and enabled false, only the placeholder text shows; it is a non-editable
    // preview, and the focused colours never apply while it stays disabled.
    OutlinedTextField(
        value = "",
        enabled = false,
        onValueChange = {},
        modifier = Modifier.wrapContentSize()   // auto size
            .padding(start = 5.dp, end = 5.dp),
        shape = RoundedCornerShape(12.dp),
        placeholder = { P(text = text, color = "secondary", size = 12)},
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AppDirs.toColor("gray-300"),
            unfocusedBorderColor = AppDirs.toColor("gray-300"),
            cursorColor = AppDirs.toColor("gray-300"),
            focusedLabelColor = AppDirs.toColor("gray-300"),
            unfocusedLabelColor = AppDirs.toColor("gray-300"),
            disabledBorderColor = AppDirs.toColor("gray-300")
        ),
        singleLine = true,
        maxLines = 1,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
    )
}

@Composable
fun StudioLi(dotColor: String = "primary", textColor: String = "secondary", text: String = ""){
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // The 16dp dot colour is resolved from the dotColor key, independent of the text colour.
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(setColor(dotColor), CircleShape)
        )
        P(text = text, color = textColor)
    }
}

@Composable
fun StudioLogoAppShow(
    logo : String = getUI().appSettings.appLogo,
    appLogo2: String,
    size : Int = 128,
    name : String = getUI().appSettings.appName,
    app : String = AppState.app
){
    Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // A valid link is loaded asynchronously with Coil at the requested size; otherwise the
        // fallback card is always 128dp whatever size says, and it shows appLogo2 at 48.
        if (logo.validateImageLink()) {
            val painter = rememberAsyncImagePainter(model = logo)

            Image(
                painter = painter,
                contentDescription = name,
                modifier = Modifier
                    .size(size.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        else {
            // The card is clipped to a circle so the fallback matches the round crop of a loaded
            // image.
            Card(
                modifier = Modifier
                    .size(128.dp)
                    .clip(CircleShape),
            ) {
                CenteredPage(
                    -1,
                    backColor = "gone"
                ) {
                    SetLogo(appLogo2, 48)
                }
            }
        }
        // Space between icon and text
        Spacer(modifier = Modifier.width(25.dp))

        // Text content
        Column(
            modifier = Modifier.weight(1f).padding(top = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Name is shown in bold above the app identifier, inside a column weighted to take the
            // rest of the row beside the logo.
            P(text = name, size = 20, weight = "bold")
            P(text = app, color = "secondary", size = 16)
        }
    }
}


@Composable
fun StudioPagePreview(logo : String, text : String, pageIndex: Int){
    // pageIndex is passed to CenteredPage and also used below to read the page's colour.
    CenteredPage(pageIndex) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            CenteredBox(visibility = "gone" ) {
                SetLogo(logo, 48)
            }

            Br()
            CenteredBox(visibility = "gone" ) {
                // An empty page colour is treated as "white" before getTextColor chooses the text
                // colour, so pages without a colour still get a defined text colour.
                val color = appPage(pageIndex).color
                P(text, getTextColor(if (color == "") "white" else color))
            }
        }
    }
}
@Composable
fun StudioStepReleaseElement(
    text: String,
    title: String = str("@release_your_application"),
    content: @Composable ColumnScope.() -> Unit
){
    // Title and description sit above a full-width white panel with 16dp rounded corners that
    // holds the caller's content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        CenteredBox(visibility = "gone" ) {
            P(title, size = 20, weight = "bold")
        }
        CenteredBox(visibility = "gone" ) { P(text, size = 16)}
        Br(15)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(setColor("white"), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content runs in the inner column's scope, so it inherits its top arrangement and
            // start alignment inside the white panel.
            content()
        }
    }
}
