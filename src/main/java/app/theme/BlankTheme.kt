/*
 * Builds a minimal UiConfig from appNav() and a single Main page holding one welcome text item;
 * unlike the AppThemes pages, it sets no id.
 */
package app.theme

import app.floatbutton.textItem
import app.navigation.appNav
import ui.applin.core.AppPage
import ui.applin.core.UiConfig

fun themeBlank() = UiConfig(
    appNav = appNav(),
    pages = mutableListOf(
        AppPage(
            type = "Main",
            title = "\$app_name",
            items = mutableListOf(
                textItem(
                    "@welcome_to \$app_name @app"
                )
            )
        )
    )
)
