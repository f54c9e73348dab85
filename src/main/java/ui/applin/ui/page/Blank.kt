package ui.applin.ui.page

import android.os.Bundle
import androidx.activity.addCallback
import ui.applin.R
import ui.applin.ui.BasePage

class Blank : BasePage() {

    public override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.page_blank)
        f.Blank()
        f.studioEdit()

        // Back presses close the page, as on the studio screens.
        onBackPressedDispatcher.addCallback(this, onBackPressed = PageBack(this))

        f.adShowVideo()
    }
}
