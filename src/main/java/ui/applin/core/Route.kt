package ui.applin.core

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import billing.BillingHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient
import okhttp3.Request
import ui.applin.studio.StudioOrderItem

/**
 * The commands of pages, elements, nav items, floating buttons and web routes (Command lists, as
 * the route editor names them: pass, page, page-name, timeout ..., day-night).
 *
 * RunRoutes runs a list in order through JsonScriptInterpreter (var, if / elif / else, when, and
 * the dialogs buy, buy-use, use, yeno) and EvalCommand for each other command; onDone runs once
 * when every command of the list has finished, dialogs included. A name that is no command does
 * nothing, and the commands after it still run; a send that the form refuses ends the list there.
 */
@Composable
fun RunRoutes(routes: List<Command>, onDone: () -> Unit = {}) {
    val done by rememberUpdatedState(onDone)
    val run = remember(routes) { RouteRun { done() } }
    val script = remember(routes) {
        JsonScriptInterpreter(myJson.encodeToString(ListSerializer(Command.serializer()), routes), { run.end() })
    }
    // The list itself is one step, ended after the effects of the commands it composed.
    remember(run) { run.begin() }
    CompositionLocalProvider(LocalRouteRun provides run) { script.Run() }
    LaunchedEffect(run) { run.end() }
}

/** Counts the steps of one run still going; the last to end finishes the run. */
private class RouteRun(private val onDone: () -> Unit) {
    private var pending = 0
    /** A send of the run was refused: the commands after it don't run. */
    var refused = false
    fun begin() { pending++ }
    fun end() { if (pending > 0 && --pending == 0) onDone() }
}

private val LocalRouteRun = staticCompositionLocalOf<RouteRun?> { null }

/** A command's step in its run: begun when the command is composed; the callback ends it once. */
@Composable
private fun rememberRouteStep(onDismiss: () -> Unit): () -> Unit {
    val run = LocalRouteRun.current
    val step = remember { run?.begin(); booleanArrayOf(false) }
    val dismiss by rememberUpdatedState(onDismiss)
    return { if (!step[0]) { step[0] = true; dismiss() } }
}

/**
 * One command: those that show something stay until their dialog closes; the others run once
 * through runCommand.
 */
@Composable
fun EvalCommand(name: String, args: List<String>, onDismiss: () -> Unit) {
    val end = rememberRouteStep(onDismiss)
    var open by remember { mutableStateOf(true) }
    val close = { open = false; end() }
    val arg = { i: Int -> args.getOrElse(i) { "" } }
    when (name) {
        "login", "login-page" -> if (open) LoginDialog(AppState.app) { close() }
        "wallet", "wallet-page" -> if (open) Wallet(AppState.app) { close() }
        "change-name" -> if (open) SetNameDialog({ close() }, AppState.app) {}
        "change-pass" -> if (open) EditProfileDialog(onDismiss = { close() }, AppState.app)
        "about" -> if (open) AppInfoDialog(AppState.app) { close() }
        "dialog", "dialog-name", "menu", "menu-name" -> if (open) {
            val page = if (name.endsWith("-name")) findPageByName(arg(0)) else arg(0).toIntOrNull() ?: -1
            BottomDialog({ close() }) { LightBody(page) }
        }
        else -> {
            val run = LocalRouteRun.current
            LaunchedEffect(Unit) {
                if (run?.refused != true && !runCommand(name, args) && name.startsWith("send")) run?.refused = true
                end()
            }
        }
    }
}

/** The yeno command: a yes/no question (title, text); yes runs the commands inside it. */
@Composable
fun CmdYeno(args: List<String>, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val end = rememberRouteStep(onDismiss)
    var answer by remember { mutableStateOf("") }
    when (answer) {
        "" -> BottomDialog({ answer = "no"; end() }) {
            Column(Modifier.fillMaxWidth().padding(20.dp)) {
                P(args.getOrElse(0) { "" }, "dark", 20, "bold")
                Br(10)
                P(args.getOrElse(1) { "" })
                Br(20)
                ButtonElement(text = str("@yes"), paddingStart = 0, paddingEnd = 0, onClick = { answer = "yes" })
                Br(10)
                ButtonElement("light", str("@no"), 0, 0, color = "secondary", onClick = { answer = "no"; end() })
            }
        }
        "yes" -> {
            content()
            LaunchedEffect(Unit) { end() }
        }
    }
}

/**
 * The buy command (product name, price): asks to pay the price from the wallet of the app's
 * signed-in user; once paid, the commands inside it run. A wallet short of the price refuses it.
 */
