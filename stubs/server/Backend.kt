// Stand-in for the Applin backend (the server of the studio and of the apps it builds, not part of
// the first commit): accounts, projects, items, releases, chats, notices and uploaded files, kept in
// memory and served over HTTP by the JDK's built-in server. The app reaches it through
// ui.applin.core.Post at the address in the system property applin.server. Every endpoint takes
// form fields and answers plain text: a marker ("1", "0", "e", "::found-app::", ...) or JSON.
// A test calls server.start(0); alone it runs as `server.BackendKt [port]`.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

fun main(args: Array<String>) {
    println(start(args.firstOrNull()?.toInt() ?: 0))
}

/** Starts a backend with no data on 127.0.0.1:[port] (0 = any free port); returns its base address. */
fun start(port: Int): String {
    val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val base = "http://127.0.0.1:${http.address.port}/"
    val backend = Backend(base)
    http.createContext("/") { backend.handle(it) }
    http.start()
    return base
}

private class User(var password: String, val name: String, var profile: String = "")

private class Project(val email: String, val name: String = "", val core: String = "{}") {
    var chats = 100 // what the studio counts for a new project
    var plan = 0 // cloud disk plan in GB
    var paid = "" // date of the last plan payment
    var channel = "" // the notice channel connected with connect-bot
}

private class Msg(
    val id: Long, val app: String, val sender: String, val giver: String, var text: String,
    val media: String, val reply: Long, val date: String,
) {
    var seen = false
    var edited = false
}

