package ui.applin.ui.page

import android.os.Bundle
import androidx.activity.addCallback
import ui.applin.R
import ui.applin.ui.BasePage

class Blank : BasePage() {

    public override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.page_blank)
        ui.applin.ui.page.Blank()
        f.studioEdit()

        // Back presses are routed to BlankBackCallback instead of the default activity finish.
        onBackPressedDispatcher.addCallback(this, onBackPressed = BlankBackCallback(this))

        f.adShowVideo()
    }
}
