/*
 * Two kinds of back handling for pages. One is a double press to exit, timed on one clock that all
 * pages share. The other is a plain close, run as an OnBackPressedCallback action.
 */
package ui.applin.ui.page

import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import ui.applin.R
import ui.applin.ui.BasePage

/** When back was last pressed on a page that closes on a second press. */
private var lastBack = 0L

/** Back closes the page only when pressed twice within two seconds; the first press says so. */
fun pressBackDouble(page: BasePage) {
    val now = SystemClock.elapsedRealtime()
    // Presses at 1000 and 2500 ms close the page, but presses at 1000 and 3500 ms only show the
    // toast again.
    if (now - lastBack < 2000) page.finish() else page.f.toast(R.string.press_back_again_to_exit)
    lastBack = now
}

/** Back on a page closes it, back to the page before (the back handling Form and Blank add). */
class PageBack(private val page: BasePage) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = page.finish()
}
