/*
 * Turns stored text into what pages draw. Elements, listing items, string lists, commands and web
 * routes are all decoded with myJson. Markdown is first split into blocks by markDownBlocks and
 * then gets inline bold and italic tags. Listing items come from a cache key first and from the
 * server's item-list reply next. Uploaded file names are decoded back through FileNameCodec, and
 * PDFs are rasterised one page at a time.
 */
package ui.applin.core

import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import unnamed.FileNameCodec

/**
 * What the runtime's pages read: pages by name, elements with values put in, markdown, listing
 * items, the form's fields, uploaded files' names and PDF pages.
 */

/** The index of the app's page with this name; -1 when none has it. */
fun findPageByName(name: String): Int = UI.appPages.indexOfFirst { it.name == name }

/**
 * Elements saved as JSON, with each "$name" replaced by its value (a listing item's fields in its
 * type's elements). Longer names go first, so "$name" leaves "$names" alone.
 */
fun replaceVariables(json: String, vars: Map<String, String>): List<ElementItem> {
    var text = json
    // Each value is JSON-escaped and its quotes stripped, so a value containing a quote or a
    // newline stays valid inside the JSON string it lands in.
    vars.entries.sortedByDescending { it.key.length }.forEach { (name, value) ->
        text = text.replace("$" + name, myJson.encodeToString(String.serializer(), value).removeSurrounding("\""))
    }
    // A substitution that leaves the text invalid as JSON, for example a variable written outside
    // a string, makes this throw.
    return myJson.decodeFromString(ListSerializer(ElementItem.serializer()), text)
}

/**
 * Markdown as page elements: "#" to "######" headings, "- " / "* " list items, "> " quotes, ```
 * code blocks, "---" rules, "![alt](link)" photos and paragraphs (their lines joined), with
 * **bold** and *italic* text.
 */
fun markDownCompiler(text: String): List<ElementItem> = markDownBlocks(text).onEach {
    // Code blocks keep their asterisks as written.
    if (it.type != "Code") {
        // Bold runs first: "**a** *b*" becomes "<b>a</b> <i>b</i>". With italic first, "**a**"
        // would become "<i>*a</i>*".
        it.text = it.text.replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>").replace(Regex("\\*(.+?)\\*"), "<i>$1</i>")
    }
}

private fun markDownBlocks(text: String): List<ElementItem> {
    val items = mutableListOf<ElementItem>()
    // The lines of the paragraph being gathered. flush makes them one P element joined by spaces,
    // and does nothing when empty.
    val paragraph = mutableListOf<String>()
    // Non-null only inside a ``` block, where it holds the block's raw lines.
    var code: MutableList<String>? = null
    fun flush() {
        if (paragraph.isNotEmpty()) items += ElementItem(type = "P", text = paragraph.joinToString(" "))
        paragraph.clear()
    }
    for (line in text.lines()) {
        val t = line.trim()
        // Inside a code block every line is kept untrimmed until a closing fence, so headings or
        // lists there are not parsed.
        if (code != null) {
            if (t.startsWith("```")) { items += ElementItem(type = "Code", text = code.joinToString("\n")); code = null }
            else code += line
            continue
        }
        // Tested on the trimmed line: "  ## Title" gives H2 with the text "Title". "#Title"
        // without a space, or seven #s, is no heading and joins the paragraph.
        val heading = Regex("^(#{1,6})\\s+(.*)").find(t)
        val photo = Regex("^!\\[(.*)]\\((.*)\\)$").find(t)
        // The first matching case wins, and each block case flushes the paragraph before adding
        // itself. A line that fits none is added to the paragraph.
        when {
            t.startsWith("```") -> { flush(); code = mutableListOf() }
            t.isEmpty() -> flush()
            heading != null -> { flush(); items += ElementItem(type = "H${heading.groupValues[1].length}", text = heading.groupValues[2]) }
            t == "---" || t == "***" -> { flush(); items += ElementItem(type = "Hr") }
            // substring(2) drops the marker: "- milk" gives "milk".
            t.startsWith("- ") || t.startsWith("* ") -> { flush(); items += ElementItem(type = "Li", text = t.substring(2)) }
            t.startsWith(">") -> { flush(); items += ElementItem(type = "Quote", text = t.removePrefix(">").trim()) }
            photo != null -> { flush(); items += ElementItem(type = "Photo", alt = photo.groupValues[1], src = photo.groupValues[2]) }
            else -> paragraph += t
        }
    }
    // A fence that is never closed still gives its Code block at the end of the text.
    code?.let { items += ElementItem(type = "Code", text = it.joinToString("\n")) }
    // The last paragraph has no blank line after it, so it is flushed here.
    flush()
    return items
}

