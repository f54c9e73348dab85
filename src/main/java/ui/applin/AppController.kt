/*
 * Bridges the View-based screens to the app's shared state. Each instance wraps one activity,
 * becomes the global f when it is created, and hands storage, texts, server posts and page starts
 * on to the top-level functions of ui.applin.core. The UI model (UI) is edited as JSON: GetUI
 * serialises it, node walks a slash path through that copy, setValue, addValue or removeValue
 * change the copy, and setUI decodes it back. studioSaveEditor then merges the model into the open
 * project under key "projects". Editor sheets keep their working lists in keys and copy them into
 * a field only when their button is pressed. Page runs go through runPage, which picks a View
 * activity by page type or falls back to the Compose Starter.
 */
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
import kotlinx.serialization.encodeToString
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
import androidx.recyclerview.widget.RecyclerView
import ui.applin.studio.listing.editor.ApiEditor
import ui.applin.studio.listing.icon.loadIcons
import ui.applin.studio.listing.project.ApiProject
import ui.applin.studio.listing.route.listRoutes
import ui.applin.ui.listing.list.loadGalleryList
import ui.applin.ui.listing.list.loadInfoList
import ui.applin.ui.listing.list.loadList

/**
 * The app's controller, created with each activity (Starter, DeepLinks and every BasePage) and
 * reached through the global `f`: the controller created last is the global one. The View screens
 * reach the app through it; where the Compose code has the same job as a top-level function in
 * ui.applin.core, the member hands on to that function.
 */
class AppController(val ac: ComponentActivity) {
    /**
     * commandLines turns {"name":"toast","args":["hi"]} into "toast::hi" and keeps an entry that
     * is a plain string as it is; commands below does the reverse.
     */
    private companion object {
        /**
         * Launch-adjacent together with new and multiple task lets the started screen open in a
         * task of its own next to this one, even when a task for it already exists.
         */
        const val FLOAT = Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        /**
         * The request code of diskUpload's picker; diskUploaded ignores results that carry any
         * other code.
         */
        const val UPLOAD = 7

        /** The key of the new listing item an editor fills in (studioLoadEditor). */
        const val ITEM = "editor:item"

        /** A route's commands as the route editor shows them, one a line: "cmd::arg1::arg2". */
        fun commandLines(commands: JSONArray): List<String> = (0 until commands.length()).map { i ->
            commands.optJSONObject(i)?.let { c -> (listOf(c.optString("name")) + (c.optJSONArray("args")?.let { a -> (0 until a.length()).map { a.optString(it) } } ?: emptyList())).joinToString("::") }
                ?: commands.optString(i)
        }

        /** Commands a line ("cmd::arg1::arg2") as the UI holds them. */
        fun commands(lines: List<String>): JSONArray = JSONArray(lines.map { line ->
            val parts = line.split("::")
            // Each line becomes a command with empty cmds: "toast::hi" gives name "toast" and args
            // ["hi"], and a line without "::" gets no args. commandLines drops nested cmds, so a
            // round trip through the route editor keeps only each command's name and args.
            JSONObject().put("name", parts[0]).put("args", JSONArray(parts.drop(1))).put("cmds", JSONArray())
        })
    }

    init {
        // Every new controller replaces the global one, so f always points at the controller of
        // the activity created last, even while older activities still live.
        ui.applin.core.f = this
    }

    /**
     * The controller of a Compose screen of the old runtime (ui/applin/ui/Compose.kt): it serves the
     * Compose activity; the View activity it is also given is a bare one, none of the app's screens.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(view: androidx.appcompat.app.AppCompatActivity, compose: ComponentActivity) : this(compose)

    fun app(): ComponentActivity? = ac

    fun finish() = ac.finish()

    // ---- storage (the app's keys, see ui/applin/core/CacheKeys.kt) ----

    fun key(name: String, default: String = ""): String = ui.applin.core.key(name, default)

    /**
     * Any value is stored as its toString, so numbers and booleans come back as text:
     * setKey("currentPage", 3) stores "3".
     */
    fun setKey(name: String, value: Any) = ui.applin.core.setKey(name, value.toString())

    fun setKeyRemove(name: String) = removeKey(name)

    /** Keeps a value for the screen that is gone back to. */
    fun keyBack(name: String, value: String) = setKey(name, value)

    /**
     * An empty or non-numeric value reads as 0, so an unset "pro:idn" means the first project.
     */
    fun intKey(name: String): Int = key(name).toIntOrNull() ?: 0

    fun longKey(name: String): Long = key(name).toLongOrNull() ?: 0L

    /**
     * Only "1" and "true" count as true; "yes", "TRUE" and the empty value all read as false.
     */
    fun booleanKey(name: String): Boolean = key(name) == "1" || key(name) == "true"

    // ---- account, mode and region ----

    fun getEmail(): String = ui.applin.core.getEmail()

    /**
     * The property's default getter, getEmail(), would clash on the JVM with the function above;
     * naming it email avoids that.
     */
    @get:JvmName("email")
    val email: String get() = getEmail()

    val userName: String get() = ui.applin.core.getUserName()

    val userProfile: String get() = ui.applin.core.getUserProfile()

    fun Profile(): String = userProfile

    fun isStudio(): Boolean = ui.applin.core.isStudio()

    /**
     * The same clash as for email: the default getter isStudio() would match the function, so the
     * getter is named studio.
     */
    @get:JvmName("studio")
    val isStudio: Boolean get() = isStudio()

    /** The studio's user is in Iran (key "is_iran", set at the start): prices in IRT. */
    fun isIran(): Boolean = key("is_iran") == "1"

    /**
     * Named iran for the same reason: the default getter would clash with isIran().
     */
    @get:JvmName("iran")
    val isIran: Boolean get() = isIran()

    fun isLargeScreen(): Boolean = ui.applin.core.isLargeScreen()

    // ---- texts, colours, prices ----

    /** Shows a short message over the screen. */
    fun toast(text: String) = Toast.makeText(ac, ui.applin.core.str(text), Toast.LENGTH_LONG).show()

    /**
     * Resource texts take the same path, so they too pass through str before they are shown.
     */
    fun toast(id: Int) = toast(ac.getString(id))

    fun formatedString(text: String): String = ui.applin.core.formatedStringFull(text)

    /** The colour of a theme name or hex colour; no colour ("") is transparent ("gone"). */
    fun getColor(name: String): String = ui.applin.core.getColor(name.ifEmpty { "gone" })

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

    /**
     * Every edit path ends here. The changed JSON copy is decoded into a new UiConfig, which
     * replaces UI as a whole.
     */
    private fun setUI(ui: JSONObject) {
        UI = myJson.decodeFromString(UiConfig.serializer(), ui.toString())
    }

    /**
     * The part of the UI at a path of names and indexes ("AppPages/2/Elements"); "" if none. A path
     * under "editor:item" is in the listing item an editor fills in.
     */
    fun value(path: String): Any = node(root(path), path.removePrefix(ITEM)) ?: ""

    /**
     * An empty or unset item key starts from an empty object. Reading a field of a new item
     * therefore yields "" rather than failing. Any other path reads a fresh copy of the model,
     * which is not UI itself until setUI.
     */
    private fun root(path: String): Any = if (path.startsWith(ITEM)) JSONObject(key(ITEM).ifEmpty { "{}" }) else GetUI()

