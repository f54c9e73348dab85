/*
 * On creation it passes the app settings' main page to f.startPage and then finishes at once, so
 * it shows nothing itself.
 */
package ui.applin

import android.os.Bundle
import ui.applin.ui.BasePage

/** Runs the app being edited from its main page, as its users see it (ViewUI's "run"). */
class UI : BasePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f.startPage(ui.applin.core.UI.appSettings.mainPage)
        finish()
    }
}
