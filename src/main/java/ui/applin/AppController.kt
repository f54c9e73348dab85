package ui.applin

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.core.AppPage
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.UiConfig
import ui.applin.core.isFA
import ui.applin.core.myJson
import ui.applin.core.removeKey
import ui.applin.studio.listing.project.ApiProject

/**
 * The app's controller, created with each activity (Starter, DeepLinks and every BasePage) and
 * reached through the global `f`: the controller created last is the global one. The View screens
 * reach the app through it; where the Compose code has the same job as a top-level function in
 * ui.applin.core, the member hands on to that function.
 */
class AppController(val ac: ComponentActivity) {
    private companion object {
        const val FLOAT = Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    }

    init {
        ui.applin.core.f = this
    }

    fun app(): ComponentActivity? = ac

    fun finish() = ac.finish()

    // ---- storage (the app's keys, see ui/applin/core/CacheKeys.kt) ----

    fun key(name: String, default: String = ""): String = ui.applin.core.key(name, default)

    fun setKey(name: String, value: Any) = ui.applin.core.setKey(name, value.toString())

    fun setKeyRemove(name: String) = removeKey(name)

    /** Keeps a value for the screen that is gone back to. */
    fun keyBack(name: String, value: String) = setKey(name, value)

    fun intKey(name: String): Int = key(name).toIntOrNull() ?: 0

    fun longKey(name: String): Long = key(name).toLongOrNull() ?: 0L

    fun booleanKey(name: String): Boolean = key(name) == "1" || key(name) == "true"

    // ---- account, mode and region ----

    fun getEmail(): String = ui.applin.core.getEmail()

    @get:JvmName("email")
    val email: String get() = getEmail()

    val userName: String get() = ui.applin.core.getUserName()

    val userProfile: String get() = ui.applin.core.getUserProfile()

    fun Profile(): String = userProfile

    fun isStudio(): Boolean = ui.applin.core.isStudio()

    @get:JvmName("studio")
    val isStudio: Boolean get() = isStudio()

    /** The studio's user is in Iran (key "is_iran", set at the start): prices in IRT. */
    fun isIran(): Boolean = key("is_iran") == "1"

    @get:JvmName("iran")
    val isIran: Boolean get() = isIran()

    fun isLargeScreen(): Boolean = ui.applin.core.isLargeScreen()

    // ---- texts, colours, prices ----

    /** Shows a short message over the screen. */
    fun toast(text: String) = Toast.makeText(ac, ui.applin.core.str(text), Toast.LENGTH_LONG).show()

    fun toast(id: Int) = toast(ac.getString(id))

    fun formatedString(text: String): String = ui.applin.core.formatedStringFull(text)

    fun getColor(name: String): String = ui.applin.core.getColor(name)

    fun showPrice(price: Long): String = ui.applin.core.showPrice(price)

    fun showPriceUSD(price: Long): String = ui.applin.core.showPriceUSD(price)

    // ---- the app being edited or run (AppState.UI) ----

    fun AppID(): String = UI.appSettings.appID

    fun AppName(): String = UI.appSettings.appName

    fun AppVersion(): String = UI.appSettings.appVersion

    fun AppVersionCode(): String = UI.appSettings.appVersionCode.toString()

    fun AppLogo(): String = UI.appSettings.appLogo

    fun AppWebSite(): String = UI.appSettings.webSite

    /** The UI as JSON, with the names its file uses ("AppSettings", "AppPages", ...). */
    fun GetUI(): JSONObject = JSONObject(myJson.encodeToString(UiConfig.serializer(), UI))

    private fun setUI(ui: JSONObject) {
        UI = myJson.decodeFromString(UiConfig.serializer(), ui.toString())
    }

    /** The part of the UI at a path of names and indexes ("AppPages/2/Elements"); "" if none. */
    fun value(path: String): Any = node(GetUI(), path) ?: ""

    private fun node(root: Any, path: String): Any? =
        path.split("/").filter { it.isNotEmpty() }.fold(root as Any?) { n, name ->
            when (n) {
                is JSONObject -> n.opt(name)
                is JSONArray -> name.toIntOrNull()?.let { n.opt(it) }
                else -> null
            }
        }

