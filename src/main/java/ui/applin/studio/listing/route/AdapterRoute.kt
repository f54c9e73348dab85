/*
 * Lists stored route commands in a RecyclerView, one editable row each, and writes edits back as a
 * JSON array of encoded strings. Binding a row first sets up its argument fields for the row's
 * stored command, then fills them with the stored arguments. Changing the spinner sets the fields
 * up again and records the chosen command in a local variable for that bind. Tapping the row
 * toggles its edit panel; closing the panel encodes the command and its arguments and stores the
 * result at the item's id in the array kept under "save:routes", which is read through f.key and
 * written through f.setKey. The spinner positions passed to configureView and the id-to-name table
 * in the selection listener must use the same numbering as the spinner's item ids.
 */
package ui.applin.studio.listing.route

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R

/**
 * Adapter over a fixed list of RouteItem rows. GetRoute is only read by position, and its size is
 * the item count, so the list must not change without the adapter being notified.
 */
class AdapterRoute(
    private val context: Context,
    private val GetRoute: List<RouteItem>,
    var f: AppController
) :
    RecyclerView.Adapter<RouteHolder>() {

    /**
     * Each row is inflated from studio_row_route_inputs without attaching it to the parent,
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteHolder {
        return RouteHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.studio_row_route_inputs,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RouteHolder, position: Int) {
        val item = GetRoute[position]
        // Storing the item as the tag lets code that holds only the row view get back its
        // RouteItem.
        holder.itemView.tag = item

        // Open/closed state and chosen command for this row only. The save step reads the row's
        // own command, so the saved value follows that row's spinner rather than item.cmd.
        var editing = holder.panel.visibility == VISIBLE
        var command = item.cmd

        // The header shows the id and the stored command; for example, id 3 with cmd "page" gives
        // the command string for 3 followed by " : page". It is set only at bind time, so picking
        // another command in the spinner does not change it until the row is bound again.
        holder.cnt.text = context.getString(R.string.command, item.id.toString()) + " : " + item.cmd

        // Each tap flips the panel. Opening only shows it, while closing also saves, so edits are
        // stored only when the user closes the row.
        fun onRowClick(view: View) {
            if (editing) {
                holder.panel.visibility = GONE
                editing = false
                // The array is read again on every save, so entries that other rows wrote since
                // this bind are kept. A stored string that is not a JSON array makes the JSONArray
                // constructor throw.
                val routes = JSONArray(f.key("save:routes"))
                val arg1 = holder.arg1.text.toString().trim()
                val arg2 = holder.arg2.text.toString().trim()
                val arg3 = holder.arg3.text.toString().trim()
                // Joins the command and as many trimmed arguments as that command takes with "::".
                // For example, "sms" with arg1 "555" and arg2 " hi " becomes "sms::555::hi",
                // "email" uses all three arguments, and a command in no branch is stored as an
                // empty string. Fields that are hidden for the command are ignored even if they
                // still hold text.
                val value = when (command) {
                    "pass", "about", "finish", "login", "login-page", "wallet", "wallet-page", "logout",
                    "change-name", "change-pass", "reset", "update",
                    "day-night"
                    -> command
                    "page", "page-name", "page-finish", "page-finish-name", "web",
                    "call",
                    "copy", "share", "menu", "menu-name", "photo", "video", "toast",
                    "download", "download-open", "open", "clean", "clean-start", "clean-like", "clean-end", "pdf",
                    -> "$command::$arg1"
                    "send-post", "send-get", "add", "rem", "buy", "use", "buy-use", "eval", "yeno", "charge",
                    "var", "dialog", "dialog-name", "send", "chat", "app",

                    "timeout",
                    "sms",
                    "timeout-finish", "timeout-name", "timeout-finish-name"
                    -> "$command::$arg1::$arg2"
                    "email", "set"
                    -> "$command::$arg1::$arg2::$arg3"
                    else -> ""
                }

                // JSONArray.put with an index pads the array with nulls up to item.id, so an id
                // past the end grows the array, while a negative id throws JSONException. "pass"
                // is stored as an empty string instead of its own name.
                if (command != "pass")
                    routes.put(item.id, value)
                else
                    routes.put(item.id, "")

                val routesStr = routes.toString()

                // This write is the only place in the adapter where a route is saved.
                f.setKey("save:routes", routesStr)
            }
            else {
                holder.panel.visibility = VISIBLE
                editing = true
            }
        }

        holder.row.setOnClickListener { view: View ->
            onRowClick(view)
        }


        // Only the field containers change visibility, not the EditTexts, so hidden fields keep
        // their text.
        fun setArgVisibility(arg1Vis: Int, arg2Vis: Int, arg3Vis: Int) {
            holder.arg1c.visibility = arg1Vis
            holder.arg2c.visibility = arg2Vis
            holder.arg3c.visibility = arg3Vis
        }

        // Applies one command's layout: the spinner position, which argument containers show, and
        // the hint and input type of each shown field. Hint, input type and the arg1 listener
        // change only when that field's hint resource is given, so a command that passes no hint
        // leaves the field's settings from a recycled view in place.
        fun configureView(
            selection: Int,
            arg1Vis: Int,
            arg2Vis: Int,
            arg3Vis: Int,
            arg1HintRes: Int? = null,
            arg2HintRes: Int? = null,
            arg3HintRes: Int? = null,
            arg1Type: Int? = null,
            arg2Type: Int? = null,
            arg1OnClick: ((View) -> Unit)? = null
        ) {
            setArgVisibility(arg1Vis, arg2Vis, arg3Vis)

            // Assigner les hints aux champs de texte
            if (arg1HintRes != null) {
                holder.arg1.hint = holder.arg1.context.getString(arg1HintRes)
                holder.arg1.inputType = arg1Type ?: InputType.TYPE_CLASS_TEXT  // Ajuste si arg1 est autre chose que du texte
                // With no handler the listener is set to null, which clears a picker that another
                // command left on arg1; with a handler, it runs when the field is tapped.
                holder.arg1.setOnClickListener(arg1OnClick?.let { View.OnClickListener(it) })  // Ajoute un listener si fourni
            }

            if (arg2HintRes != null) {
                holder.arg2.hint = holder.arg2.context.getString(arg2HintRes)
                holder.arg2.inputType = arg2Type ?: InputType.TYPE_CLASS_TEXT  // Ajuste si arg2 est autre chose que du texte
            }

            // arg3 only gets a hint; its input type is never set here.
            if (arg3HintRes != null)
                holder.arg3.hint = context.getString(arg3HintRes)

            // Définir la sélection dans le Spinner
            holder.cmd.setSelection(selection)
        }

        // Maps each command name to the configureView call for its spinner position, fields, hints
        // and input types. Page-based commands pass f.studioPageSelector on arg1, with false for
        // the name variants, and photo and the download commands pass f.diskUpload. The map is
        // rebuilt on every bind because its lambdas capture this holder.
        val commandActions = mapOf(
            "pass"          to { configureView(0, GONE, GONE, GONE) },
            "page"          to { configureView(1, VISIBLE, GONE, GONE,
                R.string.page_number, null, null, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1)
            } },
            "page-name"     to { configureView(2, VISIBLE, GONE, GONE,
                R.string.page_name) {
                f.studioPageSelector(holder.arg1, false)
            } },
            "page-finish" to { configureView(3, VISIBLE, GONE, GONE,
                R.string.page_number, null, null, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1)
            } },
            "page-finish-name" to { configureView(4, VISIBLE, GONE, GONE,
                R.string.page_name) {
                f.studioPageSelector(holder.arg1, false)
            } },
            "timeout" to { configureView(5, VISIBLE, VISIBLE, GONE,
                R.string.page_number, R.string.timeout, null, InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1)
            } },
            "timeout-name" to { configureView(6, VISIBLE, VISIBLE, GONE,
                R.string.page_name, R.string.timeout,null, null, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1, false)
            } },
            "timeout-finish" to { configureView(7, VISIBLE, VISIBLE, GONE,
                R.string.page_number, R.string.timeout,null, InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1)
            } },
            "timeout-finish-name" to { configureView(8, VISIBLE, VISIBLE, GONE,
                R.string.page_name, R.string.timeout, null, null, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1, false)
            } },
            "finish"        to { configureView(9, GONE, GONE, GONE) },
            "open"          to { configureView(10, VISIBLE, GONE, GONE, R.string.link, null, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI) },
            "call"          to { configureView(11, VISIBLE, GONE, GONE, R.string.phone_number, null, null, InputType.TYPE_CLASS_NUMBER) },
            "sms"           to { configureView(12, VISIBLE, VISIBLE, GONE, R.string.phone_number, R.string.message, null, InputType.TYPE_CLASS_NUMBER) },
            "email"         to { configureView(13, VISIBLE, VISIBLE, VISIBLE, R.string.email_address, R.string.email_subject, R.string.message) },
            "copy"          to { configureView(14, VISIBLE, GONE, GONE, R.string.text) },
            "share"         to { configureView(15, VISIBLE, GONE, GONE, R.string.text) },
            "send-post"     to { configureView(16, VISIBLE, VISIBLE, GONE, R.string.link, R.string.request_data, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI) },
            "send-get"      to { configureView(17, VISIBLE, VISIBLE, GONE, R.string.link, R.string.request_data, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI) },
            "web"           to { configureView(18, VISIBLE, GONE, GONE, R.string.link, null, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI) },
            "add"           to { configureView(19, VISIBLE, VISIBLE, GONE, R.string.map, R.string.value) },
            "set"           to { configureView(20, VISIBLE, VISIBLE, VISIBLE, R.string.map, R.string.name, R.string.value) },
            "rem"           to { configureView(21, VISIBLE, VISIBLE, GONE, R.string.map, R.string.name) },
            "login"         to { configureView(22, GONE, GONE, GONE) },
            "login-page"    to { configureView(23, GONE, GONE, GONE) },
            "wallet"        to { configureView(24, GONE, GONE, GONE) },
            "wallet-page"   to { configureView(25, GONE, GONE, GONE) },
            "logout"        to { configureView(26, GONE, GONE, GONE) },
            "change-name"   to { configureView(27, GONE, GONE, GONE) },
            "change-pass"   to { configureView(28, GONE, GONE, GONE) },
            "buy"           to { configureView(29, VISIBLE, VISIBLE, GONE, R.string.product_name, R.string.product_price, null, null, InputType.TYPE_CLASS_NUMBER) },
            "buy-use"       to { configureView(30, VISIBLE, VISIBLE, GONE, R.string.product_name, R.string.product_price, null, null, InputType.TYPE_CLASS_NUMBER) },
            "use"           to { configureView(31, VISIBLE, GONE, GONE, R.string.product_name) },
            "menu"          to { configureView(32, VISIBLE, GONE, GONE, R.string.page_number, null, null, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1)
            } },
            "menu-name"     to { configureView(33, VISIBLE, GONE, GONE, R.string.page_name) {
                f.studioPageSelector(holder.arg1, false)
            } },
            "photo"         to { configureView(34, VISIBLE, GONE, GONE, R.string.link, null, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI) { f.diskUpload(holder.arg1) } },
            "video"         to { configureView(35, VISIBLE, GONE, GONE, R.string.link, null, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI) },
            "var"           to { configureView(36, VISIBLE, VISIBLE, GONE, R.string.name, R.string.value) },
            "toast"         to { configureView(37, VISIBLE, GONE, GONE, R.string.message) },
            "app"           to { configureView(38, VISIBLE, GONE, GONE, R.string.package_app_name) },
            "dialog"        to { configureView(39, VISIBLE, GONE, GONE, R.string.page_number, null, null, InputType.TYPE_CLASS_NUMBER) {
                f.studioPageSelector(holder.arg1)
            } },
            "dialog-name"   to { configureView(40, VISIBLE, GONE, GONE, R.string.page_name) {
                f.studioPageSelector(holder.arg1, false)
            } },
            "send"          to { configureView(41, VISIBLE, GONE, GONE, R.string.post_type) },
            "chat"          to { configureView(42, VISIBLE, GONE, GONE, R.string.email_address) },
            "update"        to { configureView(43, GONE, GONE, GONE) },
            "about"         to { configureView(44, GONE, GONE, GONE) },
            "yeno"          to { configureView(45, VISIBLE, VISIBLE, GONE, R.string.title, R.string.text) },
            "eval"          to { configureView(46, VISIBLE, VISIBLE, GONE, R.string.name, R.string.value) },
            "reset"         to { configureView(47, GONE, GONE, GONE) },
            "charge"        to { configureView(48, VISIBLE, VISIBLE, GONE, R.string.product_name, R.string.price) },
            "pdf"           to { configureView(49, VISIBLE, GONE, GONE, R.string.link) },
            "clean"         to { configureView(50, VISIBLE, GONE, GONE, R.string.name) },
            "clean-start"   to { configureView(51, VISIBLE, GONE, GONE, R.string.name) },
            "clean-like"    to { configureView(52, VISIBLE, GONE, GONE, R.string.name) },
            "clean-end"     to { configureView(53, VISIBLE, GONE, GONE, R.string.name) },
            "download"      to { configureView(54, VISIBLE, GONE, GONE, R.string.link) { f.diskUpload(holder.arg1) } },
            "download-open" to { configureView(55, VISIBLE, GONE, GONE, R.string.link) { f.diskUpload(holder.arg1) } },
            "day-night"     to { configureView(56, GONE, GONE, GONE) },
        )

        // The listener is replaced on each bind, so it always updates this bind's command variable
        // and this holder's fields.
        holder.cmd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner item id n maps to the same name as position n in commandActions. For
                // example, id 12 gives "sms", whose entry selects position 12 and shows two
                // fields. An id outside 0..56 falls back to "pass".
                val cmd = when (id) {
                    0L -> "pass"
                    1L -> "page"
                    2L -> "page-name"
                    3L -> "page-finish"
                    4L -> "page-finish-name"
                    5L -> "timeout"
                    6L -> "timeout-name"
                    7L -> "timeout-finish"
                    8L -> "timeout-finish-name"
                    9L -> "finish"
                    10L -> "open"
                    11L -> "call"
                    12L -> "sms"
                    13L -> "email"
                    14L -> "copy"
                    15L -> "share"
                    16L -> "send-post"
                    17L -> "send-get"
                    18L -> "web"
                    19L -> "add"
                    20L -> "set"
                    21L -> "rem"
                    22L -> "login"
                    23L -> "login-page"
                    24L -> "wallet"
                    25L -> "wallet-page"
                    26L -> "logout"
                    27L -> "change-name"
                    28L -> "change-pass"
                    29L -> "buy"
                    30L -> "buy-use"
                    31L -> "use"
                    32L -> "menu"
                    33L -> "menu-name"
                    34L -> "photo"
                    35L -> "video"
                    36L -> "var"
                    37L -> "toast"
                    38L -> "app"
                    39L -> "dialog"
                    40L -> "dialog-name"
                    41L -> "send"
                    42L -> "chat"
                    43L -> "update"
                    44L -> "about"
                    45L -> "yeno"
                    46L -> "eval"
                    47L -> "reset"
                    48L -> "charge"
                    49L -> "pdf"
                    50L -> "clean"
                    51L -> "clean-start"
                    52L -> "clean-like"
                    53L -> "clean-end"
                    54L -> "download"
                    55L -> "download-open"
                    56L -> "day-night"
                    else -> "pass"
                }
                commandActions[cmd]?.invoke()
                // The new command is used only by the save branch; the header text and item.cmd
                // stay as they were bound.
                command = cmd
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // With no selection the row behaves as "pass": all fields are hidden and saving
                // stores an empty string.
                configureView(0, GONE, GONE, GONE)
                command = "pass"
            }
        }

        // Runs once at bind so the fields match the stored command. If item.cmd has no entry in
        // the map, nothing is set up and the views keep whatever state the recycled holder had.
        commandActions[item.cmd]?.invoke()

        // The texts are set after the fields are set up, so they fill the fields chosen for this
        // command; all three are set even when some are hidden.
        holder.arg1.setText(item.arg1)
        holder.arg2.setText(item.arg2)
        holder.arg3.setText(item.arg3)

    }

    /**
     * The count follows the list size, so every RouteItem gets exactly one row.
     */
    override fun getItemCount() = GetRoute.size

}
