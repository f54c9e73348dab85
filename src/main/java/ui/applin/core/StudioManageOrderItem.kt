/*
 * Serializable order record where each field has a default, so absent keys decode to zero or empty
 * values. Every field except date has a capitalized SerialName key; date uses its property name.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StudioManageOrderItem(
    @SerialName("ID")
    var id            : Int               = 0,
    @SerialName("Name")
    var name          : String            = "",
    @SerialName("Price")
    var price         : Long              = 0,
    var date          : String            = "",
    @SerialName("Currency")
    var cur           : String            = "",
    @SerialName("Market")
    var market        : String            = "",
    @SerialName("Items")
    var items         : MutableList<Info> = mutableListOf(),
)
