package unnamed

import ui.applin.core.AppState

/** The start of the keys of the project being edited: its app id (e.g. "<app>:items-release"). */
fun cacheKeyPrefix(): String = AppState.app
