/*
 * Holds the settings for a floating button as serializable data; any field whose key is missing
 * from the input keeps its default value.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is stored under the key named in its SerialName; logoSize uses the literal key
 * "Logo.Size", with the dot in the name, not a nested object.
 */
@Serializable
data class FloatButton(
    @SerialName("Radius") var radius:Int=1000,
    @SerialName("Elevation") var elevation:Int = 1,
    @SerialName("Color") var color: String = "primary",
    @SerialName("Logo") var logo: String = "",
    @SerialName("OnClick") var onClick: MutableList<Command> = mutableListOf(),
    @SerialName("OnLongClick") var onLongClick: MutableList<Command> = mutableListOf(),
    @SerialName("Size") var size:Int=90,

    @SerialName("Logo.Size") var logoSize:Int=30
)