@Composable
fun CmdBuy(args: List<String>, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val end = rememberRouteStep(onDismiss)
    var state by remember { mutableStateOf("") }
    val name = args.getOrElse(0) { "" }
    val price = args.getOrElse(1) { "" }.toLongOrNull() ?: 0
    when (state) {
        "" -> BottomDialog({ state = "no"; end() }) {
            Column(Modifier.fillMaxWidth().padding(20.dp)) {
                P(name, "dark", 20, "bold")
                Br(10)
                P(str("@price_to_pay") + ": " + showPrice(price))
                Br(20)
                ButtonElement(text = str("@pay_now"), paddingStart = 0, paddingEnd = 0, onClick = {
                    state = "paying"
                    AppScope.scope.launch {
                        if (spend(AppState.app, price, name)) {
                            toast(name + " " + str("@was_successfully_purchased"))
                            state = "paid"
                        } else {
                            state = "no"
                            end()
                        }
                    }
                })
            }
        }
        "paid" -> {
            content()
            LaunchedEffect(Unit) { end() }
        }
    }
}

/** The use command (product name): the commands inside it run when the user owns the product. */
@Composable
fun CmdUse(args: List<String>, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val end = rememberRouteStep(onDismiss)
    var owned by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(Unit) {
        owned = owns(args.getOrElse(0) { "" })
        if (owned == false) end()
    }
    if (owned == true) {
        content()
        LaunchedEffect(Unit) { end() }
    }
}

/** The buy-use command (product name, price): the commands inside it run once the product is owned, bought first when it is not. */
@Composable
fun CmdBuyUse(args: List<String>, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val end = rememberRouteStep(onDismiss)
    var owned by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(Unit) { owned = owns(args.getOrElse(0) { "" }) }
    when (owned) {
        true -> {
            content()
            LaunchedEffect(Unit) { end() }
        }
        // CmdBuy's own step ends through onDismiss, this one's through end.
        false -> CmdBuy(args, { onDismiss(); end() }, content)
        null -> {}
    }
}

/** Whether the app's signed-in user holds an order of the product [name]; the orders are fetched first. */
private suspend fun owns(name: String): Boolean {
    getWallet(AppState.app)
    return runCatching { myJson.decodeFromString(ListSerializer(StudioOrderItem.serializer()), key("${AppState.app}:orders")) }
        .getOrDefault(listOf()).any { it.type == name }
}

/**
 * True when every required input of the page on screen (Require) holds a value in its field:<name>
 * key; else the form is refused with a notice. (Its require:<name> key is set as it is filled but
 * never cleared, and the upload element sets none, so the value itself is what tells.)
 */
private fun formFilled(): Boolean {
    fun required(items: List<ElementItem>): List<ElementItem> =
        items.flatMap { (if (it.require) listOf(it) else listOf()) + required(it.elements) }
    val filled = required(appPage(AppState.page).elements).all { key("field:${it.name}").isNotEmpty() }
    if (!filled) toast(str("@please_fill_out_the_form"))
    return filled
}

/**
 * Runs a command that shows nothing of its own; false for a name that is no such command, or a send
 * that the form refuses. The arguments are the route editor's fields in order.
 */
