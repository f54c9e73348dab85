/*
 * Holds the one shared Json instance. Every encode and decode in these files goes through myJson,
 * so changing one of its flags changes how all saved UI, listing items, commands and server
 * replies are read and written.
 */
package ui.applin.core

import kotlinx.serialization.json.Json

/**
 * The one Json of the app, for the UI it saves and the lists its editors show as JSON: keys it
 * does not know are skipped, defaults are written, and hand-edited text may be lenient.
 * A field, so that getMyJson() keeps its own JVM name.
 */
@JvmField
val myJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    isLenient = true
}

fun getMyJson(): Json = myJson
