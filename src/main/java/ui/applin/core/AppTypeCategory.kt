/*
 * Serializable category with a display name and a logo string that defaults to a non-empty value.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppTypeCategory(
    @SerialName( "Name" )
    var name    : String = "",
    @SerialName( "Logo" )
    var logo    : String = "bi bi-pin-angle",
)
