/*
 * Serializable mutable record of a file's name, encName, type, byte size and uri.
 */
package ui.applin.core

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding fill any missing field with empty or zero.
 */
@Serializable
data class FileData(
    var name: String = "",
    var encName: String = "",
    var type: String = "",
    var size: Long = 0L,
    var uri: String = ""
)
