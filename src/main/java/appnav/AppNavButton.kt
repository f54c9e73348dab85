package appnav

import ui.applin.core.AppNavItem
import ui.applin.core.str

/** A new button of the app's navigation bar, before the user edits it. */
fun appNavButton(): AppNavItem = AppNavItem(logo = "bi bi-app", text = str("@page"))
