/*
 * Models a ticket record serialized with kotlinx.serialization.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as 0 or empty; date uses key "date" and photo reads "Link".
 */
@Serializable
data class StudioManageTicketItem(
    @SerialName("ID")
    var id: Int = 0,
    @SerialName("Title")
    var title: String = "",
    @SerialName("Text")
    var text: String = "",
    var date: String = "",
    @SerialName("Reply")
    var reply: String = "",
    @SerialName("Email")
    var email: String  = "",
    @SerialName("Link")
    var photo: String = ""
)
