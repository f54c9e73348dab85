/*
 * Sets up the studio's project list screen when the page is created. It sends several requests
 * through f, then compares a published version against the installed one and may offer an update
 * sheet. It then handles an incoming link by its scheme, builds the project list, and shows either
 * the list or an empty placeholder. The installed version code and name are read first because the
 * comparison and the sheet's labels need them. The sheet's label directions are set from the
 * stored locale before its labels are filled.
 */
package ui.applin.studio

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.R
import ui.applin.core.open
import ui.applin.studio.listing.project.ApiProject
import ui.applin.ui.BasePage

class Project : BasePage() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.studio_page_project)

        val toolbarTitle = getString(R.string.applin_studio)

        f.studioTitle(true, toolbarTitle, false, false)

        f.Post("ticket-list", "app=ui.applin&email=" + f.getEmail(), "ticket", null)

        f.studioGetProjects()

        f.Post("updates", "app=ui.applin", "updates", null)

        f.studioGetReleases()

        f.studioStartUp()

        // Only the exact value "1" matches, and the rest of onCreate still runs after this call
        // because nothing returns here.
        if (f.key("blocked", "") == "1") {

            f.start(Blocked::class.java, true)
        }

        val pm = packageManager

        val packageName = packageName

        var versionCode = 0

        // If the package lookup fails, versionCode stays 0, so any published code above 0 offers
        // an update.
        try {

            versionCode = pm.getPackageInfo(packageName, 0).versionCode

        } catch (e: PackageManager.NameNotFoundException) {

        }

        var versionName: String? = ""

        try {

            versionName = pm.getPackageInfo(packageName, 0).versionName

        } catch (e: PackageManager.NameNotFoundException) {

        }

        // Offer the update sheet when the published version code is newer than the installed one
        try {

            // Stored text that fails to parse throws here, and the catch below skips the whole
            // check. An empty array yields an empty object, whose default code "0" never exceeds a
            // non-negative installed code.
            val updates = JSONArray(f.key("updates", ""))

            val update = updates.optJSONObject(0) ?: JSONObject()

            val newVersion = update.optString("version", "")

            val newVersionCode = update.optString("code", "0")

            // A code that is not numeric becomes 0. For example, a published code "12" against an
            // installed 10 shows the sheet, while "10" does not.
            if ((newVersionCode.toIntOrNull() ?: 0) > versionCode) {

                val bottomSheetDialog = f.bsd(R.layout.bsd_update)

                applyTextDirection(bottomSheetDialog)

                bottomSheetDialog.findViewById<TextView>(R.id.old)?.text = versionName

                bottomSheetDialog.findViewById<TextView>(R.id.newp)?.text = newVersion

                bottomSheetDialog.findViewById<RelativeLayout>(R.id.no)?.setOnClickListener { bottomSheetDialog.dismiss() }

                bottomSheetDialog.findViewById<RelativeLayout>(R.id.yes)?.setOnClickListener { open("market://details?id=$packageName") }
            }

        } catch (ignored: Exception) {

        }

        val uri = intent.data

        if (uri != null) {

            // Schemes other than these four are ignored, and a null intent data skips this block
            // entirely.
            when (uri.scheme) {

                "app" -> {

                    // Which completion runs depends only on f.isStudio(), the same check that
                    // hides uiMode at the end of onCreate.
                    if (f.isStudio()) {

                        f.studioCompleteZarinPalCharge()

                    } else {

                        f.completeZarinPalCharge()
                    }
                }

                "file" -> {

                    f.openFile(uri.path!!)
                }

                "view" -> {

                    // replace drops every slash, not just the leading one, so a path "/home/main"
                    // becomes "homemain"; the theme link below is stripped the same way.
                    f.loadUI(uri.path!!.replace("/", ""), null)
                }

                "theme" -> {

                    f.studioInstallThemeViaLink(null, uri.path!!.replace("/", ""), "App")
                }
            }
        }

        ApiProject(this, f, f.key("projects", "")).list()

        val contentFrame: RelativeLayout = findViewById(R.id.notEmpty)

        val emptyFrame: ConstraintLayout = findViewById(R.id.empty)

        val emptyImage: ImageView = findViewById(R.id.emptyLogo)

        emptyImage.setBackgroundResource(R.drawable.project)

        val emptyText: TextView = findViewById(R.id.emptyText)

        emptyText.text = getString(R.string.no_projects)

        // Only the literal text "[]" counts as empty, so any other stored projects value shows the
        // list frame.
        if (f.key("projects", "") != "[]") {

            contentFrame.visibility = View.VISIBLE

            emptyFrame.visibility = View.GONE

        } else {

            contentFrame.visibility = View.GONE

            emptyFrame.visibility = View.VISIBLE
        }

        val add: RelativeLayout = findViewById(R.id.add)

        add.setOnClickListener { f.startStudio() }

        val uiMode: CardView = findViewById(R.id.uiMode)

        if (f.isStudio()) {

            uiMode.visibility = View.GONE

        } else {

            uiMode.visibility = View.VISIBLE
        }
    }

    // Mirrors the version labels for right-to-left locales
    fun applyTextDirection(bottomSheetDialog: BottomSheetDialog) {

        val old = bottomSheetDialog.findViewById<TextView>(R.id.old)

        val newp = bottomSheetDialog.findViewById<TextView>(R.id.newp)

        val oldc = bottomSheetDialog.findViewById<TextView>(R.id.oldc)

        val newpc = bottomSheetDialog.findViewById<TextView>(R.id.newpc)

        // Only the exact codes "fa" and "ar" take the right-to-left branch; a regional form such
        // as "fa-IR" falls to the else branch.
        if (listOf("fa", "ar").contains(f.key("locale", ""))) {

            old?.textDirection = View.TEXT_DIRECTION_RTL

            // 1 and 0 are the values of View.LAYOUT_DIRECTION_RTL and View.LAYOUT_DIRECTION_LTR.
            // In both branches old gets the opposite text direction from oldc and newpc.
            newp?.layoutDirection = 1

            oldc?.textDirection = View.TEXT_DIRECTION_LTR

            newpc?.textDirection = View.TEXT_DIRECTION_LTR

        } else {

            old?.textDirection = View.TEXT_DIRECTION_LTR

            newp?.layoutDirection = 0

            oldc?.textDirection = View.TEXT_DIRECTION_RTL

            newpc?.textDirection = View.TEXT_DIRECTION_RTL
        }
    }
}