    /** Adds an entry to the list at the path of the UI. */
    fun addValue(path: String, value: Any) {
        val ui = GetUI()
        (node(ui, path) as? JSONArray)?.put(value) ?: return
        setUI(ui)
    }

    /** Removes the entry at the path of the UI. */
    fun removeValue(path: String) {
        val ui = GetUI()
        val parent = node(ui, path.substringBeforeLast("/", ""))
        val name = path.substringAfterLast("/")
        when (parent) {
            is JSONObject -> parent.remove(name)
            is JSONArray -> name.toIntOrNull()?.let { parent.remove(it) }
            else -> return
        }
        setUI(ui)
    }

    /** The studio's projects (key "projects"). */
    fun studioJetProject(): JSONArray = JSONArray(key("projects").ifEmpty { "[]" })

    /** The open project (its place in the list is key "pro:idn"). */
    fun studioGetProject(projects: JSONArray): JSONObject = projects.getJSONObject(intKey("pro:idn"))

    fun ui2JSON(project: JSONObject): JSONObject = project.getJSONObject("ui")

    /** The index of the page of that name in the UI, -1 if there is none. */
    fun findPageByName(name: String): Int = UI.appPages.indexOfFirst { it.name == name }

    fun currentPage(): Int = ui.applin.core.currentPage()

