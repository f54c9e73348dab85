package ui.applin.core

import ui.applin.studio.studioSave

/** After an edit of the project's pages: the project is saved (its .app file and its entry of the project list). */
fun updatePage() = studioSave()
