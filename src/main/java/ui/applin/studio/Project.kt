package ui.applin.studio

import A5.ProjectLoader
import M2.j
import U0.UriHandler
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import org.json.JSONArray
import ui.applin.R
import ui.applin.ui.BasePage
import x4.DialogClickListener
import x4.AppController
import y4.LinkClickListener
import y4.ProjectClickListener

class Project : BasePage() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.studio_page_project)

        val toolbarTitle = getString(R.string.applin_studio)

        appController().setToolbar(true, toolbarTitle, false, false)

        appController().loadList("ticket-list", "app=ui.applin&email=" + appController().getEmail(), "ticket", null)

        appController().sync()

        appController().loadList("updates", "app=ui.applin", "updates", null)

        appController().checkUpdates()

        appController().init()

        if (appController().prefString("blocked", "") == "1") {

            appController().openPage(Blocked::class.java, true)
        }

        val pm = packageManager

        val packageName = packageName

        var versionCode = 0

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

            val updates = JSONArray(appController().prefString("updates", ""))

            val update = updates.optJSONObject(0) ?: return

            val newVersion = update.optString("version", "")

            val newVersionCode = update.optString("code", "0")

            if ((newVersionCode.toIntOrNull() ?: 0) > versionCode) {

                val bottomSheetDialog = appController().createDialog(R.layout.bsd_update)

                applyTextDirection(bottomSheetDialog)

                bottomSheetDialog.findViewById<TextView>(R.id.old)?.text = versionName

                bottomSheetDialog.findViewById<TextView>(R.id.newp)?.text = newVersion

                bottomSheetDialog.findViewById<RelativeLayout>(R.id.no)?.setOnClickListener(DialogClickListener(5, this, bottomSheetDialog))

                bottomSheetDialog.findViewById<RelativeLayout>(R.id.yes)?.setOnClickListener(ProjectClickListener(this, 0))
            }

        } catch (ignored: Exception) {

        }

        val uri = intent.data

        if (uri != null) {

            when (uri.scheme) {

                "app" -> {

                    if (appController().isCompactMode()) {

                        UriHandler.get(this).handle(intent.data, LinkClickListener(this, 0))

                    } else {

                        UriHandler.get(this).handle(intent.data, LinkClickListener(this, 1))
                    }
                }

                "file" -> {

                    appController().openFile(uri.path!!)
                }

                "view" -> {

                    appController().openView(null, uri.path!!.replace("/", ""))
                }

                "theme" -> {

                    appController().openTheme(null, uri.path!!.replace("/", ""), "App")
                }
            }
        }

        ProjectLoader(this, appController(), appController().prefString("projects", ""), 5).load()

        val contentFrame: RelativeLayout = findViewById(R.id.notEmpty)

        val emptyFrame: ConstraintLayout = findViewById(R.id.empty)

        val emptyImage: ImageView = findViewById(R.id.emptyLogo)

        emptyImage.setBackgroundResource(R.drawable.project)

        val emptyText: TextView = findViewById(R.id.emptyText)

        emptyText.text = getString(R.string.no_projects)

        if (appController().prefString("projects", "") != "[]") {

            contentFrame.visibility = View.VISIBLE

            emptyFrame.visibility = View.GONE

        } else {

            contentFrame.visibility = View.GONE

            emptyFrame.visibility = View.VISIBLE
        }

        val add: RelativeLayout = findViewById(R.id.add)

        add.setOnClickListener(ProjectClickListener(this, 1))

        val uiMode: CardView = findViewById(R.id.uiMode)

        if (appController().isCompactMode()) {

            uiMode.visibility = View.GONE

        } else {

            uiMode.visibility = View.VISIBLE
        }
    }

    // Mirrors the version labels for right-to-left locales
    fun applyTextDirection(bottomSheetDialog: j) {

        val old = bottomSheetDialog.findViewById<TextView>(R.id.old)

        val newp = bottomSheetDialog.findViewById<TextView>(R.id.newp)

        val oldc = bottomSheetDialog.findViewById<TextView>(R.id.oldc)

        val newpc = bottomSheetDialog.findViewById<TextView>(R.id.newpc)

        if (listOf("fa", "ar").contains(appController().prefString("locale", ""))) {

            old?.textDirection = View.TEXT_DIRECTION_RTL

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