    /**
     * A template of the studio: "page/<Type>" a new page of that type, "list/<Type>" a new item of
     * the listing type (the fields of the UI's type of that name, empty), "Lorem" the elements of a
     * new wizard step.
     */
    fun studioLoadStudio(path: String): String = when {
        path.startsWith("page/") -> myJson.encodeToString(AppPage.serializer(), AppPage(type = path.removePrefix("page/")))
        path.startsWith("list/") -> JSONObject(
            UI.appTypes.find { it.name == path.removePrefix("list/") }?.fields.orEmpty().associate { it.name to it.value }
        ).toString()
        else -> JSONArray().put(JSONObject().put("@Type", "P").put("Text", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.")).toString()
    }

    /**
     * Saves the UI as edited into the open project of the list (key "projects"), closes the sheet
     * it was edited in and shows the screen anew. type names what was edited ("project", "page").
     */
    fun studioSaveEditor(dialog: android.app.Dialog? = null, type: String = "project") {
        val projects = studioJetProject()
        if (intKey("pro:idn") < projects.length()) {
            val project = studioGetProject(projects)
            // Parts of the project's UI that the model does not hold (AppQueries) stay as they are.
            val ui = project.optJSONObject("ui") ?: JSONObject()
            GetUI().let { edited -> edited.keys().forEach { ui.put(it, edited.get(it)) } }
            studioJetProjectSave(projects, false, project, ui, dialog, 1)
        }
        dialog?.dismiss()
        ac.recreate()
    }

    /**
     * Saves ui as the UI of project (the open one, at key "pro:idn" of projects) and makes it the
     * UI the studio edits; the sheet it came from is closed. The callers tag their saves (1 a
     * screen, 2 an editor, 3 before running it); every save is the same.
     */
    @Suppress("UNUSED_PARAMETER")
    fun studioJetProjectSave(projects: JSONArray, backup: Boolean, project: JSONObject, ui: JSONObject, dialog: android.app.Dialog?, code: Int) {
        project.put("ui", ui)
        projects.put(intKey("pro:idn"), project)
        setKey("projects", projects.toString())
        setUI(ui)
        runCatching { dialog?.dismiss() }
    }

    /** The theme shop of the studio (its page "shop.theme"). */
    fun studioThemeShop() {
        AppState.routePage = "Studio.Page"
        AppState.studioPage = "shop.theme"
        startStudio()
    }

    /** The operator a listing query stores for the comparison chosen in the editor (array oql_en). */
    fun studioOqlOpt(option: String): String =
        mapOf("Equals" to "=", "Not equals" to "!=", "Contains" to "~", "Greater than" to ">", "Less than" to "<")[option] ?: "="

    /**
     * Lets the user pick one of the UI's pages for a field: its number goes in, or its name when
     * index is false.
     */
    fun studioPageSelector(field: EditText, index: Boolean = true) {
        val pages = UI.appPages.mapIndexed { i, page -> "$i. " + page.name.ifEmpty { page.titleText }.ifEmpty { page.type } }
        AlertDialog.Builder(ac).setItems(pages.toTypedArray()) { dialog, i ->
            field.setText(if (index) i.toString() else UI.appPages[i].name)
            dialog.dismiss()
        }.show()
    }

    /** Sets the value at a path of the UI ("AppSettings/AppVersion.Code") and keeps it. */
    fun setValue(path: String, value: Any) {
        val ui = GetUI()
        val name = path.substringAfterLast("/")
        when (val parent = node(ui, path.substringBeforeLast("/", ""))) {
            is JSONObject -> parent.put(name, value)
            is JSONArray -> name.toIntOrNull()?.let { parent.put(it, value) }
            else -> return
        }
        setUI(ui)
    }

    /** Shows the value at a path of the UI in a field (a list as one line per entry). */
    fun value(path: String, field: TextView) {
        val v = value(path)
        field.text = if (v is JSONArray) (0 until v.length()).joinToString("\n") { v.optString(it) } else v.toString()
    }

    /** Keeps a field's text at a path of the UI: as text, a whole number, a number, or a list of lines. */
    fun saveValue(path: String, field: TextView) = setValue(path, field.text.toString())

    fun saveValueInt(path: String, field: TextView) = setValue(path, field.text.toString().toIntOrNull() ?: 0)

    fun saveValueFloat(path: String, field: TextView) = setValue(path, field.text.toString().toDoubleOrNull() ?: 0.0)

    fun saveValueArray(path: String, field: TextView) =
        setValue(path, JSONArray(field.text.toString().split("\n").filter { it.isNotBlank() }))

    /**
     * A choice of a list (the spinner's items, of the kind type names: "textstyle", "direction",
     * "stat", ...) shows the value at a path of the UI, and keeps the one picked.
     */
    @Suppress("UNUSED_PARAMETER")
    fun selectValue(type: String, path: String, select: Spinner) {
        val v = value(path).toString()
        (0 until (select.adapter?.count ?: 0)).find { select.adapter.getItem(it).toString() == v }?.let { select.setSelection(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun saveValueSelect(path: String, select: Spinner, type: String) = onSelect(select) { setValue(path, it) }

    /** A yes/no choice ("true"/"false") of a boolean of the UI. */
    fun booleanValue(path: String, select: Spinner) = selectValue("boolean", path, select)

    fun saveValueBoolean(path: String, select: Spinner) = onSelect(select) { setValue(path, it.toBoolean()) }

    private fun onSelect(select: Spinner, save: (String) -> Unit) {
        select.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                save(select.adapter.getItem(position).toString())

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /** A payment key of the app's settings ("PaymentKey.CafeBazaar", ...); "" when unset. */
    fun getPaymentKey(name: String): String = (value("AppSettings/$name") as? String).orEmpty()

    fun studioIsAppLogoSet(): Boolean = AppLogo().isNotEmpty()

    /** The project was set up from a theme that locks it (Theme.Lock). */
    fun studioThemeLockCheckProject(): Boolean = UI.appSettings.themeLock

    /** A project locked by its theme has every page locked too. */
    fun studioThemeLockPages() {
        if (studioThemeLockCheckProject() || key("${AppID()}:theme-lock").isNotEmpty()) UI.appPages.forEach { it.themeLock = true }
    }

    /** The listing items of the app (key "<app>:items"). */
    fun itemList() = Post("item-list", "app=${AppID()}", "${AppID()}:items")

    /** The data of the app's own pages of sales and tickets (its orders and tickets, as the owner sees them). */
    fun studioAddSingles() {
        Post("item-list-admin", "app=${AppID()}&type=Order", "${AppID()}:items:admin:order")
        Post("item-list-admin", "app=${AppID()}&type=Ticket", "${AppID()}:items:admin:ticket")
    }

    /** The text of a review state ("checking", "accepted", ...) in the user's language. */
    fun getStat(stat: String): String = ui.applin.core.str("@$stat")

    // ---- the wallet (ui/applin/core/Wallet.kt, ui/applin/studio/StudioWallet.kt) ----

    fun zeroWallet(aid: String) = ui.applin.core.zeroWallet(aid)

    fun getPrice(aid: String): Long = ui.applin.core.getPrice(aid)

    /** Pays price from the studio's wallet for what title names. */
    fun studioBuy(price: Long, title: String) {
        AppScope.scope.launch(Dispatchers.Main) { ui.applin.studio.studioBuy(price, title) }
    }

    // ---- screens ----

    /** Starts an activity of the app, and closes this one when finish is set. */
    fun start(activity: Class<out Activity>, finish: Boolean = false) {
        ac.startActivity(Intent(ac, activity))
        if (finish) ac.finish()
    }

    /** Starts an activity after a pause of ms milliseconds (and closes this one when finish is set). */
    fun timeout(activity: Class<out Activity>, finish: Boolean, ms: Int) {
        Handler(Looper.getMainLooper()).postDelayed({ start(activity, finish) }, ms.toLong())
    }

    /** Starts an activity in a window of its own beside this one (on a large screen, a floating one). */
    fun startFloat(activity: Class<out Activity>) {
        ac.startActivity(Intent(ac, activity).addFlags(FLOAT))
    }

    fun timeoutFloat(activity: Class<out Activity>, ms: Int) {
        Handler(Looper.getMainLooper()).postDelayed({ startFloat(activity) }, ms.toLong())
    }

    /** Runs page i of the app being edited, as its users see it (the app's runtime in the studio). */
    fun startPage(i: Int) = runPage(i, 0)

    fun startPageFloat(i: Int) = runPage(i, FLOAT)

    private fun runPage(i: Int, flags: Int) {
        ui.applin.core.startPage(i, true)
        AppState.mode = 1
        AppState.routePage = "Compose"
        ac.startActivity(Intent().setClassName(ac, "ui.applin.Starter").addFlags(flags))
    }

    /** Shows the list (notEmpty) when there is something in it, else the empty state. */
    fun emptyCheckView(hasItems: Boolean, notEmpty: View, empty: View) {
        notEmpty.visibility = if (hasItems) View.VISIBLE else View.GONE
        empty.visibility = if (hasItems) View.GONE else View.VISIBLE
    }

    /** A sheet asking yes or no: its title and text; no closes it, the caller binds yes. */
    fun yeno(title: Int, text: Int): BottomSheetDialog {
        val dialog = bsd(R.layout.bsd_yeno)
        dialog.findViewById<TextView>(R.id.title)?.setText(title)
        dialog.findViewById<TextView>(R.id.text)?.setText(text)
        dialog.findViewById<View>(R.id.no)?.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /** Dials a "tel:" link. */
    fun call(url: String) = runCatching { ac.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url))) }

    /** Writes to a "mailto:" link. */
    fun email(url: String) = runCatching { ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url))) }

    /** Removes one of the app's own files (its files folder). */
    fun deleteFile(name: String) = ac.deleteFile(name)

    /** A sheet from the bottom of the screen with the layout in it, shown. */
    fun bsd(layout: Int): BottomSheetDialog {
        val dialog = BottomSheetDialog(ac)
        dialog.setContentView(layout)
        dialog.show()
        return dialog
    }

    /**
     * The head of a studio screen: the title, after the open project's name when path is set; the
     * studio's logo in front of it on a home screen (backIcon), else a back arrow that closes the
     * screen. The manager screens (project) show the project's logo.
     */
    fun studioTitle(backIcon: Boolean, title: String, path: Boolean = false, project: Boolean = false) {
        ac.title = title
        ac.findViewById<TextView>(R.id.title)?.text = if (path) key("pro:name") + " / " + title else title
        val back = ac.findViewById<ImageView>(R.id.back) ?: return
        when {
            backIcon -> back.setImageResource(R.drawable.applin)
            project && AppLogo().isNotEmpty() -> setLogo(back, AppLogo())
            else -> {
                back.setImageResource(R.drawable.bi_bi_arrow_left)
                back.setOnClickListener { ac.onBackPressed() }
            }
        }
    }

    /** An icon "bi bi-<name>[:colour]" (its drawable bi_bi_<name>, tinted) or an image file. */
    fun setLogo(view: ImageView, logo: String) {
        val name = logo.substringBefore(":").trim().replace(" ", "_").replace("-", "_")
        val id = ac.resources.getIdentifier(name, "drawable", ac.packageName)
        when {
            id != 0 -> {
                view.setImageResource(id)
                if (":" in logo) runCatching { view.setColorFilter(android.graphics.Color.parseColor(getColor(logo.substringAfter(":")))) }
            }
            File(logo).isFile -> view.setImageURI(Uri.fromFile(File(logo)))
            else -> view.setImageResource(R.drawable.bi_bi_app)
        }
    }

    /** Shows an image file or link in the view (a link is fetched first). */
    fun setImage(view: ImageView, link: String) {
        if (File(link).isFile) return view.setImageURI(Uri.fromFile(File(link)))
        AppScope.scope.launch {
            val bitmap = runCatching { java.net.URL(link).openStream().use { android.graphics.BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) launch(Dispatchers.Main) { view.setImageBitmap(bitmap) }
        }
    }

    /** Every text view the screen inflates is set in the app's font (the Persian one in Persian). */
    fun setAppFont() {
        val font = appFont() ?: return
        val inflater = ac.layoutInflater
        if (inflater.factory2 != null) return
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: android.content.Context, attrs: AttributeSet): View? {
                if (!name.endsWith("TextView") && !name.endsWith("EditText") && !name.endsWith("Button")) return null
                val view = runCatching {
                    inflater.cloneInContext(context).createView(name, if ('.' in name) null else "android.widget.", attrs)
                }.getOrNull()
                (view as? TextView)?.typeface = font
                return view
            }

            override fun onCreateView(name: String, context: android.content.Context, attrs: AttributeSet): View? =
                onCreateView(null, name, context, attrs)
        }
    }

