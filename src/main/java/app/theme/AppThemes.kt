/*
 * Builds a multi-page UiConfig from declarative page descriptions. Each page function returns a
 * new AppPage whose items pair an icon class string and a title token with commands named by
 * string. themeSuper gathers these pages and appNav() into one config. Pages refer to each other
 * only by string id.
 */
package app.theme

import app.floatbutton.item
import app.floatbutton.pageTerm
import app.floatbutton.textItem
import app.navigation.appNav
import ui.applin.core.AppPage
import ui.applin.core.Command
import ui.applin.core.ElementItem
import ui.applin.core.UiConfig

/**
 * Four account actions, each an Item with one Command naming the action. Its id "edit-profile" is
 * the same string that pageProfile's dialog command passes. Renaming only one of them leaves that
 * command pointing at an id that no page in themeSuper has. Only the delete-account icon carries
 * the ":danger" suffix.
 */
fun dialogEditProfile() = AppPage(
    type = "Main",
    id = "edit-profile",
    items = mutableListOf(
        ElementItem(
            type = "Item",
            icon = "bi bi-input-cursor",
            title = "@set_name", commands = mutableListOf(
                Command("change-name"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-shield-lock",
            title = "@change_password", commands = mutableListOf(
                Command("change-pass"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-shield-x:danger",
            title = "@delete_account", commands = mutableListOf(
                Command("delete-account"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-box-arrow-left",
            title = "@logout", commands = mutableListOf(
                Command("logout"),
            )
        )
    )
)

/**
 * The \$ escape keeps $app_name as literal text in the title rather than a Kotlin string template.
 */
fun pageHome() = AppPage(
    type = "Main",
    id = "home",
    title = "\$app_name",
    showBackButton = true,
    items = mutableListOf(
        textItem(
            "@welcome_to \$app_name @app"
        )
    )
)

/**
 * Eight items in a fixed order. Only the first two pass arguments to their command. The edit item
 * opens a dialog by page id. The share item passes a URL whose $app_id part stays literal text
 * because of the \$ escape.
 */
fun pageProfile() = AppPage(
    type = "Profile",
    id = "profile",
    title = "@my_profile",
    showBackButton = true,
    items = mutableListOf(
        ElementItem(
            type = "Item",
            icon = "bi bi-pen",
            title = "@edit_profile", commands = mutableListOf(
                Command("dialog", mutableListOf("edit-profile")),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-share",
            title = "@share_to", commands = mutableListOf(
                Command("share", mutableListOf("https://apps.example/a/\$app_id"))
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-wallet2",
            title = "@my_wallet",
            commands = mutableListOf(
                Command("wallet"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-cart",
            title = "@payment_orders",
            commands = mutableListOf(
                Command("orders"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-chat",
            title = "@online_support",
            commands = mutableListOf(
                Command("online_support"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-ticket",
            title = "@my_tickets",
            commands = mutableListOf(
                Command("tickets"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-journal",
            title = "@terms_amp_privacy",
            commands = mutableListOf(
                Command("terms"),
            )
        ),
        ElementItem(
            type = "Item",
            icon = "bi bi-app",
            title = "@about",
            commands = mutableListOf(
                Command("about"),
            )
        ),
    )
)

/**
 * Six category entries built through item() with just an icon class and a title, so no command is
 * passed for any of them.
 */
fun pageList() = AppPage(
    type = "Main",
    id = "list",
    title = "@list",
    showBackButton = true,
    items = mutableListOf(
        item(
            icon = "bi bi-grid-fill",
            title = "@category 1"
        ),
        item(
            icon = "bi bi-bookmark-star-fill",
            title = "@category 2"
        ),
        item(
            icon = "bi bi-lightning-fill",
            title = "@category 3"
        ),
        item(
            icon = "bi bi-palette-fill",
            title = "@category 4"
        ),
        item(
            icon = "bi bi-gear-fill",
            title = "@category 5"
        ),
        item(
            icon = "bi bi-globe2",
            title = "@category 6"
        ),
    )
)

/**
 * Pages appear in list order, with home first. dialogEditProfile must stay in this list so that
 * the profile page's dialog argument has a matching page id.
 */
fun themeSuper() = UiConfig(
    appNav = appNav(),
    pages = mutableListOf(
        pageHome(),
        pageList(),
        pageProfile(),
        pageTerm(),
        dialogEditProfile()
    )
)