/**
 * Fills [itemsState] with the items of page [pageIndex]'s listing: its own rows and the server's
 * items of its type (the last reply first, kept under "<app>:items:<type>", then a fresh one).
 */
fun listingPageHorizontalFetch(pages: List<AppPage>, pageIndex: Int, itemsState: MutableState<List<Map<String, String>>>) {
    // An index outside the list leaves the state unchanged and fetches nothing.
    val page = pages.getOrNull(pageIndex) ?: return
    // For example, app "shop" and type "Product" give "shop:items:Product".
    val cache = "${AppState.app}:items:${page.listingType}"
    // Shown at once from the cache. An empty or unreadable cache gives only the page's own rows.
    itemsState.value = page.items + listingItems(key(cache))
    AppScope.scope.launch {
        // Post saves the fresh reply under the same key before calling back, so the next fetch
        // starts from it. With no reply, the cached list stays on screen.
        Post("item-list", mapOf("app" to AppState.app, "type" to page.listingType), cache) {
            itemsState.value = page.items + listingItems(it)
        }
    }
}

/** The server's items (a JSON array of objects) as field maps; other text gives none. */
private fun listingItems(json: String): List<Map<String, String>> = runCatching {
    // Nested values keep their JSON text: {"n":"a","t":[1]} gives n=a and t=[1]. An element that
    // is not an object empties the whole list.
    myJson.decodeFromString(JsonArray.serializer(), json).map { element ->
        element.jsonObject.mapValues { (_, value) -> if (value is JsonPrimitive) value.content else value.toString() }
    }
}.getOrDefault(listOf())

/** The values the page's input elements keep, by field name. */
fun formFields(): Map<String, String> = keysStart("field:").associate { it.removePrefix("field:") to key(it) }

/** A list of text kept as a JSON array; text that is no such array gives an empty list. */
fun String.convertJsonArrayToList(): List<String> =
    runCatching { myJson.decodeFromString(ListSerializer(String.serializer()), this) }
        .getOrDefault(listOf())

/** Commands kept as a JSON array (the route editor's value); other text throws. */
fun String.convertJsonArrayToCommand(): List<Command> = myJson.decodeFromString(ListSerializer(Command.serializer()), this)

/** Web routes kept as a JSON array (the web-route editor's value); other text throws. */
fun String.convertJsonArrayToWebRoute(): List<WebRoute> = myJson.decodeFromString(ListSerializer(WebRoute.serializer()), this)

/**
 * The file name behind an uploaded file's address: its last path part unescaped, whose name is kept in
 * FileNameCodec's form when it was written so; null for an address without one.
 */
fun reverseFileNameFromUrl(url: String): String? {
    // The query is dropped and the last path part percent-decoded: ".../a%20b.pdf?x=1" gives "a
    // b.pdf".
    val name = android.net.Uri.decode(url.substringBefore("?").substringAfterLast("/"))
    // A link ending in "/" has no name.
    if (name.isEmpty()) return null
    // Only the part before the last dot goes to the codec.
    val base = name.substringBeforeLast(".")
    val decoded = runCatching { FileNameCodec.decodeFileName(base) }.getOrNull()
    // The decoded text is used only when it is non-empty and has no control or replacement
    // characters. Otherwise, as when the codec throws, the plain unescaped name is returned.
    return if (decoded != null && decoded.isNotEmpty() && decoded.all { !it.isISOControl() && it != '\uFFFD' }) decoded else name
}

/** Each page of a PDF file as a white-backed bitmap of the screen's width. */
fun renderPdfToBitmaps(file: File): List<Bitmap> =
    PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
        val width = f.ac.resources.displayMetrics.widthPixels
        (0 until renderer.pageCount).map { n ->
            renderer.openPage(n).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                // The height keeps the page's aspect ratio: a 600x800 page on a 1080 px wide
                // screen gives 1080x1440. The bitmap is filled with white before rendering, so
                // transparent parts of the page show white.
                bitmap.eraseColor(AndroidColor.WHITE)
                // Each page is closed by use before the next one opens, since the renderer keeps
                // only one page open at a time.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        }
    }