    fun setFont() = setAppFont()

    private fun appFont(): Typeface? = runCatching { ac.resources.getFont(if (isFA()) R.font.font_fa else R.font.font) }.getOrNull()

    // ---- the server ----

    /**
     * Posts the fields of "a=b&c=d" (as the callers write them, not URL-encoded) to the endpoint
     * acType through the app's Post; the reply is kept under uniqURL when one is given, then
     * handed to the callback on the main thread.
     */
    fun Post(acType: String, requestData: String, uniqURL: String = "", callback: ((String) -> Unit)? = null) =
        Post(acType, requestData.split("&").filter { it.isNotEmpty() }.associate {
            it.substringBefore("=") to it.substringAfter("=", "")
        }, uniqURL, callback)

    fun Post(acType: String, requestData: Map<String, Any?>, uniqURL: String = "", callback: ((String) -> Unit)? = null) {
        AppScope.scope.launch(Dispatchers.Main) {
            ui.applin.core.Post(acType, requestData, uniqURL) { callback?.invoke(it) }
        }
    }

    /** The text a server's answer stands for ("@name" of the app's texts, or the text itself). */
    fun studioResponse(response: String): String = ui.applin.core.str(response.trim())

    fun studioSha3_512(text: String): String = ui.applin.core.sha3_512(text)

