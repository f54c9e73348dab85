/*
 * Each dialog keeps its in-progress choice in remembered state and passes it on only when the
 * positive button of YesDialogText is pressed; dismissing passes nothing on. The colour picker
 * shows three rows, each with its own selected index, and effects keep at most one row picked. The
 * logo picker opens the colour picker on top of itself to choose the icon's colour, and joins the
 * icon and colour into one value. The list and info editors work on a copy of their input and
 * replace the whole list on every edit, so Compose sees a new value and redraws.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.ListSerializer

// The value dialogs of the studio's editor fields (EditorField) and of the input element: a
// colour, a logo, a list of text or images, and a list of name/value pairs. Each one hands its
// value to onYesClick when its button is pressed, then closes.

/** The colours a colour field offers: the theme's, the palette's and the grays. */
private val themeColors = listOf("primary", "secondary", "success", "danger", "warning", "info", "light", "dark", "white", "black")
/**
 * The names of the palette row, handed on as they are when picked.
 */
private val paletteColors = listOf("blue", "indigo", "purple", "pink", "red", "orange", "yellow", "green", "teal", "cyan")
/**
 * Produces "gray-100" through "gray-900"; for example, 5 gives "gray-500", which getColor looks up
 * as the resource "gray500".
 */
private val grayColors = (1..9).map { "gray-${it}00" }

/** Picks one of the standard colours by name. */
@Composable
fun ColorPickerDialog(onDismiss: () -> Unit, onYesClick: (String) -> Unit) {
    // -1 means nothing is picked in that row; getOrNull gives null for it, so the matching effect
    // does nothing.
    val selectedCardIndex1 = remember { mutableStateOf(-1) }
    val selectedCardIndex2 = remember { mutableStateOf(-1) }
    val selectedCardIndex3 = remember { mutableStateOf(-1) }
    var picked by remember { mutableStateOf("") }
    // A pick in one row clears the others: the colour is the last one picked.
    LaunchedEffect(selectedCardIndex1.value) {
        // Setting the other rows to -1 re-runs their effects with -1, which do nothing, so the
        // clearing cannot bounce back and forth.
        themeColors.getOrNull(selectedCardIndex1.value)?.let { picked = it; selectedCardIndex2.value = -1; selectedCardIndex3.value = -1 }
    }
    LaunchedEffect(selectedCardIndex2.value) {
        paletteColors.getOrNull(selectedCardIndex2.value)?.let { picked = it; selectedCardIndex1.value = -1; selectedCardIndex3.value = -1 }
    }
    LaunchedEffect(selectedCardIndex3.value) {
        grayColors.getOrNull(selectedCardIndex3.value)?.let { picked = it; selectedCardIndex1.value = -1; selectedCardIndex2.value = -1 }
    }
    // When nothing was picked, onYesClick is skipped, but the dialog still closes.
    YesDialogText("@color_picker", "@choose_your_standard_color", str("@choose"), onDismiss, {
        if (picked.isNotEmpty()) onYesClick(picked)
        onDismiss()
    }) {
        LazyRow(Modifier.height(160.dp)) {
            // Each row gets its own index state, so a tap there changes only that row's index, and
            // the effects above settle the rest.
            items(themeColors.size, ColorPickerKey1({ it }, themeColors), ColorPickerContentType1({ null }, themeColors)) {
                ColorPickerItemContent(themeColors, themeColors, selectedCardIndex1)(this, it)
            }
        }
        LazyRow(Modifier.height(160.dp)) {
            items(paletteColors.size, ColorPickerKey1({ it }, paletteColors)) {
                ColorPickerCardItem1(paletteColors, paletteColors, selectedCardIndex2).invoke(this, it)
            }
        }
        LazyRow(Modifier.height(160.dp)) {
            items(grayColors.size, ColorPickerKey1({ it }, grayColors)) {
                ColorPickerCardItem2(grayColors, grayColors, selectedCardIndex3).invoke(this, it)
            }
        }
    }
}

/** The icons a logo field offers, each drawn in the colour picked for it. */
private val logoNames = listOf(
    "house", "person", "people", "gear", "search", "cart", "bag", "basket", "heart", "star", "bell", "chat",
    "envelope", "telephone", "camera", "image", "images", "play-btn", "music-note", "book", "bookmark", "calendar",
    "clock", "geo-alt", "globe", "link", "share", "download", "upload", "cloud", "lock", "unlock", "key", "shield",
    "wallet", "credit-card", "gift", "trophy", "lightning-charge", "fire", "sun", "moon", "info-circle",
    "question-circle", "check-circle", "x-circle", "plus-lg", "list", "grid", "pen", "trash", "arrow-left", "arrow-right",
).map { "bi bi-$it" }

