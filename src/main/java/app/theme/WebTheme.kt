/*
 * Wraps a single pageWeb page in a UiConfig; the default url is the literal text $app_web_site.
 */
package app.theme

import app.floatbutton.pageWeb
import app.navigation.appNav
import ui.applin.core.UiConfig

fun themeWeb(url: String = "${'$'}app_web_site") = UiConfig(
    appNav = appNav(),
    pages = mutableListOf(
        pageWeb(url)
    )
)
