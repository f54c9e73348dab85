package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// ─────────────────────────────────────────────────────────────
//  SinglePageKt — FullPage view switcher
//    • SingleBody: renders the active FullPage (tickets / orders /
//      pdf / web / chat / photo / video / online-support)
//    • runSingle: opens a FullPage by storing its type and args
// ─────────────────────────────────────────────────────────────

/**
 * Render the current FullPage by switching on [page], which defaults
 * to AppState.singlePage. Unknown page types render nothing.
 */
@Composable
fun SingleBody(
    page: String = AppState.singlePage
) {
    // Remembered outside the `when`, so one text state serves every page's Title and keeps its
    // value when the page type changes while SingleBody stays composed.
    val gInput = remember { mutableStateOf("") }

    Column(
        modifier              = Modifier.fillMaxSize(),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start
    ) {
        // Matching is case-insensitive, so "Orders" opens the orders page. A type with no branch
        // leaves the Column empty, with no error.
        when (page.lowercase()) {
            "orders" -> Column(
                modifier              = Modifier.padding(top = if (isLarge()) 0.dp else 30.dp)
            ) {
                Title(
                    0,
                    v                  = gInput.value,
                    initializeComplete = false,
                    forthTitle         = str("@payment_orders"),
                    onTitle            = { gInput.setStateOnTitle(it) }
                )

                UserOrderListView(-1)
            }

            "tickets" -> Column(
                modifier              = Modifier.padding(top = if (isLarge()) 0.dp else 30.dp)
            ) {
                Title(
                    0,
                    v                  = gInput.value,
                    initializeComplete = false,
                    forthTitle         = str("@my_tickets"),
                    onTitle            = { gInput.setStateOnTitle(it) }
                )

                UserTicketListView(-1)
            }

            "web" -> WebPage(realTimeData = -1, url = AppState.singlePageArgs)

            "pdf" -> PDFPage(realTimeData = -1, AppState.singlePageArgs)

            "chat" -> Column(
                modifier            = Modifier.padding(top = if (isLarge()) 0.dp else 30.dp)
            ) {
                // Chat FullPage header, keyed on the chat partner from the page args.
                Title(
                    0,
                    v                  = gInput.value,
                    initializeComplete = true,
                    forthTitleBack     = AppState.singlePageArgs,
                    onTitle            = { gInput.setStateOnTitle(it) }
                )

                // `sender` is the signed-in account and `giver` comes from the page args, so the
                // same chat page serves any conversation that runSingle names.
                ChatListView(
                    sender       = getEmail(),
                    giver        = AppState.singlePageArgs,
                    page         = -1,
                    UI.appPages
                )
            }

            "photo" -> PhotoPage(realTimeData = -1, AppState.singlePageArgs)

            "video" -> VideoPage(realTimeData = -1, AppState.singlePageArgs)

            "online-support" -> Column(
                modifier            = Modifier.padding(top = if (isLarge()) 0.dp else 30.dp)
            ) {
                // The support chat is keyed on the app's support email,
                // titled with the app name and shown with the app logo.
                Title(
                    0,
                    v                  = gInput.value,
                    initializeComplete = true,
                    forthTitleBack     = UI.appSettings.email,
                    forthTitle         = "${UI.appSettings.appName} ${str("@support")}",
                    forthTitleIcon     = UI.appSettings.appLogo,
                    onTitle            = { gInput.setStateOnTitle(it) }
                )

                // The giver must stay equal to `forthTitleBack` above, so the header and the
                // message list refer to the same support conversation.
                ChatListView(
                    sender       = getEmail(),
                    giver        = UI.appSettings.email,
                    page         = -1,
                    UI.appPages
                )
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────
//  Title callback for SingleBody: stores the Title's input text.
// ─────────────────────────────────────────────────────────────
private fun MutableState<String>.setStateOnTitle(v: String)  { value = v }

/**
 * Open a FullPage. Persists the page type + args into AppState so
 * SingleBody picks them up.
 */
fun runSingle(type: String, args: String = "") {
    // Args are written before the type, so the type change that picks the branch never pairs the
    // new page with the previous page's args. The "" default replaces stale args for pages that
    // take none.
    AppState.singlePageArgs = args
    AppState.singlePage     = type
}
