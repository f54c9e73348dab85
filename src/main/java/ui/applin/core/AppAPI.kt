/*
 * Describes one server call, serialized under capitalized keys; by default it is a POST to an item
 * endpoint with no data and no queries.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppAPI(
    @SerialName("Name") var name: String = "",
    @SerialName("API") var api: String = "https://app.example/item/",
    @SerialName("Method") var method: String = "POST",
    @SerialName("Data") var data: MutableList<Info> = mutableListOf(),
    @SerialName("Queries") var queries: MutableList<String> = mutableListOf(),
)
