/*
 * Serializable order record where every field has a default, so decoded input may omit any field.
 */
package ui.applin.studio

import kotlinx.serialization.Serializable

@Serializable
data class StudioOrderItem(
    var id: Int = 0,
    var type: String = "",
    var price: Long = 0,
    var date: String = "",
    var cur: String = ""
)