    // ---- chats ----

    /** A chat text ciphered as the chat's data format has it (ui.applin.core.encryptAES). */
    fun encryptAES(text: String): String = ui.applin.core.encryptAES(text)

    fun decryptAES(text: String): String = ui.applin.core.decryptAES(text)

    /** The user's chat list (key "<app>:chats"). */
    fun getChat4App() {
        AppScope.scope.launch(Dispatchers.Main) { ui.applin.core.getChat4App() }
    }

    /** The messages with giver (key "<app>:chats:<giver>"). */
    fun getChatRoom4App(giver: String) {
        AppScope.scope.launch(Dispatchers.Main) { ui.applin.core.getChatRoom4App(giver) }
    }

    /** The fields of a form, for Post. */
    fun createFormData(vararg fields: Pair<String, Any?>): Map<String, Any?> = mapOf(*fields)

    // ---- the studio's home ----

    /** The user's tickets to the studio (key "ticket"). */
    fun studioGetTicket() = Post("ticket-list", "app=ui.applin&email=${getEmail()}", "ticket")

    /** The user's releases (key "releases"). */
    fun studioGetReleases() = Post("release-list", "email=${getEmail()}", "releases")

    /** The theme shop (key "ui.applin:themes"). */
    fun studioGetThemes() = Post("theme-list", "", "ui.applin:themes")

