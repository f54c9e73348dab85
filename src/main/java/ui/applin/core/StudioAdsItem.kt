/*
 * Holds one ad entry that is read from or written to JSON with kotlinx.serialization, and every
 * field has a default, so keys missing from the JSON still decode.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shows property maps to the JSON key "show", and its fields are var, so callers can change an
 * item after decoding it.
 */
@Serializable
data class StudioAdsItem(
    var id: Int = 0,
    var type: String = "",
    var title: String = "",
    var media: String = "",
    var stat: String = "",
    var er: String = "",
    var price: Long = 0,
    @SerialName("show")
    var shows: Int = 0,
    var total: Long = 0,
    var date: String = "",
    var link: String = "",
    var color: String = "primary",
    var textColor: String = "white"
)
