/*
 * Holds one chat message as a serializable record whose stored keys are the capitalized names set
 * by each @SerialName.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when a key is missing; reply alone defaults
 * to -1 rather than zero or empty.
 */
@Serializable
data class Chat(
    @SerialName("ID")
    var id: Long = 0,
    @SerialName("Sender")
    var sender: String = "",
    @SerialName("Giver")
    var giver: String = "",
    @SerialName("Text")
    var text: String = "",
    @SerialName("Date")
    var date: String = "",
    @SerialName("Seen")
    var seen: Boolean = false,
    @SerialName("Media")
    var media: String = "",
    @SerialName("Reply")
    var reply: Long = -1,
    @SerialName("Edited")
    var edited: Boolean = false,
)
