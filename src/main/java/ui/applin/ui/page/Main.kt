/*
 * Builds an element-based page: the JSON kept under the Elements key is handed to ApiElement to
 * fill the list, then the shared navigation, studio and ad helpers run. On page 0 or 1, on the
 * main page or on the page after it, it compares the first cached update entry with the app's
 * stored version code. If the cached code is higher, it offers a bottom sheet that reloads the
 * app's UI. Back presses go through pressBackDouble.
 */
package ui.applin.ui.page

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import ui.applin.R
import ui.applin.ui.BasePage
import ui.applin.ui.core.element.ApiElement

class Main : BasePage() {

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.page_main)

		// Pads the page by the system bar insets so content stays clear of the status and
		// navigation bars.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.page)) { v, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
			insets
		}

		f.Blank()

		f.Title()
		f.Elements()
		val elements = f.key("Elements")
		ApiElement(this@Main, elements, f).list()
		val list : RecyclerView = findViewById(R.id.list)
		f.addOrRemoveProperty(list, 13, f.MainCenter());
		f.CheckDir()

		f.studioEdit()
		f.nav()
		f.floatButtons()

		f.studioEditMore()
		f.get4App()
		// With MainPage 3, the update check runs on pages 0, 1, 3 and 4 only.
		if (f.currentPage() <= 1 || f.MainPage() == f.currentPage() || f.MainPage() + 1 == f.currentPage()) {
			try {
				// A missing key, an empty array or a code that is not a number throws, and the
				// catch below skips the prompt without notice.
				val array = JSONArray(f.key(f.AppID() + ":updates"))
				val item = array.getJSONObject(0)
				val appVersion = item.getString("version")
				val appVersionCode = item.getString("code")
				val appVersionCodeOld = f.GetUI().getJSONObject("AppSettings").getInt("AppVersion.Code")
				val appVersionOld = f.GetUI().getJSONObject("AppSettings").getString("AppVersion")
				// A cached code "12" against a stored 11 shows the sheet; an equal or lower code
				// shows nothing.
				if (appVersionCode.toInt() > appVersionCodeOld) {
					val bsd_update : BottomSheetDialog = f.bsd(R.layout.bsd_update)
					val old : TextView? = bsd_update.findViewById(R.id.old)
					val new : TextView? = bsd_update.findViewById(R.id.newp)
					val oldc : TextView? = bsd_update.findViewById(R.id.oldc)
					val newc : TextView? = bsd_update.findViewById(R.id.newpc)
					// For fa and ar the version labels read right to left while the code fields
					// read left to right; every other locale gets the reverse.
					if (f.key("locale") == "fa" || f.key("locale") == "ar") {
						old!!.textDirection = View.TEXT_DIRECTION_RTL
						new!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
						oldc!!.textDirection = View.TEXT_DIRECTION_LTR
						newc!!.textDirection = View.TEXT_DIRECTION_LTR
					} else {
						old!!.textDirection = View.TEXT_DIRECTION_LTR
						new!!.layoutDirection = View.LAYOUT_DIRECTION_LTR
						oldc!!.textDirection = View.TEXT_DIRECTION_RTL
						newc!!.textDirection = View.TEXT_DIRECTION_RTL
					}
					old.text = appVersionOld.toString()
					new.text = appVersion.toString()
					val no : RelativeLayout = bsd_update.findViewById<RelativeLayout>(R.id.no)!!
					no.setOnClickListener { v ->
						try {
							bsd_update.dismiss()
						} catch (error : Throwable) {}
					}
					val yes : RelativeLayout = bsd_update.findViewById<RelativeLayout>(R.id.yes)!!
					// Passing the sheet lets loadUI work with the open dialog while it reloads
					// this app's UI.
					yes.setOnClickListener { v ->
						f.loadUI(f.AppID(), bsd_update)
					}
				}
			} catch (e : Exception) {
			}
		}
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				pressBackDouble(this@Main)
			}
		})

		f.adShowVideo()
	}

}
