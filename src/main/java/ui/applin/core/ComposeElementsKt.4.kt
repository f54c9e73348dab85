package ui.applin.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import b5.NodeFactory

/**
 * Draws one element chosen by item.type. The text, count and onRefresh values reach only the box,
 * row and column branches. StudioEeB is added after page, listing, box, row, column, web, br and
 * hr, and not after the other types.
 */
@Composable
fun elements(key: Int = -1, item: ElementItem, modifier: Modifier, onEdit: NodeFactory, text: String = "", count: Int = 0, onRefresh: NodeFactory) {
    // Matching ignores case, so "Page" and "PAGE" both reach the page branch. A type with no
    // branch draws nothing, because this when has no else.
    when (item.type.lowercase()) {
        "page" -> { page(item, modifier); StudioEeB(onEdit, key, text) }
        "listing" -> { listing(item, modifier); StudioEeB(onEdit, key, text) }
        "box" -> { box(key, item, modifier, text, count, onRefresh); StudioEeB(onEdit, key, text) }
        "row" -> { row(key, item, modifier, text, count, onRefresh); StudioEeB(onEdit, key, text) }
        "column" -> { column(key, item, modifier, text, count, onRefresh); StudioEeB(onEdit, key, text) }
        "item" -> item(key, item, modifier, onEdit)
        "info" -> info(item, modifier)
        "h1" -> h1(key, item, modifier)
        "h2" -> h2(key, item, modifier)
        "h3" -> h3(key, item, modifier)
        "h4" -> h4(key, item, modifier)
        "h5" -> h5(key, item, modifier)
        "h6" -> h6(key, item, modifier)
        "p" -> p(key, item, modifier)
        "li" -> li(key, item, modifier)
        "term" -> term(key, item, modifier)
        "quote" -> quote(key, item, modifier)
        "logo" -> logo(item, modifier)
        "icon" -> icon(item, modifier)
        "photo" -> photo(item, modifier)
        "code" -> code(item, modifier)
        "video" -> video(item, modifier)
        "web" -> { web(item, modifier); StudioEeB(onEdit, key, text) }
        "tag" -> tag(key, item, modifier, onEdit)
        "br" -> { br(item, modifier); StudioEeB(onEdit, key, text) }
        "button" -> button(key, item, modifier, onEdit)
        "hr" -> { hr(item, modifier); StudioEeB(onEdit, key, text) }
        "loading" -> loading(item, modifier)
        "checkbox" -> checkbox(key, item, modifier)
        "radio" -> radio(key, item, modifier)
        "switch" -> switch_(key, item, modifier)
        "progress" -> progress(item, modifier)
        "input" -> input(key, item, modifier)
        "select" -> select(item, modifier)
        "slider" -> slider(item, modifier)
        "upload" -> upload(key, item, modifier, onEdit)
    }
}
