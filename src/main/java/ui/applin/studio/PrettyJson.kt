/*
 * Reformats JSON text onto indented lines by parsing it to a JsonElement and encoding that element
 * again.
 */
package ui.applin.studio

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

private val prettyJson = Json { prettyPrint = true }

/** This JSON text laid out on indented lines. */
fun String.prettyJsonKotlinx(): String =
    prettyJson.encodeToString(JsonElement.serializer(), prettyJson.parseToJsonElement(this))