/** Picks an icon and its colour; the value is "bi bi-<name>:<colour>". */
@Composable
fun LogoPickerDialog(onDismiss: () -> Unit, onYesClick: (String) -> Unit) {
    // selectedColor starts as "primary", so an icon chosen without opening the colour picker still
    // gets a colour.
    val selectedLogo = remember { mutableStateOf("") }
    // The yes button sends a value only while create is true; otherwise it just closes.
    val create = remember { mutableStateOf(false) }
    val selectedColor = remember { mutableStateOf("primary") }
    var search by remember { mutableStateOf("") }
    var colors by remember { mutableStateOf(false) }
    // The colour picker opens on top of this dialog; its choice becomes selectedColor, which the
    // palette item below shows.
    if (colors) ColorPickerDialog({ colors = false }) { selectedColor.value = it }
    YesDialogText("@logo_picker", "@choose_your_logo", str("@choose"), onDismiss, {
        // For example, selectedLogo "bi bi-heart" with colour "danger" sends "bi bi-heart:danger".
        if (create.value) onYesClick("${selectedLogo.value}:${selectedColor.value}")
        onDismiss()
    }) {
        Input(search, { search = it }, placeholder = str("@search_icon"), modifier = Modifier.padding(horizontal = 16.dp))
        Item("bi bi-palette:${selectedColor.value}", str("@icon_color")) { colors = true }
        // This is a substring match on the full "bi bi-" name against the trimmed, lowercased
        // search. An empty search keeps every icon, and so does "bi", since every name carries
        // that prefix.
        val items = logoNames.filter { it.contains(search.trim().lowercase()) }
        LazyVerticalGrid(GridCells.Adaptive(80.dp), Modifier.height(320.dp)) {
            items(items.size, LogoPickerItemKey({ it!! }, items), contentType = LogoPickerItemContentType({ null }, items)) {
                LogoPickerItemContent(items, selectedLogo, create, selectedColor).invoke(this, it)
            }
        }
    }
}

/** Edits a list of text, or of uploaded images when [isUpload] is set. */
@Composable
fun ListEditorDialog(onDismissRequest: () -> Unit, onYesClick: (List<String>) -> Unit, list: List<String>, isUpload: Boolean = false) {
    // remember has no key, so while this dialog stays composed a different list passed in later is
    // ignored.
    val itemsState = remember { mutableStateOf(list) }
    // null means no row is uploading.
    val uploadingIndex = remember { mutableStateOf<Int?>(null) }
    YesDialogText(if (isUpload) "@gallery" else "@list", positiveText = str("@save_changes"), onDismissRequest = onDismissRequest, onYesClick = {
        onYesClick(itemsState.value)
        onDismissRequest()
    }) {
        val items = itemsState.value
        LazyColumn(Modifier.heightIn(max = 400.dp).padding(horizontal = 16.dp)) {
            items(items.size, ListEditorKey({ i, _ -> i }, items), ListEditorContentType(items)) {
                ListEditorItemContent(items, isUpload, str("@text"), itemsState, uploadingIndex)(this, it)
            }
        }
        // Appends an empty entry at the end; the new list replaces the state, which recomposes the
        // column above.
        Item("bi bi-plus-lg:primary", str("@add_list_item")) { itemsState.value = itemsState.value + "" }
    }
}

/** Edits name/value pairs, given and returned as a JSON array of Info. */
@Composable
fun InfoEditorDialog(onDismissRequest: () -> Unit, onYesClick: (List<Info>) -> Unit, text: String) {
    var items by remember {
        // Text that is not a valid JSON array of Info gives an empty list, so the dialog opens
        // with no rows, and saving returns only the rows added here.
        mutableStateOf(runCatching { myJson.decodeFromString(ListSerializer(Info.serializer()), text) }.getOrDefault(listOf()))
    }
    YesDialogText("@info", positiveText = str("@save_changes"), onDismissRequest = onDismissRequest, onYesClick = {
        onYesClick(items)
        onDismissRequest()
    }) {
        items.forEachIndexed { i, info ->
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Every edit copies the list and replaces entry i with a changed copy of it, so
                // the state gets a new list object and the rows recompose.
                Input(info.name, { v -> items = items.toMutableList().also { it[i] = info.copy(name = v) } },
                    placeholder = str("@name"), modifier = Modifier.weight(1f))
                Br(8)
                Input(info.value, { v -> items = items.toMutableList().also { it[i] = info.copy(value = v) } },
                    placeholder = str("@value"), modifier = Modifier.weight(1f))
                // Removes by the index of this pass; the following rows shift down one place on
                // the next recomposition.
                IconButton({ items = items.toMutableList().also { it.removeAt(i) } }) { Icon(Icons.Default.Close, null) }
            }
            Br(5)
        }
        // Appends a blank Info built from its default constructor.
        Item("bi bi-plus-lg:primary", str("@add_list_item")) { items = items + Info() }
    }
}
