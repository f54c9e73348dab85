/*
 * Wraps an ElementItem and exposes its fields as delegated properties, so reading or writing one
 * here reads or writes that field of item itself, and two Elements built on one item share those
 * values. id and the JSON fields (click and long-press commands, routes, names and ids to hide,
 * items, listing) are stored only in this object and are not copied into item.
 */
package ui.applin.ui.core.element

import org.json.JSONArray
import org.json.JSONObject
import ui.applin.core.ElementItem

/**
 * An element of a page as the View screens show it: the fields (and defaults) of the page model's
 * ElementItem, with its place on the page (id) and the lists kept as the JSON the View adapters
 * read (commands, items, hidden parts of a web page, the listing it shows).
 */
class Element(val item: ElementItem = ElementItem()) {
    /**
     * Unlike the delegated fields below, id is stored in this object, not in item, and starts at
     * 0.
     */
    var id = 0
    /**
     * Each `by item::x` delegates to a bound property reference, so the value always lives in
     * item.
     */
    var type by item::type
    var url by item::url
    var text by item::text
    var textColor by item::textColor
    var textStyle by item::textStyle
    var textFont by item::textFont
    var textSize by item::textSize
    var title by item::title
    var titleColor by item::titleColor
    var titleStyle by item::titleStyle
    var titleFont by item::titleFont
    var titleSize by item::titleSize
    var color by item::color
    var size by item::size
    var radius by item::radius
    var margin by item::margin
    var alt by item::alt
    var src by item::src
    var inputType by item::inputType
    var dir by item::dir
    var name by item::name
    var hint by item::hint
    var hintColor by item::hintColor
    var hintStyle by item::hintStyle
    var hintFont by item::hintFont
    var len by item::len
    var enable by item::enable
    var max by item::max
    var progress by item::progress
    var indeterminate by item::indeterminate
    var view by item::view
    var center by item::center
    /**
     * Each Element gets its own new empty arrays and object, so changing one Element's lists never
     * changes another's.
     */
    var onClick = JSONArray()
    var onLongClick = JSONArray()
    var routes = JSONArray()
    var hideByName = JSONArray()
    var hideByID = JSONArray()
    var items = JSONArray()
    var listing = JSONObject()

    /** The listing shown is the one a page of the app sets up (its "Name" and "Listing.Type"). */
    @JvmName("listingOf")
    fun setListing(page: JSONObject) {
        // Keeps the page object itself, not a copy. @JvmName is needed because the listing var
        // already produces a JVM setter named setListing(JSONObject), and the two would clash.
        listing = page
    }
}