    /**
     * Walks one segment at a time: objects by name, arrays by index. A missing name, an index that
     * is not a number or a leaf in the way gives null. Empty segments are skipped, so
     * "AppPages//2/" reads as "AppPages/2", and "" returns the root.
     */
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
        // Works on a fresh copy. When the path is not an array, nothing is put and UI is left as
        // it is.
        val ui = GetUI()
        (node(ui, path) as? JSONArray)?.put(value) ?: return
        setUI(ui)
    }

    /** Removes the entry at the path of the UI. */
    fun removeValue(path: String) {
        val ui = GetUI()
        // The parent is everything before the last slash, and a path without a slash takes the
        // root as parent. For example, "AppPages/2" removes index 2 of AppPages, and the later
        // pages shift down one.
        val parent = node(ui, path.substringBeforeLast("/", ""))
        val name = path.substringAfterLast("/")
        // Only a missing parent returns early. A name that is not a number under an array removes
        // nothing, and the unchanged copy is still decoded back.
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

    /**
     * getJSONObject throws when the project has no "ui" object; runQueries catches that.
     */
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
        // A new page is a default AppPage with only its type set, encoded with the model's own
        // field names.
        path.startsWith("page/") -> myJson.encodeToString(AppPage.serializer(), AppPage(type = path.removePrefix("page/")))
        // The new item maps each field name of the type with that name to the field's value; an
        // unknown type gives "{}".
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
        // The project list is read fresh from the key, changed, and written back whole by
        // studioJetProjectSave.
        val projects = studioJetProject()
        // When "pro:idn" points past the list, as it does when the list is empty, nothing is
        // saved, but the sheet still closes and the screen is rebuilt.
        if (intKey("pro:idn") < projects.length()) {
            val project = studioGetProject(projects)
            // Parts of the project's UI that the model does not hold (AppQueries) stay as they are.
            val ui = project.optJSONObject("ui") ?: JSONObject()
            // Each top-level key of the edited model overwrites the same key of the stored UI.
            // Keys the model lacks survive, and nothing stored is removed.
            GetUI().let { edited -> edited.keys().forEach { ui.put(it, edited.get(it)) } }
            // Code 1 tags a screen's save. studioJetProjectSave also decodes the merged UI back
            // into UI.
            studioJetProjectSave(projects, false, project, ui, dialog, 1)
        }
        dialog?.dismiss()
        // Rebuilding the activity binds every view again from the saved model.
        ac.recreate()
    }

    /**
     * Saves ui as the UI of project (the open one, at key "pro:idn" of projects) and makes it the
     * UI the studio edits; the sheet it came from is closed. The callers tag their saves (1 a
     * screen, 2 an editor, 3 before running it); every save is the same.
     */
    @Suppress("UNUSED_PARAMETER")
    fun studioJetProjectSave(projects: JSONArray, backup: Boolean, project: JSONObject, ui: JSONObject, dialog: android.app.Dialog?, code: Int) {
        // Putting the project at index "pro:idn" replaces the entry there, so this also works for
        // a project object that was not taken from this array.
        project.put("ui", ui)
        projects.put(intKey("pro:idn"), project)
        setKey("projects", projects.toString())
        setUI(ui)
        // A dismiss that fails does not undo the save, which has already been written.
        runCatching { dialog?.dismiss() }
    }

    /** The theme shop of the studio (its page "shop.theme"). */
    fun studioThemeShop() {
        // routePage and studioPage are set first as global state for the Starter; startStudio
        // passes nothing in its intent.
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
        // Each entry reads "<index>. <label>", the label falling back from the name to the title
        // text to the type: page 2 with no name and title "Home" shows "2. Home".
        val pages = UI.appPages.mapIndexed { i, page -> "$i. " + page.name.ifEmpty { page.titleText }.ifEmpty { page.type } }
        AlertDialog.Builder(ac).setItems(pages.toTypedArray()) { dialog, i ->
            field.setText(if (index) i.toString() else UI.appPages[i].name)
            dialog.dismiss()
        }.show()
    }

    /** Sets the value at a path of the UI ("AppSettings/AppVersion.Code") and keeps it. */
    fun setValue(path: String, value: Any) {
        // The root is the editor's item when the path starts with "editor:item", else a fresh copy
        // of the model.
        val ui = root(path)
        // The last segment is the name that is set, so a path without a slash sets a key of the
        // root itself.
        val name = path.substringAfterLast("/")
        // The parent path drops the item prefix first, so "editor:item/Title" sets Title on the
        // item object. An array index past the end is padded with nulls by JSONArray.put.
        when (val parent = node(ui, path.removePrefix(ITEM).substringBeforeLast("/", ""))) {
            is JSONObject -> parent.put(name, value)
            is JSONArray -> name.toIntOrNull()?.let { parent.put(it, value) }
            else -> return
        }
        // An item edit is kept as text under key "editor:item"; any other edit replaces UI by
        // decoding the changed copy.
        if (path.startsWith(ITEM)) setKey(ITEM, ui.toString()) else setUI(ui as JSONObject)
    }

    /** Shows the value at a path of the UI in a field (a list as one line per entry, a command as "cmd::args"). */
    fun value(path: String, field: TextView) {
        val v = value(path)
        // Routes, and lists whose names end in Click or Tap, show one command a line as
        // "cmd::arg". Other arrays show each entry's string, with objects as their JSON text.
        field.text = if (v is JSONArray) {
            if (isCommands(path)) commandLines(v).joinToString("\n") else (0 until v.length()).joinToString("\n") { v.optString(it) }
        } else v.toString()
    }

    /** The lists of commands of the UI: routes, and what a click or tap runs. */
    private fun isCommands(path: String): Boolean = path.substringAfterLast("/").let { it == "Routes" || it.endsWith("Click") || it.endsWith("Tap") }

    /** Keeps a field's text at a path of the UI: as text, a whole number, a number, or a list of lines. */
    fun saveValue(path: String, field: TextView) = setValue(path, field.text.toString())

    /**
     * Text that is not a whole number is kept as 0, so clearing the field writes 0.
     */
    fun saveValueInt(path: String, field: TextView) = setValue(path, field.text.toString().toIntOrNull() ?: 0)

    /**
     * Text that is not a number is kept as 0.0.
     */
    fun saveValueFloat(path: String, field: TextView) = setValue(path, field.text.toString().toDoubleOrNull() ?: 0.0)

    fun saveValueArray(path: String, field: TextView) {
        // Blank lines are dropped, so an empty field saves an empty list.
        val lines = field.text.toString().split("\n").filter { it.isNotBlank() }
        // A line that parses as a JSON object is kept as an object, and any other line as text:
        // {"Name":"a","Value":"b"} becomes an object, while "red" stays a string.
        setValue(path, if (isCommands(path)) commands(lines) else JSONArray(lines.map { runCatching { JSONObject(it) }.getOrDefault(it) }))
    }

    /**
     * A choice of a list (the spinner's items, of the kind type names: "textstyle", "direction",
     * "stat", ...) shows the value at a path of the UI, and keeps the one picked.
     */
    @Suppress("UNUSED_PARAMETER")
    fun selectValue(type: String, path: String, select: Spinner) {
        // The stored value is compared as text with each item's text. With no match, or no
        // adapter, the spinner stays where it is.
        val v = value(path).toString()
        (0 until (select.adapter?.count ?: 0)).find { select.adapter.getItem(it).toString() == v }?.let { select.setSelection(it) }
    }

    /**
     * The listener is bound at once. The spinner's first selection event may therefore also save,
     * writing the item it shows at that moment.
     */
    @Suppress("UNUSED_PARAMETER")
    fun saveValueSelect(path: String, select: Spinner, type: String) = onSelect(select) { setValue(path, it) }

    /** A yes/no choice of a boolean of the UI (its labels R.array.bool, its values "true"/"false" R.array.bool_en). */
    fun booleanValue(path: String, select: Spinner) =
        select.setSelection(ac.resources.getStringArray(R.array.bool_en).indexOf(value(path).toString()).coerceAtLeast(0))

    /**
     * The bool_en entry at the picked position is saved as a real boolean, so "true" becomes true
     * and any other text false.
     */
    fun saveValueBoolean(path: String, select: Spinner) = onSelect(select) {
        setValue(path, ac.resources.getStringArray(R.array.bool_en)[select.selectedItemPosition].toBoolean())
    }

    /**
     * Replaces any listener the spinner had. What is saved is the adapter item's toString, not its
     * position.
     */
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
        // Locks every page of the model when the project setting is on, or when key
        // "<AppID>:theme-lock" has any value. Nothing here clears a lock or saves the project.
        if (studioThemeLockCheckProject() || key("${AppID()}:theme-lock").isNotEmpty()) UI.appPages.forEach { it.themeLock = true }
    }

    /** The listing items of the app (key "<app>:items"). */
    fun itemList() = Post("item-list", "app=${AppID()}", "${AppID()}:items")

    /** The data of the app's own pages of sales and tickets (its orders and tickets, as the owner sees them). */
    fun studioAddSingles() {
        // The two replies go under separate keys, one for orders and one for tickets, and no
        // callback is given.
        Post("item-list-admin", "app=${AppID()}&type=Order", "${AppID()}:items:admin:order")
        Post("item-list-admin", "app=${AppID()}&type=Ticket", "${AppID()}:items:admin:ticket")
    }

    /** The text of a review state ("checking", "accepted", ...) in the user's language. */
    fun getStat(stat: String): String = ui.applin.core.str("@$stat")

    // ---- the app's pages as the old runtime shows them (ui/applin/ui/page, ui/applin/ui/single) ----

    private fun page(i: Int = currentPage()): AppPage = ui.applin.core.appPage(i)

    /** The type of page i of the app ("Main", "Form", "Listing", ...). */
    fun PageType(i: Int): String = page(i).type

    /** A value of page i as the UI names it ("Name", "Listing.Type", ...). */
    fun Page(i: Int, name: String): String = value("AppPages/$i/$name").toString()

    /** Page i as JSON: a listing element shows the listing such a page sets up ("Name", "Listing.Type"). */
    fun dataPage(i: Int): JSONObject = value("AppPages/$i") as? JSONObject ?: JSONObject()

    fun MainPage(): Int = UI.appSettings.mainPage

    fun MainCenter(): Boolean = page().mainCenter

    fun ListingType(): String = page().listingType

    /** The items a listing page holds itself (shown in the studio, and where the server has none). */
    fun Items(): JSONArray = value("AppPages/${currentPage()}/Items") as? JSONArray ?: JSONArray()

    fun lenEBookPage(): Int = page().pages.size

    /** The style the page's listing items share (key "Item.Style"). */
    fun ItemStyle() = setKey("Item.Style", (value("AppPages/${currentPage()}/Item.Style") as? JSONObject ?: JSONObject()).toString())

    /** The elements the page shows: a wizard's step or an e-book's page of them, else its own. */
    private fun elementsPath(): String {
        // The step shown comes from key "<page>:currentWizardPage" or "<page>:currentEBookPage",
        // "0" when unset: page 3 of type Wizard on step 1 gives "AppPages/3/Pages/1".
        val p = currentPage()
        return when (page().type) {
            "Wizard" -> "AppPages/$p/Pages/" + key("$p:currentWizardPage").ifEmpty { "0" }
            "EBook" -> "AppPages/$p/Pages/" + key("$p:currentEBookPage").ifEmpty { "0" }
            else -> "AppPages/$p/Elements"
        }
    }

    /** Keeps the elements the page shows under key "Elements", which its list is built from. */
    fun Elements() = setKey("Elements", (value(elementsPath()) as? JSONArray ?: JSONArray()).toString())

    /** The page's title bar: shown as the page sets it (Title.Show, its colour, text and style); its back logo closes the page. */
    fun Title() {
        val p = page()
        // A screen without a title bar is left as it is.
        val bar = ac.findViewById<View>(R.id.titleBar) ?: return
        bar.visibility = if (p.titleShow) View.VISIBLE else View.GONE
        // A colour that fails to parse makes parseColor throw, and the bar keeps the colour it
        // had.
        runCatching { bar.setBackgroundColor(android.graphics.Color.parseColor(getColor(p.titleColor))) }
        ac.findViewById<TextView>(R.id.title)?.let {
            // The title falls back to the page's name and its colour to "dark"; the empty font
            // picks the app's own.
            setTypeFace(it, formatedString(ui.applin.core.str(p.titleText.ifEmpty { p.name })), p.titleTextColor.ifEmpty { "dark" }, "", p.titleTextStyle, p.titleTextSize)
        }
        ac.findViewById<ImageView>(R.id.back)?.let {
            // Without a back logo of its own, the arrow takes the title's text colour, for example
            // "bi bi-arrow-left:white".
            setImageLogo(it, p.titleBackLogo.ifEmpty { "bi bi-arrow-left:" + p.titleTextColor.ifEmpty { "dark" } })
            it.setOnClickListener { ac.onBackPressed() }
        }
    }

    /** The page's direction: its own (Dir), else right to left in Persian and Arabic. */
    fun CheckDir() {
        // Dir is lower-cased, so "RTL" counts too. An unset or other Dir follows key "locale":
        // "fa" and "ar" give right to left, and every other value left to right.
        ac.window.decorView.layoutDirection = when (page().dir.lowercase()) {
            "rtl" -> View.LAYOUT_DIRECTION_RTL
            "ltr" -> View.LAYOUT_DIRECTION_LTR
            else -> if (key("locale") == "fa" || key("locale") == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }

    /** Adds or removes a rule of the view's place in its RelativeLayout (13: centred in it). */
    fun addOrRemoveProperty(view: View, verb: Int, add: Boolean) {
        // A view that is not in a RelativeLayout is left unchanged.
        val params = view.layoutParams as? android.widget.RelativeLayout.LayoutParams ?: return
        if (add) params.addRule(verb) else params.removeRule(verb)
        // Setting the params back asks for a new layout, which is what makes the changed rule take
        // effect.
        view.layoutParams = params
    }

    /** A text in the colour, font ("" the app's), style ("Bold", "Italic", ...) and size (sp) given. */
    fun setTypeFace(view: TextView, text: String, color: String, font: String, style: String, size: Int) {
        view.text = text
        runCatching { view.setTextColor(android.graphics.Color.parseColor(getColor(color))) }
        typeface(view, font, style, size)
    }

    /** A field's hint, in the colour, font, style and size given. */
    fun setTypeFaceHint(view: TextView, hint: String, color: String, font: String, style: String, size: Int) {
        view.hint = hint
        runCatching { view.setHintTextColor(android.graphics.Color.parseColor(getColor(color))) }
        typeface(view, font, style, size)
    }

    private fun typeface(view: TextView, font: String, style: String, size: Int) {
        val s = style.lowercase()
        // A named font is looked up as a font resource, lower-cased with dashes made underscores
        // ("My-Font" gives my_font). A missing font, or one that cannot be loaded, falls back to
        // the app font.
        val face = if (font.isEmpty()) appFont()
        else ac.resources.getIdentifier(font.lowercase().replace("-", "_"), "font", ac.packageName).takeIf { it != 0 }
            ?.let { runCatching { ac.resources.getFont(it) }.getOrNull() } ?: appFont()
        // The style text is searched for "bold" and "italic" in any case, so "BoldItalic" gives
        // both. A null face keeps the default typeface in that style.
        view.setTypeface(face, (if ("bold" in s) Typeface.BOLD else 0) or (if ("italic" in s) Typeface.ITALIC else 0))
        // A size of 0 or less keeps the view's current size; otherwise the size is taken in sp,
        // the unit the textSize setter uses.
        if (size > 0) view.textSize = size.toFloat()
    }

    fun copy(text: String) = ui.applin.core.copy(text)

    /** The value of the choice of that name among a select's items ({"Name", "Value"}, or plain texts: the text itself). */
    fun findValueByName(items: JSONArray, name: String): String = (0 until items.length()).firstNotNullOfOrNull { i ->
        items.optJSONObject(i)?.takeIf { it.optString("Name") == name }?.optString("Value") ?: items.optString(i).takeIf { it == name }
    } ?: name

    /** Opens page i after ms milliseconds, closing this one when finish is set. */
    fun timeoutPage(i: Int, finish: Boolean, ms: Int) {
        // Posted to the main looper whichever thread calls. ms is whole milliseconds; RunRoutes
        // passes seconds times 1000.
        Handler(Looper.getMainLooper()).postDelayed({
            startPage(i)
            if (finish) ac.finish()
        }, ms.toLong())
    }

    fun saveData(name: String, value: String) = setKey(name, value)

    /** Sends a new item of the app (a ticket, ...) to its server as the user. */
    fun itemNew(type: String, item: JSONObject, stat: String, email: String) {
        // The item goes as JSON text, under the app of AppID; the call's result is not used here.
        AppScope.scope.launch(Dispatchers.Main) { ui.applin.core.itemNew(type, item.toString(), stat, email, AppID()) }
    }

    /** The time of day of a chat message. */
    fun showTime(date: String): String = ui.applin.core.showChatTime(date)

    /** Whom the chat page is with (its Chat.Email). */
    fun ChatEmail(): String = formatedString(page().chatEmail)

    /** A splash page: its logo, text and progress. */
    fun Splash() {
        val p = page()
        ac.findViewById<ImageView>(R.id.splashLogo)?.let {
            // With no logo the view is hidden, but it is still sized below.
            if (p.splashLogo.isEmpty()) it.visibility = View.GONE else setImageLogo(it, p.splashLogo)
            // The logo size is in dp: 64 on a screen of density 3.0 gives 192 px, used for both
            // width and height.
            it.layoutParams = it.layoutParams.apply { width = (p.splashLogoSize * ac.resources.displayMetrics.density).toInt(); height = width }
        }
        ac.findViewById<TextView>(R.id.splashText)?.let { setTypeFace(it, formatedString(ui.applin.core.str(p.splashText)), p.splashTextColor.ifEmpty { "dark" }, "", p.splashTextStyle, p.splashTextSize) }
        ac.findViewById<View>(R.id.splashProgress)?.visibility = if (p.splashProgressShow) View.VISIBLE else View.GONE
    }

    /** What the app's pages need from its server: its published versions, its items and the user's conversations. */
    fun get4App() {
        // Published versions go under "<AppID>:updates" and items under "<AppID>:items". Chats are
        // fetched only when the e-mail is not empty.
        Post("updates", "app=${AppID()}", "${AppID()}:updates")
        itemList()
        if (email.isNotEmpty()) getChat4App()
    }

    /** The empty state of a listing page: its text and logo. */
    fun EmptyPage() {
        val p = page()
        // The empty text's colour defaults to "secondary".
        ac.findViewById<TextView>(R.id.emptyText)?.let { setTypeFace(it, formatedString(ui.applin.core.str(p.emptyText)), p.emptyTextColor.ifEmpty { "secondary" }, "", p.emptyTextStyle, p.emptyTextSize) }
        // A blank logo keeps whatever the layout already shows.
        ac.findViewById<ImageView>(R.id.emptyLogo)?.let { if (p.emptyLogo.isNotEmpty()) setImageLogo(it, p.emptyLogo) }
    }

    /** A chat page keeps its bar above the keyboard. */
    fun fitPage() = ac.window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    /**
     * The app's listing queries (its UI's "AppQueries", "page::field::op::value", as the query
     * manager writes them) over its items (key "<app>:items"): a page's items are those that pass
     * each of its queries (key "<app>:items:<page>").
     */
    fun runQueries() {
        // Queries are read from the stored project's UI rather than from UI, since the model does
        // not hold AppQueries. With no open project or no such list, nothing runs.
        val queries = runCatching { ui2JSON(studioGetProject(studioJetProject())).optJSONArray("AppQueries") }.getOrNull() ?: return
        // Items that are unset or unreadable as a JSON array stop the run.
        val items = runCatching { JSONArray(key("${AppID()}:items")) }.getOrNull() ?: return
        (0 until queries.length()).map { queries.optString(it).split("::") }.filter { it.size == 4 }.groupBy { it[0] }.forEach { (name, tests) ->
            val kept = (0 until items.length()).mapNotNull { items.optJSONObject(it) }.filter { item ->
                tests.all { (_, field, op, v) -> passes(item.optString(field), op, v) }
            }
            // Queries are grouped by page, so a page with "Shop::price::<::100" and
            // "Shop::stock::>::0" keeps the items that pass both. Each page's key is rewritten on
            // every run, as an empty list when none pass. A query line that does not split into
            // exactly four parts is ignored.
            setKey("${AppID()}:items:$name", JSONArray(kept).toString())
        }
    }

    private fun passes(value: String, op: String, wanted: String): Boolean {
        // When both sides are numbers they compare as numbers, so "10" is greater than "9";
        // otherwise they compare as text, where "10" is less than "9".
        val order = value.toDoubleOrNull()?.let { a -> wanted.toDoubleOrNull()?.let { a.compareTo(it) } } ?: value.compareTo(wanted)
        // Contains ignores the order. Any operator other than !=, ~, > and < is taken as equals.
        return when (op) {
            "!=" -> order != 0
            "~" -> wanted in value
            ">" -> order > 0
            "<" -> order < 0
            else -> order == 0
        }
    }

    // ---- the studio in the app's pages (mode studio: its pages can be edited where they show) ----

    /** In the studio, the page's edit button: the page's JSON in the studio's page editor. */
    fun studioEdit() {
        val edit = ac.findViewById<View>(R.id.studioEdit) ?: return
        // The button shows only in the studio, and only on pages whose studioShow is set.
        edit.visibility = if (isStudio && page().studioShow) View.VISIBLE else View.GONE
        edit.setOnClickListener {
            val i = currentPage()
            // The page's index, a name to show (its name, else its type) and its JSON are handed
            // to the JSON editor through these keys before it starts.
            setKey("json:page", i)
            setKey("json:name", page(i).name.ifEmpty { page(i).type })
            setKey("json:data", dataPage(i).toString())
            start(ui.applin.studio.JSONEditor::class.java)
        }
    }

    /** In the studio, the button of the page's settings (its colour, cover, title bar, timeout, ...). */
    fun studioEditMore() {
        val more = ac.findViewById<View>(R.id.studioMore) ?: return
        more.visibility = if (isStudio && page().studioShow) View.VISIBLE else View.GONE
        // The editor lists the page's own fields and is titled with the page's type.
        more.setOnClickListener { editFields("AppPages/${currentPage()}", PageType(currentPage())) }
    }

    /** In the studio, an element of the page in an editor of its fields. */
    fun studioEditElement(i: Int, type: String) = editFields("${elementsPath()}/$i", type)

    /**
     * An editor of the values at path (an element or a page): each text, number or yes/no it has,
     * edited as its name says (a colour, logo, link, style, direction, page, commands ...).
     */
    private fun editFields(path: String, title: String) {
        // Only an object at the path can be edited; anything else opens nothing.
        val node = value(path) as? JSONObject ?: return
        val fields = JSONArray()
        node.keys().forEach { name ->
            val v = node.get(name)
            // The first matching case wins, so the order matters. Booleans come before the name
            // checks, command lists before other arrays, and values that are neither text nor
            // numbers are dropped before the name rules. For example, "TitleColor" gives "color",
            // "OnClick" gives "route", and "@Type" is never offered.
            val type = when {
                name == "@Type" -> return@forEach
                v is Boolean -> "boolean"
                isCommands(name) -> "route"
                name == "Web.Routes" -> "webroute"
                v is JSONArray -> if (name.contains("Gallery")) "gallery" else "list"
                v !is String && v !is Number -> return@forEach
                name.endsWith("Color") -> "color"
                name.endsWith("Style") -> "textstyle"
                name == "Dir" -> "direction"
                name == "Dir.Text" -> "textdirection"
                name == "Input.Type" -> "inputtype"
                name.endsWith("Logo") || name.endsWith("Logo.Hover") -> "logo"
                name == "Src" || name == "Cover" -> "media"
                name == "URL" || name.endsWith(".URL") -> "link"
                name == "NextPage" -> "page"
                name == "View" -> "pagename"
                // Whole numbers from JSON arrive as Int or Long; any other number, such as 1.5, is
                // edited as a float.
                v is Int || v is Long -> "int"
                v is Number -> "float"
                else -> "text"
            }
            // Each field points back at the same path. Its hint is the name lower-cased with dots
            // made underscores: "Title.Color" gives "title_color".
            fields.put(JSONObject().put("Map", path).put("Name", name).put("Type", type).put("Hint", name.lowercase().replace(".", "_")))
        }
        val sheet = editorSheet(title)
        // ApiEditor is given this controller, through which its rows can reach each field's path.
        ApiEditor(ac, this, sheet.findViewById(R.id.list)!!, fields.toString()).list()
        // The button only closes the sheet. Saving happens in the dismiss listener, so closing by
        // swipe or back also saves.
        sheet.findViewById<View>(R.id.yes)?.setOnClickListener { sheet.dismiss() }
        sheet.setOnDismissListener { studioSaveEditor(type = "page") }
    }

    /** In the studio, the kinds of element, one of which is added at the end of the page. */
    fun studioElementAdder() {
        val types = ac.resources.getStringArray(R.array.element_types)
        AlertDialog.Builder(ac).setItems(types) { dialog, i ->
            dialog.dismiss()
            // The new element is a default ElementItem of the chosen type, appended to whatever
            // elementsPath shows now: for a wizard, its current step.
            addValue(elementsPath(), JSONObject(myJson.encodeToString(ui.applin.core.ElementItem.serializer(), ui.applin.core.ElementItem(type = types[i]))))
            // Saving rebuilds the screen, so the new element appears.
            studioSaveEditor(type = "page")
        }.show()
    }

    /** In the studio, the button that edits the page's markdown text (a markdown or e-book page). */
    fun studioMarkDownEditor(type: String = "MarkDown") {
        val edit = ac.findViewById<View>(R.id.studioMarkDown) ?: return
        edit.visibility = if (isStudio && page().type == type) View.VISIBLE else View.GONE
        edit.setOnClickListener {
            val field = EditText(ac)
            // The field starts from MarkDown.Text of the current page.
            val path = "AppPages/${currentPage()}/MarkDown.Text"
            value(path, field)
            // This field itself is never shown. textAIEditor sets its text once, on the sheet's
            // button, which fires this watcher to save the page and rebuild the screen.
            field.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: android.text.Editable?) {
                    saveValue(path, field)
                    studioSaveEditor(type = "page")
                }
            })
            textAIEditor(field)
        }
    }

    /**
     * The app's video ad (an accepted "video" Ad of the app, key "<app>:ads") over a page opened
     * from another one, until it is closed; a tap opens its link. Not in the studio.
     */
    fun adShowVideo() {
        // The ad is skipped in the studio and while AppState.pages is empty.
        if (isStudio || AppState.pages.isEmpty()) return
        // Only the first video ad read from the ads key is used.
        val ad = ui.applin.core.readAds(key("${AppID()}:ads")).firstOrNull { it.type == "video" } ?: return
        val root = ac.findViewById<android.view.ViewGroup>(android.R.id.content) ?: return
        // The box is clickable, so taps on its black margins do not reach the page beneath.
        val box = android.widget.FrameLayout(ac).apply { setBackgroundColor(android.graphics.Color.BLACK); isClickable = true }
        // Playback starts at once. The player is released either by the close button or when the
        // activity is destroyed.
        val player = com.google.android.exoplayer2.ExoPlayer.Builder(ac).build().apply {
            setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(ad.media)); prepare(); playWhenReady = true
        }
        // After the close button has removed the box, the player has already been released, so it
        // is not released here a second time.
        ac.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && box.parent != null) player.release()
        })
        box.addView(com.google.android.exoplayer2.ui.PlayerView(ac).apply {
            this.player = player
            useController = false
            setOnClickListener { ui.applin.core.open(ad.link) }
        })
        box.addView(ImageView(ac).apply {
            setLogo(this, "bi bi-x:static-white")
            contentDescription = ac.getString(R.string.cancel)
            setOnClickListener { player.release(); root.removeView(box) }
        }, android.widget.FrameLayout.LayoutParams(96, 96, android.view.Gravity.TOP or android.view.Gravity.END))
        // Added last to the content view, the box sits on top of the whole page.
        root.addView(box)
    }

    // ---- the studio's editors: sheets over parts of the UI (studio/listing/*, ui/listing/list) ----

    /** The label of an editor's field: the app's text of that name; "" for none. */
    fun studioEditorName(name: String): String = if (name.isEmpty()) "" else ui.applin.core.str("@$name")

    /**
     * Opens the editor that path names in a sheet: the app's settings as the studio's own editors
     * list them (editor/ProjectDetails.kt, PaymentKeys.kt), its logo, or "listing/<type>/Editor.Item"
     * a new item of that listing type (the fields the UI gives the type), sent with the button.
     * Edits go into the UI as they are made; the sheet's button or closing it keeps them in the
     * project, and the screen is shown anew unless reload is false.
     */
    fun studioLoadEditor(path: String, button: String? = null, reload: Boolean = true) {
        val fields = JSONArray()
        // Fields map into AppSettings unless another root is given. The item's fields map into
        // "editor:item", which setValue keeps as a key.
        fun field(name: String, type: String, hint: String, map: String = "AppSettings") =
            fields.put(JSONObject().put("Map", map).put("Name", name).put("Type", type).put("Hint", hint))
        // path picks the fields and the title key. For example, "listing/Product/Editor.Item"
        // lists the fields of type Product, matched ignoring case, under the title "add_item".
        val title = when (path) {
            "Editor.Project-Settings" -> {
                field("AppName", "text", "name"); field("AppVersion", "text", "version")
                field("AppVersion.Code", "int", "version_code"); field("Email", "text", "email")
                field("WebSite", "link", "website"); field("Developer", "text", "developer")
                field("License", "license", "license"); field("MainPage", "page", "mainpage")
                "project_details"
            }
            "Editor.Payment-Keys" -> {
                field("PaymentKey.CafeBazaar", "text", "paymentkey_cafebazaar"); field("PaymentKey.Myket", "text", "paymentkey_myket")
                "payment_keys"
            }
            "Editor.Project-Logo-Manager" -> {
                field("AppLogo", "logo", "logo"); field("AppLogo.Color", "color", "color")
                "project_logo_manager"
            }
            else -> {
                // The item starts empty each time the editor opens.
                setKey(ITEM, "{}")
                val type = path.removePrefix("listing/").substringBefore("/")
                UI.appTypes.find { it.name.equals(type, true) }?.fields?.forEach { field(it.name, it.type, it.hint, ITEM) }
                "add_item"
            }
        }
        // The title is the app's text "@<title>"; the button defaults to save.
        val sheet = editorSheet(studioEditorName(title), button ?: ac.getString(R.string.save))
        ApiEditor(ac, this, sheet.findViewById(R.id.list)!!, fields.toString()).list()
        // With reload, studioSaveEditor saves and rebuilds the screen. Without it, the same merge
        // of the model into the stored UI is done inline with code 2, and the screen stays as it
        // is.
        val keep = {
            if (reload) studioSaveEditor() else studioJetProject().let { projects ->
                val project = studioGetProject(projects)
                val ui = project.optJSONObject("ui") ?: JSONObject()
                GetUI().let { edited -> edited.keys().forEach { ui.put(it, edited.get(it)) } }
                studioJetProjectSave(projects, false, project, ui, null, 2)
            }
        }
        sheet.findViewById<View>(R.id.yes)?.setOnClickListener {
            // The dismiss listener is cleared first, so dismissing from the button does not save a
            // second time.
            sheet.setOnDismissListener(null)
            sheet.dismiss()
            // Without a send button, the click only saves.
            if (button == null) return@setOnClickListener keep()
            // With a send button, the filled item is sent and the project is not saved. Its post
            // type comes from key "editor:post_type", else the path's second segment:
            // "listing/Order/Editor.Item" gives "Order".
            val item = key(ITEM)
            AppScope.scope.launch(Dispatchers.Main) {
                ui.applin.core.itemNew(key("editor:post_type").ifEmpty { path.substringAfter("/").substringBefore("/") }, item, "published", getEmail(), AppID())
                // Runs after itemNew returns, in the same coroutine on the main thread.
                if (reload) ac.recreate()
            }
        }
        // Only an editor without a send button saves when closed in another way; closing a send
        // editor sends nothing.
        if (button == null) sheet.setOnDismissListener { keep() }
    }

    /** A sheet of the studio's editors (layout studio_bsd_editor): its title, list and button. */
    private fun editorSheet(title: String, done: String = ac.getString(R.string.save)): BottomSheetDialog {
        // bsd shows the sheet at once, so the title and button text are set while it is already on
        // screen.
        val sheet = bsd(R.layout.studio_bsd_editor)
        sheet.findViewById<TextView>(R.id.title)?.text = title
        sheet.findViewById<TextView>(R.id.yesText)?.text = done
        return sheet
    }

    /**
     * A sheet editing a list held in key name as rows (load shows them); "add" shows them again
     * with a new empty row, the button puts what the list became into the field (done) and closes.
     */
    private fun listSheet(field: TextView, title: String, name: String, list: JSONArray, load: suspend (RecyclerView) -> Unit, done: (JSONArray) -> String) {
        // The working list lives in key name, so the rows and the button read the same copy. Each
        // opening starts from the field's current lines.
        setKey(name, list.toString())
        val sheet = editorSheet(title)
        val recycler = sheet.findViewById<RecyclerView>(R.id.list)!!
        recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(ac)
        // show builds the rows from the key again on each call.
        val show = { AppScope.scope.launch(Dispatchers.Main) { load(recycler) } }
        show()
        // The add button only runs load again on the current key; nothing is appended here.
        sheet.findViewById<View>(R.id.add)?.apply { visibility = View.VISIBLE; setOnClickListener { show() } }
        sheet.findViewById<View>(R.id.yes)?.setOnClickListener {
            // Entries that are null, JSON null or empty text are dropped before done formats the
            // rest: ["a","","b"] becomes ["a","b"].
            val saved = JSONArray(key(name))
            field.text = done(JSONArray((0 until saved.length()).map { saved.opt(it) }.filter { it != null && it != JSONObject.NULL && it.toString().isNotEmpty() }))
            sheet.dismiss()
        }
    }

    /**
     * Blank lines never reach a list, so "a\n\nb" gives two rows.
     */
    private fun lines(field: TextView): List<String> = field.text.toString().split("\n").filter { it.isNotBlank() }

    /** Edits a list of texts (one a line in the field), a row each. */
    fun studioListEditor(field: TextView) = listSheet(field, field.hint?.toString().orEmpty(), "save:list", JSONArray(lines(field)),
        { ui.applin.ui.listing.list.ApiList(ac, it, this, key("save:list")).loadList() }, { it.join("\n").replace("\"", "") })

    /** Edits a gallery: the links of its images (one a line), each chosen from the device onto the cloud disk. */
    fun studioGalleryListEditor(field: TextView) = listSheet(field, field.hint?.toString().orEmpty(), "save:list", JSONArray(lines(field)),
        { ui.applin.ui.listing.list.ApiGalleryList(ac, it, this, key("save:list")).loadGalleryList() }, { it.join("\n").replace("\"", "") })

    /** Edits an info list: names and values (a JSON object {"Name", "Value"} a line). */
    fun studioinfoEditor(field: TextView) = listSheet(field, field.hint?.toString().orEmpty(), "save:list",
        JSONArray(lines(field).mapNotNull { runCatching { JSONObject(it) }.getOrNull() }),
        { ui.applin.ui.listing.list.ApiInfoList(ac, it, this, key("save:list")).loadInfoList() },
        { list -> (0 until list.length()).joinToString("\n") { list.get(it).toString() } })

    /**
     * Edits a route: its commands, a row each. The field holds it as commands a line
     * ("cmd::arg1::arg2") or as a JSON array (a web route's), and gets it back the same way.
     */
    fun studioRouteEditor(field: TextView) {
        // A field whose text starts with "[" holds a JSON array and gets one back; any other text
        // is read and written as command lines.
        val json = field.text.trim().startsWith("[")
        // JSON that does not parse starts from an empty list.
        val routes = if (json) commandLines(runCatching { JSONArray(field.text.toString()) }.getOrDefault(JSONArray())) else lines(field)
        // The rows work on "save:routes", apart from the "save:list" that the other list editors
        // share.
        listSheet(field, ac.getString(R.string.routes), "save:routes", JSONArray(routes),
            { ui.applin.studio.listing.route.ApiRoute(ac, it, this, key("save:routes")).listRoutes() },
            { list -> (0 until list.length()).map { list.getString(it) }.let { if (json) commands(it).toString() else it.joinToString("\n") } })
    }

    /** Edits a web page's routes: the links it watches for (a JSON object {"Link", "Routes"} a line). */
    fun studioWebRouteEditor(field: TextView) {
        // Only lines that parse as JSON objects survive; the rows work on key "webroute_changes".
        setKey("webroute_changes", JSONArray(lines(field).mapNotNull { runCatching { JSONObject(it) }.getOrNull() }).toString())
        val sheet = editorSheet(ac.getString(R.string.routes))
        val recycler = sheet.findViewById<RecyclerView>(R.id.list)!!
        val show = { AppScope.scope.launch(Dispatchers.Main) {
            ui.applin.studio.listing.webroute.WebRouteListCoroutine(ui.applin.studio.listing.webroute.ApiWebRoute(ac, recycler, this@AppController, key("webroute_changes"))).load()
        } }
        show()
        sheet.findViewById<View>(R.id.add)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Add appends an empty link with no routes to the key, then builds the rows again
                // from it.
                setKey("webroute_changes", JSONArray(key("webroute_changes")).put(JSONObject().put("Link", "").put("Routes", JSONArray())).toString())
                show()
            }
        }
        sheet.findViewById<View>(R.id.yes)?.setOnClickListener {
            val routes = JSONArray(key("webroute_changes"))
            // Entries that are not objects are dropped, and each one kept becomes a line of JSON.
            field.text = (0 until routes.length()).mapNotNull { routes.optJSONObject(it)?.toString() }.joinToString("\n")
            sheet.dismiss()
        }
    }

    /** Edits a long text in a sheet of its own. */
    fun textAIEditor(field: TextView) {
        val sheet = editorSheet(field.hint?.toString().orEmpty())
        val text = sheet.findViewById<EditText>(R.id.text)!!
        // The sheet's own text box is made visible and starts from the field's text.
        text.visibility = View.VISIBLE
        text.setText(field.text)
        sheet.findViewById<View>(R.id.yes)?.setOnClickListener {
            // The field changes only on the button; closing the sheet any other way keeps the old
            // text.
            field.text = text.text.toString()
            sheet.dismiss()
        }
    }

    /** The field and sheet of the picker open now (studioIconPicker). */
    private var picking: Pair<TextView, android.app.Dialog>? = null

    /** Lets the user pick one of the app's icons for the field. */
    fun studioIconPicker(field: TextView) {
        // The sheet's button, labelled cancel, only closes the sheet.
        val sheet = editorSheet(field.hint?.toString().orEmpty(), ac.getString(R.string.cancel))
        sheet.findViewById<View>(R.id.yes)?.setOnClickListener { sheet.dismiss() }
        // Remembered so that pick can fill the field; opening a second picker replaces the first
        // one's pair.
        picking = field to sheet
        val recycler = sheet.findViewById<RecyclerView>(R.id.list)!!
        recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(ac)
        // The activity must be an AppCompatActivity, or the cast throws.
        AppScope.scope.launch(Dispatchers.Main) { ui.applin.studio.listing.icon.ApiIcon(ac as androidx.appcompat.app.AppCompatActivity, recycler, this@AppController).loadIcons() }
    }

    /** The icon picked in the picker goes into its field, and the picker closes. */
    fun pick(value: String) {
        // A pick with no picker open is ignored. Clearing the pair first makes a second pick do
        // nothing.
        val (field, sheet) = picking ?: return
        picking = null
        field.text = value
        sheet.dismiss()
    }

    /** Lets the user pick one of the app's colours (its theme's names) for the field. */
    fun colorPicker(field: TextView) {
        // The colour names are the R.color fields other than the static_ and ic_ ones, sorted,
        // then written as theme names: "gray500" gives "gray-500", "primary_dark" gives
        // "primary-dark".
        val names = R.color::class.java.fields.map { it.name }.filter { !it.startsWith("static_") && !it.startsWith("ic_") }.sorted()
            .map { it.replace(Regex("^gray(\\d)"), "gray-$1").replace("_", "-") }
        AlertDialog.Builder(ac).setItems(names.toTypedArray()) { dialog, i ->
            field.text = names[i]
            dialog.dismiss()
        }.show()
    }

    /** The colour a field names, shown on its card. */
    fun setCardColor(card: androidx.cardview.widget.CardView, field: TextView) {
        runCatching { card.setCardBackgroundColor(android.graphics.Color.parseColor(getColor(field.text.toString().trim()))) }
    }

    /** The icon or image a field names, shown beside it. */
    fun setCardLogo(image: ImageView, field: TextView) = setImageLogo(image, field.text.toString().trim())

    /** An icon ("bi bi-x[:colour]") or an image (a link or file) in the view. */
    fun setImageLogo(image: ImageView, logo: String) = if (ui.applin.core.validateLogo(logo)) setLogo(image, logo) else setImage(image, logo)

    /** The field whose file is being picked (diskUpload). */
    private var uploadField: TextView? = null

    /**
     * Lets the user pick a file of the device for the field: it is put on the app's cloud disk
     * (the server's files of the app) and its address goes in the field.
     */
    fun diskUpload(field: TextView) {
        // Only one field can wait for a file at a time; a new upload replaces the field waiting
        // before.
        uploadField = field
        // Any type of openable file may be picked.
        ac.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), UPLOAD)
    }

    /** The file picked for diskUpload (the screen hands on its result). */
    fun diskUploaded(requestCode: Int, picked: Uri?) {
        // A result for another request code, or with no field waiting, is ignored. The field is
        // cleared before the picked uri is checked, so a cancelled pick also ends the wait.
        val field = uploadField.takeIf { requestCode == UPLOAD } ?: return
        uploadField = null
        val uri = picked ?: return
        // The copy goes into the cache folder under the uri's last path segment, "upload" when
        // there is none, replacing a file of that name: ".../doc/photo.jpg" gives photo.jpg.
        val file = File(ac.cacheDir, uri.lastPathSegment?.substringAfterLast('/')?.ifEmpty { null } ?: "upload")
        // A failing read or write is swallowed; the isFile check below decides whether anything is
        // uploaded.
        runCatching { ac.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } }
        if (!file.isFile) return
        // The field gets the uploaded address through the callback.
        AppScope.scope.launch(Dispatchers.Main) { ui.applin.core.uploadApp(file) { field.text = it } }
    }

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

    /**
     * Runs the page in a task of its own beside this one, with the FLOAT flags.
     */
    fun startPageFloat(i: Int) = runPage(i, FLOAT)

    /**
     * The core start and the keys are set before startActivity, so they are in place when the new
     * screen is created.
     */
    private fun runPage(i: Int, flags: Int) {
        ui.applin.core.startPage(i, true)
        // A run from the studio's page editing (key "mode" studio) keeps the studio's edit buttons.
        AppState.mode = if (key("mode") == "studio") 0 else 1
        // The index is stored as text ("3"), with the type of the page at that index next to it.
        setKey("currentPage", i)
        setKey("_type", PageType(i))
        val screen = pageScreen(PageType(i))
        // A type without a View screen runs in the Starter, with routePage "Compose".
        if (screen == null) AppState.routePage = "Compose"
        // startPage passes 0 flags, so it keeps the normal task behaviour.
        ac.startActivity((if (screen != null) Intent(ac, screen) else Intent().setClassName(ac, "ui.applin.Starter")).addFlags(flags))
    }

    /** The View page of the old runtime for a type of page; the other types run in the app's Compose runtime. */
    private fun pageScreen(type: String): Class<out Activity>? = when (type) {
        "Form" -> ui.applin.ui.page.Form::class.java
        "Blank" -> ui.applin.ui.page.Blank::class.java
        "Splash" -> ui.applin.ui.page.Splash::class.java
        "Chat" -> ui.applin.ui.page.Chat::class.java
        "Main" -> ui.applin.ui.page.Main::class.java
        "Listing" -> ui.applin.ui.page.Listing::class.java
        "MarkDown" -> ui.applin.ui.page.MarkDown::class.java
        "EBook" -> ui.applin.ui.page.EBook::class.java
        else -> null
    }

    /** Shows the list (notEmpty) when there is something in it, else the empty state. */
    fun emptyCheckView(hasItems: Boolean, notEmpty: View, empty: View) {
        notEmpty.visibility = if (hasItems) View.VISIBLE else View.GONE
        empty.visibility = if (hasItems) View.GONE else View.VISIBLE
    }

    /** A sheet asking yes or no: its title and text; no closes it, the caller binds yes. */
    fun yeno(title: Int, text: Int): BottomSheetDialog = yeno(ac.getString(title), ac.getString(text))

    fun yeno(title: CharSequence, text: CharSequence): BottomSheetDialog {
        val dialog = bsd(R.layout.bsd_yeno)
        dialog.findViewById<TextView>(R.id.title)?.text = title
        dialog.findViewById<TextView>(R.id.text)?.text = text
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
        // The sheet is shown before it is returned, so callers fill it while it is on screen.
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
        // The activity title gets the bare title, even when the text shown has the project's name
        // in front of it, as in "Shop / Pages".
        ac.title = title
        ac.findViewById<TextView>(R.id.title)?.text = if (path) key("pro:name") + " / " + title else title
        // Without a back view, only the title is set.
        val back = ac.findViewById<ImageView>(R.id.back) ?: return
        // The home logo and the project logo get no click action; only the back arrow closes the
        // screen.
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
        // The part before ":" names the drawable: "bi bi-arrow-left:dark" looks up
        // bi_bi_arrow_left and tints it with the colour of "dark".
        val name = logo.substringBefore(":").trim().replace(" ", "_").replace("-", "_")
        val id = ac.resources.getIdentifier(name, "drawable", ac.packageName)
        when {
            id != 0 -> {
                view.setImageResource(id)
                // A colour that fails to parse leaves the icon untinted.
                if (":" in logo) runCatching { view.setColorFilter(android.graphics.Color.parseColor(getColor(logo.substringAfter(":")))) }
            }
            // A logo that is not a drawable but an existing file path is shown as that file;
            // anything else shows the default app icon.
            File(logo).isFile -> view.setImageURI(Uri.fromFile(File(logo)))
            else -> view.setImageResource(R.drawable.bi_bi_app)
        }
    }

    /** Shows an image file or link in the view (a link is fetched first). */
    fun setImage(view: ImageView, link: String) {
        // A local file is shown at once. Anything else is opened as a URL in AppScope.scope, and
        // the bitmap is set back on the main thread.
        if (File(link).isFile) return view.setImageURI(Uri.fromFile(File(link)))
        AppScope.scope.launch {
            // Any failure to open or decode leaves the view as it was.
            val bitmap = runCatching { java.net.URL(link).openStream().use { android.graphics.BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) launch(Dispatchers.Main) { view.setImageBitmap(bitmap) }
        }
    }

    /** Every text view the screen inflates is set in the app's font (the Persian one in Persian). */
    fun setAppFont() {
        // Without a loadable app font, nothing changes.
        val font = appFont() ?: return
        val inflater = ac.layoutInflater
        // A LayoutInflater accepts factory2 only once, so an inflater that already has one is left
        // alone.
        if (inflater.factory2 != null) return
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: android.content.Context, attrs: AttributeSet): View? {
                // Only text views, fields and buttons are built here. Returning null lets the
                // inflater build every other view itself.
                if (!name.endsWith("TextView") && !name.endsWith("EditText") && !name.endsWith("Button")) return null
                val view = runCatching {
                    // A bare name such as "TextView" is looked up in android.widget, and a dotted
                    // name is used as it is. createView builds the class directly, without going
                    // through the factories, so this code does not call itself.
                    inflater.cloneInContext(context).createView(name, if ('.' in name) null else "android.widget.", attrs)
                }.getOrNull()
                (view as? TextView)?.typeface = font
                // Null when createView failed, in which case the inflater builds the view its own
                // way.
                return view
            }

            // The older entry point is sent to the same code, with no parent.
            override fun onCreateView(name: String, context: android.content.Context, attrs: AttributeSet): View? =
                onCreateView(null, name, context, attrs)
        }
    }

    fun setFont() = setAppFont()

    /**
     * The Persian font when isFA says so, else the default one; null when the font resource cannot
     * be loaded.
     */
    private fun appFont(): Typeface? = runCatching { ac.resources.getFont(if (isFA()) R.font.font_fa else R.font.font) }.getOrNull()

    // ---- the server ----

    /**
     * Posts the fields of "a=b&c=d" (as the callers write them, not URL-encoded) to the endpoint
     * acType through the app's Post; the reply is kept under uniqURL when one is given, then
     * handed to the callback on the main thread.
     */
    fun Post(acType: String, requestData: String, uniqURL: String = "", callback: ((String) -> Unit)? = null) =
        Post(acType, requestData.split("&").filter { it.isNotEmpty() }.associate {
            // Each pair splits at its first "=": "app=x&q=a=b" gives app to x and q to "a=b". A
            // part without "=" maps to an empty value, and a repeated name keeps its last value.
            it.substringBefore("=") to it.substringAfter("=", "")
        }, uniqURL, callback)

    fun Post(acType: String, requestData: Map<String, Any?>, uniqURL: String = "", callback: ((String) -> Unit)? = null) {
        // The callback runs only when the core Post calls back; with a null callback, the reply is
        // at most stored under uniqURL.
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

    /** A message of the room with giver (key "<app>:chats:<giver>") by its id, as plain text; "" if none. */
    fun findMessageById(giver: String, id: Long): String = roomMessage(giver, id)?.let { decryptAES(it.optString("Text")) }.orEmpty()

    /** Who wrote a message of the room with giver: "Me", or the other. */
    fun findMeOrThanById(giver: String, id: Long): String =
        if (roomMessage(giver, id)?.optString("Sender") == email) ui.applin.core.str("@me") else key("Name").ifEmpty { giver }

    /**
     * Reads the room's stored messages. An unreadable key, or no message with that ID, gives null,
     * which both callers turn into a default.
     */
    private fun roomMessage(giver: String, id: Long): JSONObject? = runCatching { JSONArray(key("${AppID()}:chats:$giver")) }.getOrNull()
        ?.let { room -> (0 until room.length()).mapNotNull { room.optJSONObject(it) }.find { it.optLong("ID") == id } }

    /** A chat's head: the other's name (key "Name", else the e-mail, key "Email") and photo (key "Profile"); back closes it. */
    fun chatTitle() {
        // The name falls back to the e-mail when it is empty.
        ac.findViewById<TextView>(R.id.title)?.text = key("Name").ifEmpty { key("Email") }
        ac.findViewById<ImageView>(R.id.profile)?.let { if (key("Profile").isNotEmpty()) setImage(it, key("Profile")) }
        ac.findViewById<ImageView>(R.id.back)?.let {
            setLogo(it, "bi bi-arrow-left:dark")
            it.setOnClickListener { ac.onBackPressed() }
        }
        // The emoji button starts in its resting colour, the same one EmojiLogo gives.
        ac.findViewById<ImageView>(R.id.emojii)?.let { setLogo(it, "bi bi-emoji-smile:gray-500") }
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
        // One count request goes out per project. Each reply reads the list afresh and updates
        // only its own project, so replies arriving in any order, or after other edits, do not
        // overwrite each other's counts.
        val projects = studioJetProject()
        for (i in 0 until projects.length()) {
            val id = projects.getJSONObject(i).optString("id")
            Post("chat-count", "app=$id") { count ->
                val now = studioJetProject()
                val project = (0 until now.length()).map { now.getJSONObject(it) }.find { it.optString("id") == id }
                // A reply that is not a whole number, or one for a project removed since, changes
                // nothing.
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
        // The list counts as empty only when its text is exactly "[]", the text studioStartUp
        // writes.
        val empty = projects == "[]"
        ac.findViewById<View>(R.id.notEmpty)?.visibility = if (empty) View.GONE else View.VISIBLE
        ac.findViewById<ConstraintLayout>(R.id.empty)?.visibility = if (empty) View.VISIBLE else View.GONE
        // The project list is built only when there is something to show.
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

    /** The project's cloud disk: its sheet is in the studio's project manager (route Studio.Manage), opened on the project. */
    fun studioDiskLaunch() {
        AppState.routePage = "Studio.Manage"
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
        // A relative name is taken from the app's files folder: "x.apk" becomes <files>/x.apk. An
        // absolute path is used as given.
        val file = File(name).takeIf { it.isAbsolute } ?: File(ac.filesDir, name)
        // The file must lie under a path that the "ui.applin.provider" FileProvider shares, or
        // getUriForFile throws.
        val uri = androidx.core.content.FileProvider.getUriForFile(ac, "ui.applin.provider", file)
        // Without an app that views it, nothing opens.
        runCatching { ac.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)) }
    }

    // ---- the pages' commands ----

    /**
     * Runs commands (the UI's Command objects as JSON): page commands as View pages, a notice, sign-in and
     * yes/no as the View screens show theirs, the others as the runtime runs them; a refused send ends the list.
     */
    fun RunRoutes(routes: JSONArray) {
        // Entries that are not objects are skipped.
        for (i in 0 until routes.length()) {
            val c = routes.optJSONObject(i) ?: continue
            // Args are read as strings, and a missing first arg is "". A "page" command with none
            // therefore starts page -1, the same number findPageByName gives for a name it cannot
            // find.
            val args = c.optJSONArray("args")?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()
            val arg = args.getOrElse(0) { "" }
            // A timeout command takes the page from its first arg and the seconds from its second:
            // ["timeout-finish","3","2"] opens page 3 after 2000 ms and closes this screen. yeno
            // runs the command's own cmds only when yes is pressed.
            when (val name = c.optString("name")) {
                "page" -> startPage(arg.toIntOrNull() ?: -1)
                "page-name" -> startPage(findPageByName(arg))
                "page-finish" -> { startPage(arg.toIntOrNull() ?: -1); ac.finish() }
                "page-finish-name" -> { startPage(findPageByName(arg)); ac.finish() }
                "timeout", "timeout-name", "timeout-finish", "timeout-finish-name" -> timeoutPage(
                    if (name.endsWith("-name")) findPageByName(arg) else arg.toIntOrNull() ?: -1,
                    name.startsWith("timeout-finish"), (args.getOrElse(1) { "" }.toIntOrNull() ?: 0) * 1000
                )
                "finish" -> ac.finish()
                "toast" -> toast(arg)
                "login", "login-page" -> start(ui.applin.ui.single.Login::class.java)
                "yeno" -> yeno(formatedString(arg), formatedString(args.getOrElse(1) { "" })).let { d ->
                    d.findViewById<View>(R.id.yes)?.setOnClickListener { d.dismiss(); RunRoutes(c.optJSONArray("cmds") ?: JSONArray()) }
                }
                // A send that the form refuses shows why and ends the list.
                else -> if (!ui.applin.core.runCommand(name, args) && name.startsWith("send")) return toast(AppState.toast)
            }
        }
    }

    /** The commands the page runs when it opens. */
    fun Routes(): JSONArray = value("AppPages/${currentPage()}/Routes") as? JSONArray ?: JSONArray()

    /**
     * The frame every page of the app has: its colour and cover behind it, full screen, screenshots
     * and turning as it allows, the commands it runs when it opens and its move to its next page
     * after its timeout.
     */
    fun Blank() {
        val p = page()
        runCatching { ac.window.decorView.setBackgroundColor(android.graphics.Color.parseColor(getColor(p.color))) }
        ac.findViewById<ImageView>(R.id.cover)?.let { if (p.cover.isEmpty()) it.visibility = View.GONE else setImage(it, p.cover) }
        // FLAG_SECURE keeps the screen out of screenshots and recordings.
        if (!p.canScreenShot) ac.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        if (p.fullScreen) ac.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Without landscape the screen is locked to portrait; with it, the sensor chooses.
        ac.requestedOrientation = if (p.canLandScape) android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR else android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        RunRoutes(Routes())
        // Only a next page above 0 starts a timed move, so page 0 is never a timed target; the
        // page's timeout is passed on as milliseconds.
        if (p.nextPage > 0) timeoutPage(p.nextPage, p.finish, p.timeout)
    }

    // ---- the chat page ----

    /** The chat page's head: whom it is with (its Chat.Email) and back; the emoji button at rest. */
    fun chatPageTitle() {
        ac.findViewById<TextView>(R.id.title)?.text = ChatEmail()
        ac.findViewById<ImageView>(R.id.back)?.let {
            setLogo(it, "bi bi-arrow-left:dark")
            it.setOnClickListener { ac.onBackPressed() }
        }
        ac.findViewById<ImageView>(R.id.emojii)?.let { setLogo(it, EmojiLogo()) }
    }

    /** Shows the messages with the page's Chat.Email as last fetched (key "<app>:chats:<email>"). */
    fun settingUpChat() = ui.applin.ui.core.chats.ApiChats(ac as androidx.appcompat.app.AppCompatActivity, key("${AppID()}:chats:${ChatEmail()}").ifEmpty { "[]" }, this).list()

    /** The emoji button's logo, at rest and while the picker is open. */
    fun EmojiLogo(): String = "bi bi-emoji-smile:gray-500"

    fun EmojiLogoHover(): String = "bi bi-emoji-smile:primary"

    // ---- the listing pages (ui/page/Listing.kt, ui/listing/*) ----

    /** Posts as Post does; the listener gets the reply with status "success" (no reply: not called). */
    fun Post(acType: String, requestData: String, uniqURL: String, listener: ui.applin.ui.page.OnPostResponseListener) =
        Post(acType, requestData, uniqURL) { listener.onPostResponse(acType, it, "success") }

    /** The studio's editor of item i of the listing page. */
    fun studioEditElement(i: Int) = editFields("AppPages/${currentPage()}/Items/$i", ListingType())

    /** Adds a new item of the page's listing type to the listing page and saves the project. */
    fun studioAddItem() {
        // The item template comes from studioLoadStudio, so it holds the values of the listing
        // type's fields.
        addValue("AppPages/${currentPage()}/Items", JSONObject(studioLoadStudio("list/" + ListingType())))
        studioSaveEditor(null, "page")
    }

    /** Opens the chat with the page's chat address (ui/single/Chat, keys "Email" and "Name"). */
    fun startChat() {
        // Both keys get the address, so the chat shows it as the name as well.
        setKey("Email", ChatEmail())
        setKey("Name", ChatEmail())
        start(ui.applin.ui.single.Chat::class.java)
    }

    /** The app's navigation bar (R.id.nav) on a page that shows it: each item's text, its press runs its commands. */
    fun nav() {
        val bar = ac.findViewById<android.widget.LinearLayout>(R.id.nav) ?: return
        bar.visibility = if (page().appNavShow) View.VISIBLE else View.GONE
        // A hidden bar keeps its old items; they are rebuilt only when the bar is shown.
        if (!page().appNavShow) return
        // The bar is cleared first, so a second call does not add the items twice.
        bar.removeAllViews()
        // Every item gets an equal share of the width (width 0, weight 1), whatever its text.
        UI.appNav.items.forEach { item ->
            bar.addView(TextView(ac).apply {
                gravity = android.view.Gravity.CENTER
                // A text size of 0 or less falls back to 14 sp.
                setTypeFace(this, formatedString(item.text), item.textColor, "", item.textStyle, item.textSize.takeIf { it > 0 } ?: 14)
                // Each click turns the item's command list into JSON for RunRoutes.
                setOnClickListener { RunRoutes(JSONArray(jsonOf(item.onClick))) }
            }, android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** The page's float buttons, at the bottom end of the page (R.id.page): a press runs OnClick, a long press OnLongClick. */
    fun floatButtons() {
        // Pages without the R.id.page RelativeLayout get no float buttons.
        val root = ac.findViewById<android.widget.RelativeLayout>(R.id.page) ?: return
        val density = ac.resources.displayMetrics.density
        page().floatButtons.forEachIndexed { i, b ->
            val card = androidx.cardview.widget.CardView(ac).apply {
                // Radius, elevation, logo size and button size are all in dp, multiplied by the
                // screen density.
                radius = b.radius * density
                cardElevation = b.elevation * density
                runCatching { setCardBackgroundColor(android.graphics.Color.parseColor(getColor(b.color))) }
                // The logo is centred in the card as a square of logoSize dp.
                addView(ImageView(ac).also { setImageLogo(it, b.logo) }, android.widget.FrameLayout.LayoutParams((b.logoSize * density).toInt(), (b.logoSize * density).toInt(), android.view.Gravity.CENTER))
                setOnClickListener { RunRoutes(JSONArray(jsonOf(b.onClick))) }
                // The long press returns true, so it does not also count as a click.
                setOnLongClickListener { RunRoutes(JSONArray(jsonOf(b.onLongClick))); true }
            }
            val size = (b.size * density).toInt()
            root.addView(card, android.widget.RelativeLayout.LayoutParams(size, size).apply {
                addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(android.widget.RelativeLayout.ALIGN_PARENT_END)
                // Buttons stack upward by index. With size 56, button 1 sits 16 + 1 × (56 + 8) =
                // 80 dp from the bottom and 16 dp from the end.
                setMargins(0, 0, (16 * density).toInt(), ((16 + i * (b.size + 8)) * density).toInt())
            })
        }
    }

    /** Writes the project being edited as its .app file, <AppID>-<version>-<code>.app in the files, to share or export. */
    fun studioEncryptAndShareJson() =
        ui.applin.core.studioCreateApplinApp(GetUI().toString(), File(ac.filesDir, "${AppID()}-${AppVersion()}-${AppVersionCode()}.app"))

    /** A markdown page: the elements its text (MarkDown.Text) makes, in its list. */
    fun MarkDown() = ui.applin.ui.core.markdown.ApiMarkDown(ac as androidx.appcompat.app.AppCompatActivity, jsonOf(ui.applin.core.markDownCompiler(page().markDownText)), this).list()

    /** Page i of an e-book page: its elements, in the page's list. */
    fun EBook(i: Int) = ui.applin.ui.core.ebook.ApiEBook(ac as androidx.appcompat.app.AppCompatActivity, jsonOf(page().pages[i]), this).list()

    /** A list of the UI's model (elements, commands) as JSON text, as the old pages and RunRoutes read it. */
    private inline fun <reified T> jsonOf(items: List<T>) = myJson.encodeToString(items)
}