    /** The user's ads (key "ui.applin:ads"). */
    fun studioGetAds() = Post("ad-list", "email=${getEmail()}", "ui.applin:ads")

    /** The studio's published versions (key "updates"). */
    fun studioUpdate() = Post("updates", "app=ui.applin", "updates")

    /** The studio wallet: its payments (key "ui.applin:orders", the list of studio/Orders) and balance. */
    fun studioGetWallet() {
        AppScope.scope.launch(Dispatchers.Main) { ui.applin.core.getWallet("ui.applin") }
    }

    /** The chats left to each project, as the server counts them, into the project list. */
    fun studioGetProjects() {
        val projects = studioJetProject()
        for (i in 0 until projects.length()) {
            val id = projects.getJSONObject(i).optString("id")
            Post("chat-count", "app=$id") { count ->
                val now = studioJetProject()
                val project = (0 until now.length()).map { now.getJSONObject(it) }.find { it.optString("id") == id }
                if (project != null && count.toIntOrNull() != null) {
                    project.put("chats", count.toInt())
                    setKey("projects", now.toString())
                }
            }
        }
    }

    /** The studio's first start begins with an empty project list. */
    fun studioStartUp() {
        if (key("projects").isEmpty()) setKey("projects", "[]")
    }

    /** The project list of the studio's home: the projects, or the empty state when there are none. */
    fun studioProjectPage() {
        val projects = key("projects").ifEmpty { "[]" }
        ac.findViewById<ImageView>(R.id.emptyLogo)?.setBackgroundResource(R.drawable.project)
        ac.findViewById<TextView>(R.id.emptyText)?.text = ac.getString(R.string.no_projects)
        val empty = projects == "[]"
        ac.findViewById<View>(R.id.notEmpty)?.visibility = if (empty) View.GONE else View.VISIBLE
        ac.findViewById<ConstraintLayout>(R.id.empty)?.visibility = if (empty) View.VISIBLE else View.GONE
        if (!empty) ApiProject(ac as androidx.appcompat.app.AppCompatActivity, this, projects).list()
    }

    /**
     * Opens a published app by its id: the studio's link a/<id> does it (DeepLink, LaunchApp).
     * An open sheet is closed first.
     */
    fun loadUI(aid: String, dialog: android.app.Dialog?) {
        dialog?.dismiss()
        studioLink("a", aid)
    }

    /** Sets a theme up from the shop by its app id (the studio's link t/<id>), of the given type. */
    fun studioInstallThemeViaLink(dialog: android.app.Dialog?, appID: String, type: String) {
        dialog?.dismiss()
        setKey("type_theme_select", type)
        studioLink("t", appID)
    }

    private fun studioLink(op: String, id: String) {
        AppState.deeplink = Uri.Builder().scheme("applin").authority("studio").appendPath(op).appendPath(id).build().toString()
        startStudio()
    }

    /** The Compose studio (Starter), where new projects are made and studio links are followed. */
    fun startStudio() {
        ac.startActivity(Intent().setClassName(ac, "ui.applin.Starter"))
    }

    /**
     * The return from ZarinPal's payment page (link app://...?Authority=..&Status=OK|NOK). The
     * payment would be verified with ZarinPal, which cannot be reached here: it counts as not made,
     * so no wallet is charged.
     */
    fun studioCompleteZarinPalCharge() = completeZarinPalCharge()

    fun completeZarinPalCharge() = toast("@your_payment_was_not_successful")

    /** Opens one of the app's files (a release .app or .apk in its files folder) in the app that views it. */
    fun openFile(name: String) {
        val file = File(name).takeIf { it.isAbsolute } ?: File(ac.filesDir, name)
        val uri = androidx.core.content.FileProvider.getUriForFile(ac, "ui.applin.provider", file)
        // Without an app that views it, nothing opens.
        runCatching { ac.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)) }
    }
}
