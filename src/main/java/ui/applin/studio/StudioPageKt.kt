/*
 * Builds the studio's page area and handles leaving it, both driven by the shared AppState fields
 * studioPage, studioPageOnEdit, studioPageTitle and routePage. StudioPageScreen draws a white
 * full-size surface with the title bar above a padded column. That column shows either the edit
 * form or StudioShowPageView, which maps the studioPage key to one list or editor view.
 * studioClosePage uses the same key to decide which route, and sometimes which studio page, to
 * show next.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.AppState
import ui.applin.core.ApplinTerms
import ui.applin.core.ChatListView
import ui.applin.core.P
import ui.applin.core.SetImageLogo
import ui.applin.core.TermPage
import ui.applin.core.UI
import ui.applin.core.UserChatListView
import ui.applin.core.getEmail
import ui.applin.core.isLarge
import ui.applin.core.setColor
import ui.applin.core.studioMode

/**
 * Recomposes whenever the AppState fields it reads change. studioMode() runs on every composition,
 * before the surface is drawn.
 */
@Composable
fun StudioPageScreen() {
    studioMode()
    Surface(
        Modifier.fillMaxSize(),
        color = setColor("white")
    ) {
        Column(Modifier.fillMaxSize()) {

            StudioPageTitle()

            Column(
                Modifier.fillMaxSize().padding(
                    top = 8.dp, start = 16.dp,
                    end = 16.dp, bottom = 16.dp
                ),
                Arrangement.Top,
                Alignment.Start
            ) {
                // The edit flag takes priority: while it is set, the form for the current page key
                // replaces the normal view.
                if (AppState.studioPageOnEdit) {
                    updateCustomsForm(AppState.studioPage)
                } else StudioShowPageView(AppState.studioPage)
            }

        }
    }
}

/**
 * The key is matched as an exact string. A key with no branch here draws nothing, because the when
 * has no else branch. Both "orders" and "earns" show OrderListView.
 */
@Composable
fun StudioShowPageView(page: String = AppState.studioPage) {
    when (page) {
        "locale" -> {
            LocaleListView()
        }

        "support" -> {
            ManageTicketListView()
        }

        "tickets" -> {
            StudioUserTicketListView(-1)
        }

        "sales" -> {
            ManageOrderListView()
        }

        "code" -> StudioJSONEditor(onSave = {})

        "pages" -> {
            PageAllListView()
        }

        "logo" -> {
            LogoListView()
        }

        "chat-online" -> {
            // Small screens get 90dp of top padding, while large screens get none. The "online"
            // and "terms" branches repeat this same rule.
            Column(
                Modifier.padding(top = if (isLarge()) 0.dp else 90.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Passes the signed-in email, the current page title, zero and a new empty list on
                // each composition.
                ChatListView(
                    getEmail(),
                    AppState.studioPageTitle,
                    0,
                    ArrayList()
                )
            }
        }

        "theme" -> {
            ThemeListView()
        }

        "shop.theme" -> {
            ShopThemeListView()
        }

        "release" -> {
            ReleaseListView()
        }

        "orders" -> {
            OrderListView()
        }

        "online" -> {
            Column(
                Modifier.padding(top = if (isLarge()) 0.dp else 90.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When UI.appPages is empty, a centred chat icon with the "@no_chats" text is
                // shown instead of the chat list.
                if (UI.appPages.isNotEmpty()) {
                    UserChatListView(0, true)
                } else {
                    Box(
                        Modifier.fillMaxSize(), contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            SetImageLogo("bi bi-chat:primary", 60)
                            Spacer(Modifier.height(20.dp))
                            P("@no_chats", "secondary", 20, "normal")
                        }
                    }
                }
            }
        }

        "ads" -> {
            AdsListView()
        }

        "listing.items" -> {
            ItemListView()
        }

        "listing.types" -> {
            ItemTypesListView()
        }

        "listing.queries" -> {
            QLListView()
        }

        "earns" -> {
            OrderListView()
        }

        "terms" -> {
            // This assignment runs each time the branch composes, before TermPage is drawn.
            AppState.mode = 1
            Column(
                Modifier.padding(top = if (isLarge()) 0.dp else 90.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The !! throws a NullPointerException if the terms content has not been set
                // before this page opens.
                TermPage(0, ApplinTerms.termContent!!)
            }
        }
    }
}

/**
 * Changes only AppState and draws nothing, so it can be called from any click handler.
 */
fun studioClosePage(pageName: String = AppState.studioPage) {
    when (pageName) {
        "tickets" -> {
            AppState.routePage = "Studio"
        }

        "orders" -> {
            AppState.routePage = "Studio"
        }

        "ads" -> {
            AppState.routePage = "Studio"
        }

        "chat-online" -> {
            // Closing a chat goes back to the "online" chat list rather than leaving the studio.
            // The route changes only on small screens, where the page view has its own route.
            if (!isLarge()) AppState.routePage = "Studio.Page"
            AppState.studioPage = "online"
            AppState.studioPageTitle = "@online_support"
        }

        "earns" -> {
            AppState.routePage = "Studio"
        }

        "terms" -> {
            AppState.routePage = "Studio"
        }

        "shop.theme" -> {
            AppState.routePage = "Studio"
        }

        else -> {
            // Every key not listed above, including "locale", "pages" and "code", returns to the
            // manage route.
            AppState.routePage = "Studio.Manage"
        }
    }
}
