/*
 * A serializable record mapping capitalized keys such as ID and Date onto mutable properties.
 */
package ui.applin.studio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode as zero or empty strings.
 */
@Serializable
data class ListingItems(
    @SerialName("ID") var id: Long = 0,
    @SerialName("App") var app: String = "",
    @SerialName("Email") var email: String = "",
    @SerialName("Type") var type: String = "",
    @SerialName("Stat") var stat: String = "",
    @SerialName("Er") var er: String = "",
    @SerialName("Date") var date: String = "",
)
