/*
 * Serializable mutable title, text and logo; defaults make each key optional when decoded.
 */
package ui.applin.studio

import kotlinx.serialization.Serializable

@Serializable
data class ReleaseCard(
    var title: String = "",
    var text: String = "",
    var logo: String = ""
)
