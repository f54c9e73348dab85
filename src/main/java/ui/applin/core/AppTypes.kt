package ui.applin.core

/** The position in UI.appTypes of the listing type named [name]; -1 when there is none. */
fun findAppTypeByName(name: String): Int = UI.appTypes.indexOfFirst { it.name == name }
