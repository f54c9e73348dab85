/*
 * A page holding a single centred TextView with the blocked-account message and nothing else.
 */
package ui.applin.studio

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import ui.applin.R
import ui.applin.ui.BasePage

/** What a blocked studio account sees (key "blocked" = "1") instead of the studio. */
class Blocked : BasePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain view is set rather than Compose content, so nothing else on the page can be
        // reached.
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.account_blocked)
        })
    }
}
