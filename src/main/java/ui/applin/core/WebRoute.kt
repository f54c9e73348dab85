package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property link link name, "primary" by default
 * @property routes commands of this route
 */
@Serializable
data class WebRoute(
    @SerialName("Link")
    var link:String = "primary",
    @SerialName("Routes")
    var routes :MutableList<Command> = mutableListOf()
)
