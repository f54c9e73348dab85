/*
 * Holds one app type's name, logo, view, elements, fields and categories as a serializable record
 * whose JSON keys are capitalized.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts JSON missing any key and AppType() starts with
 * empty mutable lists.
 */
@Serializable
data class AppType(
    @SerialName("Name") var name: String = "",
    @SerialName("Logo") var logo: String = "bi bi-database",
    @SerialName("Elements") var elements: MutableList<ElementItem> = mutableListOf(),
    @SerialName("View") var view: String = "",
    @SerialName("Fields") var fields: MutableList<AppTypeField> = mutableListOf(),
    @SerialName("Categories") var categories: MutableList<AppTypeCategory> = mutableListOf()
)
