/*
 * Shows a markdown page: f supplies the title and content, then attaches the studio markdown
 * editor and edit controls, routes back presses through pressBackDouble and finally calls
 * adShowVideo.
 */
package ui.applin.ui.page

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import ui.applin.R
import ui.applin.ui.BasePage

class MarkDown : BasePage() {

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.page_mark_down)
		f.Blank()
		f.Title()
		f.MarkDown()
		f.studioMarkDownEditor()
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				pressBackDouble(this@MarkDown)
			}
		})
		f.studioEdit()
		f.adShowVideo()
	}

}