private class Backend(private val base: String) {
    private val users = HashMap<String, User>()
    private val projects = HashMap<String, Project>()
    private val items = ArrayList<JsonObject>() // the item's fields plus ID, App, Email, Type, Stat, Er, date
    private val msgs = ArrayList<Msg>()
    private val opened = HashSet<String>() // "app|sender|giver": giver is in sender's chat list
    private val cleared = HashMap<String, Long>() // "app|sender|giver": last message id sender cleared
    private val blocked = HashSet<String>() // "app|sender|giver": sender blocked giver
    private val pins = HashMap<String, String>() // "sender|giver": pinned message id
    private val notices = ArrayList<JsonObject>()
    private val files = LinkedHashMap<String, ByteArray>() // "<app>/<name>"
    private var nextId = 1L
    private val tetherAddress = "TStandInDepositAddressForTetherTRC20"
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    // One handler thread, so requests run one at a time.
    fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.removePrefix("/") // a file's name keeps its escapes
        val body = ex.requestBody.readBytes()
        var status = 404
        val reply = try {
            if (path.startsWith("files/")) file(ex.requestMethod, path.removePrefix("files/"), body)
            else answer(path, form(String(body)))?.toByteArray()
        } catch (e: RuntimeException) {
            status = 400 // a field the endpoint needs is missing or malformed
            null
        }
        ex.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
        if (reply == null) ex.sendResponseHeaders(status, -1)
        else {
            ex.sendResponseHeaders(200, if (reply.isEmpty()) -1 else reply.size.toLong())
            ex.responseBody.write(reply)
        }
        ex.close()
    }

    private fun form(body: String): Map<String, String> = body.split("&").filter { it.isNotEmpty() }.associate {
        val pair = it.split("=", limit = 2)
        URLDecoder.decode(pair[0], "UTF-8") to URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
    }

    // POST stores the body under the path and answers its address; GET serves it (sdk/<name>.apk: the SDK).
    private fun file(method: String, name: String, body: ByteArray): ByteArray? =
        if (method == "POST") {
            files[name] = body
            (base + "files/" + name).toByteArray()
        } else files[name] ?: if (name.startsWith("sdk/") && name.endsWith(".apk")) sdkApk else null

    private fun answer(endpoint: String, p: Map<String, String>): String? {
        fun f(name: String) = p[name]?.trim() ?: ""
        val email = f("email")
        val app = f("app")
        val sender = f("sender")
        val giver = f("giver")
        return when (endpoint) {
            // accounts
            "login-check", "login-check-new" -> if (email in users) "1" else "0"
            "login", "login-new" -> users[email]?.takeIf { it.password == p["password"] }
                ?.let { if (it.profile.isEmpty()) it.name else it.name + "::" + it.profile } ?: "0"
            "login-create" ->
                if (email.isEmpty() || p["password"].isNullOrEmpty() || email in users) "0"
                else {
                    users[email] = User(p["password"]!!, f("name").ifEmpty { email.substringBefore("@") })
                    "1"
                }
            "change-pass" -> withPassword(email, p["old"]) { it.password = p["new"] ?: "" }
            "delete-account" -> withPassword(email, p["password"]) { users.remove(email) }
            "set-profile" -> users[email]?.let { it.profile = f("profile"); "1" } ?: "0"

            // projects
            "create" -> {
                val id = f("id").lowercase()
                if (email !in users) "::not-found-user::"
                else if (id.isEmpty() || id in projects) "::found-app::"
                else {
                    projects[id] = Project(email, f("name"), p["core"] ?: "{}")
                    "1"
                }
            }
            // the user's projects as the studio lists them: the UI sent with create, named by it
            "project-list" -> list(projects.filterValues { it.email == email }.map { (id, pr) ->
                val ui = JsonParser.parseString(pr.core).asJsonObject
                val settings = ui["AppSettings"]?.asJsonObject ?: JsonObject().also { ui.add("AppSettings", it) }
                if (!settings.has("AppID")) settings.addProperty("AppID", id)
                if (!settings.has("AppName")) settings.addProperty("AppName", pr.name)
                JsonObject().apply { addProperty("id", id); add("ui", ui); addProperty("chats", pr.chats) }
            })
            "del" -> if (projects[app]?.email != email) "0" else withPassword(email, p["password"]) {
                projects.remove(app)
                files.keys.removeIf { it.startsWith("$app/") }
            }
            "view" -> files.keys.lastOrNull { it.startsWith(f("aid") + "/") && it.endsWith(".app") }
                ?.let { base + "files/" + it } ?: "e"
            "disk-calc" -> {
                val used = files.filterKeys { it.startsWith("$app/") }.values.sumOf { it.size.toLong() }
                val pr = projects[app] ?: Project("")
                "$used::${pr.plan}::${maxOf(0L, pr.plan * 1024L * 1024 * 1024 - used)}::${pr.paid}"
            }
            "disk-plan" -> projects[app]?.let { it.plan = f("plan").toInt(); it.paid = now(); "1" } ?: "0"
            "chat-count" -> "${projects[app]?.chats ?: 0}"
            "chat-charge" -> projects[app]?.let { it.chats += f("charge").toInt(); "${it.chats}" } ?: "0"
            "connect-bot" -> projects[app]?.let { it.channel = f("id"); "1" } ?: "0"
            "tel-send" -> {
                val studio = f("studio") == "1"
                notices += JsonObject().apply {
                    addProperty("channel", if (studio) "studio" else projects[app]?.channel ?: "")
                    addProperty("app", app)
                    addProperty("text", p["text"] ?: "")
                    addProperty("date", now())
                }
                "1"
            }

            // items (tickets, orders, themes, releases, logos, ads, listing items)
            "item-new", "app-item-new" ->
                if (f("type") == "Order" && balance(app, email) + price(p["data"]) < 0) "0" // a purchase the wallet can't pay
                else newItem(app, email, f("type"), p["data"] ?: "{}", f("stat"))
            "item-edit" -> item(f("id"))?.let { put(it, p["data"] ?: "{}"); "1" } ?: "0"
            "item-stat" -> item(f("id"))?.let { it.addProperty("Stat", f("stat")); it.addProperty("Er", f("er")); "1" } ?: "0"
            "item-list", "item-list-user", "item-list-admin", "ticket-list" ->
                list(items(app, p["type"] ?: if (endpoint == "ticket-list") "Ticket" else null,
                    if (endpoint == "item-list-user") email else p["email"]))
            "ticket-send" -> {
                newItem(app, email, "Ticket", gson.toJson(mapOf("Title" to f("title"), "Text" to f("text"))), "published")
                "1"
            }
            // a form that a built app's send-post command sends here: its fields, kept as a Form item of the app
            "form" -> newItem(app, email, "Form", gson.toJson(p - "app" - "email"), "")
            "theme-list" -> list(items(null, "Theme", null))
            "order-list" -> list(items(app, "Order", email).map {
                JsonObject().apply {
                    add("id", it["ID"]); add("type", it["Name"]); add("price", it["Price"])
                    add("date", it["date"]); add("cur", it["Currency"])
                }
            })
            "ad-list" -> list(items(null, "Ad", email).map {
                it.deepCopy().apply {
                    add("id", it["ID"]); add("stat", it["Stat"]); add("er", it["Er"])
                    if (!has("show")) addProperty("show", "0")
                }
            })
            "app-release" -> newItem(
                "ui.applin", email, "Release", gson.toJson(
                    mapOf(
                        "AppID" to f("aid"), "AppName" to f("name"), "AppVersion" to f("version"),
                        "AppVersion.Code" to f("code"), "Release.Type" to f("type"), "UI" to (p["ui"] ?: "")
                    )
                ), "checking"
            )
            "release-list" -> list(items(null, "Release", email).map {
                JsonObject().apply {
                    add("aid", it["AppID"]); add("name", it["AppName"]); add("version", it["AppVersion"])
                    addProperty("code", it["AppVersion.Code"]?.asString?.toIntOrNull() ?: 0)
                    add("type", it["Release.Type"]); add("stat", it["Stat"]); add("er", it["Er"])
                    add("date", it["date"]); add("ui", it["UI"])
                }
            })
            "updates" -> list(released(app).map {
                JsonObject().apply { add("version", it["AppVersion"]); add("code", it["AppVersion.Code"]) }
            })
            // The TRC-20 (Tether) deposit address of the platform, and the lookup of a transfer by its
            // transaction id: this stand-in sees no chain, so it knows no transfer.
            "tether-address" -> tetherAddress
            "tether-info" -> ""
            "update-check" -> if (released(f("aid")).any { code(it) > f("code").toInt() }) "0" else "1"

            // chats
            "chat-new" -> if (giver !in users || giver == sender) "0" else {
                opened += "$app|$sender|$giver"
                "1"
            }
            "chat-send" -> {
                val pr = projects[app]
                if ("$app|$giver|$sender" in blocked || (pr != null && pr.chats <= 0)) "0"
                else {
                    pr?.let { it.chats-- }
                    msgs += Msg(nextId++, app, sender, giver, p["text"] ?: "", f("media"), f("reply").toLongOrNull() ?: 0, now())
                    opened += "$app|$sender|$giver"
                    opened += "$app|$giver|$sender"
                    "1"
                }
            }
            "chat-edit" -> msgs.find { it.id == f("id").toLong() }?.let {
                it.text = p["text"] ?: ""
                it.edited = true
                "1"
            } ?: "0"
            "chat-unsend" -> if (msgs.removeIf { it.id == f("id").toLong() && it.sender == sender }) "1" else "0"
            "chat-pin" -> {
                pins["$sender|$giver"] = f("id")
                "1"
            }
            "chat-seen" -> {
                room(app, sender, giver).filter { it.sender == giver }.forEach { it.seen = true }
                "1"
            }
            "chat-clear", "chat-del" -> {
                cleared["$app|$sender|$giver"] = nextId - 1
                if (endpoint == "chat-del") opened -= "$app|$sender|$giver"
                "1"
            }
            "chat-block" -> {
                blocked += "$app|$sender|$giver"
                "1"
            }
            "chat-unblock" -> {
                blocked -= "$app|$sender|$giver"
                "1"
            }
            "chat-list" -> list(opened.filter { it.startsWith("$app|$sender|") }.map { key ->
                val other = key.substringAfterLast("|")
                val room = room(app, sender, other)
                val last = room.lastOrNull()
                JsonObject().apply {
                    addProperty("ID", last?.id ?: 0)
                    addProperty("Email", other)
                    addProperty("Profile", users[other]?.profile ?: "")
                    addProperty("Name", users[other]?.name ?: other)
                    addProperty("Text", last?.text ?: "")
                    addProperty("Date", last?.date ?: "")
                    addProperty("Seen", last?.seen ?: true)
                    addProperty("Me", last?.sender == sender)
                    addProperty("News", room.count { it.sender == other && !it.seen })
                }
            }.sortedByDescending { it["ID"].asLong })
            // newest first: the chat screens lay the list out from the bottom
            "chatroom-list" -> list(room(app, sender, giver).asReversed().map {
                JsonObject().apply {
                    addProperty("ID", it.id); addProperty("Sender", it.sender); addProperty("Giver", it.giver)
                    addProperty("Text", it.text); addProperty("Date", it.date); addProperty("Seen", it.seen)
                    addProperty("Media", it.media); addProperty("Reply", it.reply); addProperty("Edited", it.edited)
                }
            })
            else -> null
        }
    }

    private fun withPassword(email: String, password: String?, change: (User) -> Unit): String {
        val user = users[email]?.takeIf { it.password == password } ?: return "0"
        change(user)
        return "1"
    }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun newItem(app: String, email: String, type: String, data: String, stat: String): String {
        val item = JsonObject()
        put(item, data)
        val id = "${nextId++}"
        val date = now()
        mapOf("ID" to id, "App" to app, "Email" to email, "Type" to type, "Stat" to stat, "Er" to "", "date" to date, "Date" to date)
            .forEach { (name, value) -> item.addProperty(name, value) }
        items += item
        return id
    }

    // The fields of a JSON object go in as they are, their plain values as strings.
    private fun put(item: JsonObject, data: String) = JsonParser.parseString(data).asJsonObject.entrySet().forEach { (name, value) ->
        item.add(name, if (value.isJsonPrimitive) JsonPrimitive(value.asString) else value)
    }

    private fun item(id: String) = items.find { it["ID"].asString == id }

    private fun items(app: String?, type: String?, email: String?) = items.filter {
        (app == null || it["App"].asString == app) && (type == null || it["Type"].asString == type) &&
            (email == null || it["Email"].asString == email)
    }

    // An order's price (charges positive, purchases negative); a wallet's balance is the sum of its orders.
    private fun price(data: String?) = JsonParser.parseString(data ?: "{}").asJsonObject["Price"]?.asLong ?: 0

    private fun balance(app: String, email: String) = items(app, "Order", email).sumOf { it["Price"]?.asString?.toLongOrNull() ?: 0 }

    private fun code(release: JsonObject) = release["AppVersion.Code"]?.asString?.toIntOrNull() ?: 0

    // The accepted releases of an app, newest first.
    private fun released(aid: String) = items(null, "Release", null)
        .filter { it["AppID"]?.asString == aid && it["Stat"].asString in setOf("accepted", "published") }
        .sortedByDescending { code(it) }

    // The messages between two users that [me] has not cleared, oldest first.
    private fun room(app: String, me: String, other: String) = msgs.filter {
        it.app == app && it.id > (cleared["$app|$me|$other"] ?: 0) &&
            ((it.sender == me && it.giver == other) || (it.sender == other && it.giver == me))
    }

    private fun list(items: List<JsonObject>) = gson.toJson(JsonArray().apply { items.forEach { add(it) } })
}
