/*
 * Draws listing pages and listing elements. listingPageContent chooses a view from the page's
 * listing kind. itemsPage and ListingPageHorizontal each keep a remembered item list, filled by
 * listingPageHorizontalFetch: the cached reply appears at once and is replaced when the server
 * answers. Each item is then drawn through a helper content object. Elements4Listing turns one
 * item into its type's elements by encoding them as JSON and putting in the item's fields. It
 * keeps a per-element op state that chooses which command list or studio menu to compose.
 */
package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.ListSerializer
import ui.applin.studio.StudioListingItemMenu

/**
 * Listing pages: the items of the page's listing type (UI.appTypes), the page's own rows first,
 * then those on the server (item-list), each drawn with its type's elements, its fields put in for
 * their "$name".
 */
@Composable
fun listingPageContent(i: Int, search: MutableState<String>) {
    // For example, type "ListingOrder" gives "Order", and type "Listing" with listingType "Ticket"
    // gives "Ticket". Any other kind, including an empty one, falls to itemsPage.
    val page = appPage(i)
    // A "Listing<Kind>" page type names its kind itself.
    when (if (page.type == "Listing") page.listingType else page.type.removePrefix("Listing")) {
        "Chat" -> chatsPage(i)
        "Order" -> UserOrderListView(i)
        "Ticket" -> UserTicketListView(i)
        "Profile" -> profilePage(i)
        else -> itemsPage(i, search)
    }
}

/** The user's chats in the app. */
@Composable
fun chatsPage(i: Int) = UserChatListView(0, false)

/** A listing page's items, found by the title's search text, filtered by a chosen category. */
@Composable
fun itemsPage(i: Int, search: MutableState<String>) {
    val page = appPage(i)
    val pages = UI.appPages
    // Starts empty. The fetch fills it from the cache at once, then again when the server replies.
    val itemsState = remember { mutableStateOf<List<Map<String, String>>>(listOf()) }
    // Keyed on the page index, so the fetch runs again only when i changes, not on every
    // recomposition.
    LaunchedEffect(i) { listingPageHorizontalFetch(pages, i, itemsState) }
    // The chosen category's name. It starts empty, so no card is highlighted at first.
    val category = remember { mutableStateOf("") }
    // The categories of the type named by the page's listingType. An unknown type, or one with no
    // categories, gives an empty list, and the category row is then left out.
    val categories = UI.appTypes.firstOrNull { it.name == page.listingType }?.categories.orEmpty()
    Column(Modifier.fillMaxSize()) {
        if (categories.isNotEmpty()) {
            LazyRow(contentPadding = PaddingValues(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // A card is drawn "light" when its name equals the chosen category and "white"
                // otherwise.
                items(categories) { c ->
                    Card(
                        Modifier.height(60.dp).clickable(onClick = CategorySelectAction(c, category)),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = setColor(if (category.value == c.name) "light" else "white"))
                    ) { with(ListingCardContent(c)) { invoke() } }
                }
            }
        }
        // Before the first fetch lands the list is empty too, so the empty-page logo and text show
        // until items arrive.
        val items = itemsState.value
        if (items.isEmpty()) {
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                // The logo and the text are each drawn only when the page sets them.
                if (page.emptyLogo.isNotEmpty()) SetLogo(page.emptyLogo, page.emptyLogoSize)
                if (page.emptyText.isNotEmpty()) {
                    // An empty emptyTextColor falls back to the readable colour for page i's
                    // background.
                    P(page.emptyText, page.emptyTextColor.ifEmpty { getTextColor(i) }, page.emptyTextSize, page.emptyTextStyle, pageId = i)
                }
            }
        } else {
            // Built with the whole item list. The LazyColumn calls it for each index inside its
            // item scope.
            val content = ListingItemContent(items, pages, i, search, category, itemsState)
            LazyColumn(Modifier.fillMaxSize()) {
                items(items.size) { index -> content(this, index) }
            }
        }
    }
}

/**
 * One listing item (its fields by name) drawn with the elements of its type [listingType], or as an
 * Item of the type's logo and its fields' values where it has none; a tap on an element runs its
 * OnClick commands (see Elements4ListingPointer for the studio and for items with an id [y]),
 * [action] refreshes the list.
 */
@Composable
fun Elements4Listing(
    x: Int,
    item: Map<String, String>,
    itemIndex: Int,
    y: Int = -1,
    listingType: String,
    pages: List<AppPage> = UI.appPages,
    action: () -> Unit
) {
    // A listingType with no matching type in UI.appTypes draws nothing at all.
    val type = UI.appTypes.firstOrNull { it.name == listingType } ?: return
    // Recomputed only when the item or its type changes, not on every recomposition.
    val elements = remember(item, type) {
        // A type with no elements gets one Item element whose text lists its fields as variables.
        // For example, fields name and price give "$name, $price", which substitution turns into
        // the item's values.
        val own = type.elements.ifEmpty { listOf(ElementItem(type = "Item", logo = type.logo, text = type.fields.joinToString(", ") { "$" + it.name })) }
        // Encoding to JSON first lets replaceVariables put the fields into every string of every
        // element in one pass.
        replaceVariables(myJson.encodeToString(ListSerializer(ElementItem.serializer()), own), item)
    }
    Column(Modifier.fillMaxWidth()) {
        elements.forEach { element ->
            val op = remember { mutableStateOf("") }
            // op records what a gesture asked for. Composing RunRoutes or the studio menu here
            // runs it, and their done callback resets op to empty so the same request does not run
            // again.
            when (op.value) {
                "onClick" -> RunRoutes(element.onClick) { op.value = "" }
                "onLongClick" -> RunRoutes(element.onLongClick) { op.value = "" }
                // An item of the server in the manager: its menu, or at once its fast edit.
                "edit", "dyHot" -> if (y >= 0) StudioListingItemMenu(y, item, listingType, op.value == "dyHot") {
                    // op is reset before action runs, so the menu stops being composed while the
                    // list refreshes.
                    op.value = ""
                    action()
                }
            }
            ElementBox(x, element.center, element.dir) {
                // The pointer handler sets op from gestures, and the edit callback passed here
                // sets "edit" directly. margin pads both sides, marginLine pads top and bottom.
                elements(
                    x, element,
                    Modifier.pointerInput(Unit, Elements4ListingPointer(element, x, y, op))
                        .padding(element.margin.dp, element.marginLine.dp, element.margin.dp, element.marginLine.dp),
                    { op.value = "edit" }, "", itemIndex, action
                )
            }
        }
    }
}

/** The listing element: the items of page [pageIndex] in a row of cards [size] high. */
@Composable
fun ListingPageHorizontal(pageIndex: Int, size: Int, item: ElementItem) {
    val pages = UI.appPages
    // Same scheme as itemsPage: empty at first, then filled from the cache and again from the
    // server.
    val itemsState = remember { mutableStateOf<List<Map<String, String>>>(listOf()) }
    LaunchedEffect(pageIndex) { listingPageHorizontalFetch(pages, pageIndex, itemsState) }
    val items = itemsState.value
    // The cell also receives itemsState, so a cell can change the list it belongs to.
    val cell = ListingPageHorizontalCell(items, size, item, pages, pageIndex, itemsState)
    LazyRow(
        Modifier.fillMaxSize(), contentPadding = PaddingValues(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The contentType for each index comes from ListingPageHorizontalContentType, so the row
        // reuses only cells of the same kind.
        items(items.size, contentType = ListingPageHorizontalContentType(items)) { i -> cell(this, i) }
    }
}

