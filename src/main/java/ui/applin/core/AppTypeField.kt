/*
 * Defines one field as a mutable serializable record whose properties are stored under capitalized
 * keys.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If no hint is supplied, it is built from the name with dots turned into spaces, so "user.email"
 * becomes "user email".
 */
@Serializable
data class AppTypeField(
  @SerialName("Name") var name: String = "",
  @SerialName("Hint") var hint: String = name.replace(".", " "),
  @SerialName("Type") var type: String = "text",
  @SerialName("Max") var max: Int = -1,
  @SerialName("Hot") var hot: Boolean = false,
  @SerialName("Value") var value: String = "",
)