fun runCommand(name: String, argv: List<String>): Boolean {
    val arg = { i: Int -> argv.getOrElse(i) { "" } }
    when (name) {
        "pass" -> {}
        "page" -> startPage(arg(0).toIntOrNull() ?: -1)
        "page-name" -> startPage(findPageByName(arg(0)))
        "page-finish" -> startPage(arg(0).toIntOrNull() ?: -1, true)
        "page-finish-name" -> startPage(findPageByName(arg(0)), true)
        "timeout", "timeout-name", "timeout-finish", "timeout-finish-name" -> CoroutineScope(Dispatchers.Main).launch {
            delay((arg(1).toLongOrNull() ?: 0) * 1000)
            val page = if (name.endsWith("-name")) findPageByName(arg(0)) else arg(0).toIntOrNull() ?: -1
            startPage(page, name.startsWith("timeout-finish"))
        }
        "finish" -> finishPage()
        "open" -> startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg(0))))
        "call" -> call(arg(0))
        "sms" -> startIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + arg(0))).putExtra("sms_body", arg(1)))
        "email" -> email(arg(0), arg(1), arg(2))
        "copy" -> {
            val clipboard = f.ac.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(UI.appSettings.appName, arg(0)))
        }
        "share" -> startIntent(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg(0)), null)
        )
        "send-post" -> if (formFilled()) AppScope.scope.launch { Post(arg(0), formFields() + mapEntries(arg(1))) } else return false
        "send-get" -> if (formFilled()) AppScope.scope.launch { sendGet(arg(0), formFields() + mapEntries(arg(1))) } else return false
        "send" -> if (formFilled()) AppScope.scope.launch {
            Post(
                "item-new",
                mapOf(
                    "app" to AppState.app, "email" to getEmail(), "type" to arg(0), "stat" to "",
                    "data" to myJson.encodeToString(MapSerializer(String.serializer(), String.serializer()), formFields())
                )
            )
        } else return false
        "web" -> runSingle("web", arg(0))
        "pdf" -> runSingle("pdf", arg(0))
        "photo" -> cmdPhoto(argv)
        "video" -> cmdVideo(argv)
        "chat" -> cmdChat(argv)
        "download" -> cmdDownload(argv)
        "download-open" -> { cmdDownload(argv); open(arg(0)) }
        "add" -> mapPut(arg(0)) { it + (generateSequence(it.size) { n -> n + 1 }.first { n -> n.toString() !in it }.toString() to arg(1)) }
        "set" -> mapPut(arg(0)) { it + (arg(1) to arg(2)) }
        "rem" -> mapPut(arg(0)) { it - arg(1) }
        "toast" -> toast(str(arg(0)))
        "app" -> {
            val launch = f.ac.packageManager.getLaunchIntentForPackage(arg(0))
            if (launch != null) startIntent(launch) else open("market://details?id=" + arg(0))
        }
        "update" -> AppScope.scope.launch {
            Post("update-check", mapOf("aid" to AppState.app, "code" to "${UI.appSettings.appVersionCode}")) {
                toast(str(if (it == "1") "@up_to_date" else "@update_version"))
            }
        }
        "charge" -> {
            // The store's in-app purchase of the product arg(0); paid, it charges the wallet arg(1).
            val myket = UI.appSettings.appMarket == "Myket"
            val helper = BillingHelper(f.ac, if (myket) UI.appSettings.paymentKeyMyket else UI.appSettings.paymentKeyCafeBazaar)
            val price = arg(1).toLongOrNull() ?: 0
            AppScope.scope.launch(
                block = if (myket) ChargeWallet3SetupCoroutine(helper, {}, arg(0), AppState.app, price)
                else ChargeWallet2SetupCoroutine(helper, {}, arg(0), AppState.app, price)
            )
        }
        "eval" -> setKey(arg(0), arg(1))
        "logout" -> logout()
        "reset" -> restart()
        "clean" -> removeKey(arg(0))
        "clean-start" -> removeStart(arg(0))
        "clean-like" -> removeLike(arg(0))
        "clean-end" -> removeEnd(arg(0))
        "day-night" -> AppState.dark = !AppState.dark
        else -> return false
    }
    return true
}

/** A map of the add / set / rem commands (kept as JSON under its name); empty when there is none. */
private fun mapEntries(name: String): Map<String, String> =
    if (name.isEmpty()) mapOf()
    else runCatching { myJson.decodeFromString(MapSerializer(String.serializer(), String.serializer()), key(name)) }
        .getOrDefault(mapOf())

private fun mapPut(name: String, change: (Map<String, String>) -> Map<String, String>) =
    setKey(name, myJson.encodeToString(MapSerializer(String.serializer(), String.serializer()), change(mapEntries(name))))

/** A GET of the link with the values as its query; the reply is not read. */
private suspend fun sendGet(link: String, values: Map<String, String>) = kotlinx.coroutines.withContext(Dispatchers.IO) {
    val query = values.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
    val url = if (query.isEmpty()) link else link + (if ("?" in link) "&" else "?") + query
    runCatching { OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close() }
}

/** Opens a chat with the e-mail in argv[0], full screen. */
fun cmdChat(argv: List<String>) = runSingle("chat", argv.getOrElse(0) { "" })

/** Shows the photo at argv[0], full screen. */
fun cmdPhoto(argv: List<String>) = runSingle("photo", argv.getOrElse(0) { "" })

/** Plays the video at argv[0], full screen. */
fun cmdVideo(argv: List<String>) = runSingle("video", argv.getOrElse(0) { "" })

/** Downloads the file at argv[0] into the device's downloads. */
fun cmdDownload(argv: List<String>) {
    val link = argv.getOrElse(0) { "" }
    val manager = f.ac.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    manager.enqueue(
        DownloadManager.Request(Uri.parse(link))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, reverseFileNameFromUrl(link) ?: "download")
    )
    toast(str("@downloading"))
}
