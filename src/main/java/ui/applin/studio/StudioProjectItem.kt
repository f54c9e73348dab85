/*
 * Serializable project entry; ui has no default, so every construction must supply it.
 */
package ui.applin.studio

import kotlinx.serialization.Serializable
import ui.applin.core.UiConfig

@Serializable data class StudioProjectItem(
    var id: String = "",
    var ui: UiConfig,
    var chats : Int = 0,
)
