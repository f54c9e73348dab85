/*
 * Serializable name/value pair mapped to the JSON keys "Name" and "Value", each defaulting to an
 * empty string.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class Info (
    @SerialName("Name") var name: String = "",
    @SerialName("Value") var value: String = "")
