/*
 * Defines a serializable chat entry whose properties are read from and written to capitalized keys
 * such as ID, Email and News.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode as zero, an empty string or
 * false.
 */
@Serializable
data class Chats(
    @SerialName("ID")
    var id: Long = 0L,
    @SerialName("Email")
    var email: String = "",
    @SerialName("Profile")
    var profile: String = "",
    @SerialName("Name")
    var name: String = "",
    @SerialName("Text")
    var text: String = "",
    @SerialName("Date")
    var date: String = "",
    @SerialName("Seen")
    var seen: Boolean = false,
    @SerialName("Me")
    var me: Boolean = false,
    @SerialName("News")
    var news: Int = 0
)
