/*
 * A serializable card record holding a logo, a name and a summary.
 */
package ui.applin.studio

import kotlinx.serialization.Serializable

@Serializable
data class StudioCard(
    var logo: String = "",
    var name: String = "",
    var summary: String = ""
)
