/*
 * Two checks on studio pages, each offered both as a plain function and as an extension.
 */
package ui.applin.studio

import ui.applin.core.ElementItem
import ui.applin.core.appPage
import ui.applin.core.isStudio

/** In the studio, page i's elements may be edited, unless a theme locks the page (Theme.Lock). */
fun checkCanEdit(i: Int): Boolean = isStudio() && !appPage(i).themeLock

/**
 * The extension compiles to the same JVM signature as checkCanEdit(Int) above, so it needs another
 * JVM name to avoid a clash.
 */
@JvmName("checkCanEditOf")
fun Int.checkCanEdit(): Boolean = checkCanEdit(this)

/** A press on an element of page i edits it in the studio; in a running app it runs its commands. */
fun isEditable(item: ElementItem, i: Int): Boolean = isStudio()

/**
 * Renamed on the JVM for the same reason: it would clash with isEditable(ElementItem, Int).
 */
@JvmName("isEditableOf")
fun ElementItem.isEditable(i: Int): Boolean = isEditable(this, i)
