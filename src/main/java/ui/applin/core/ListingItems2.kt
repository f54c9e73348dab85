/*
 * Holds a raw JSON object and reads single fields as JSON, boolean, int or string. Each reader
 * returns null for an absent key, and toJson writes the whole object back to text.
 */
package ui.applin.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

@Serializable
class ListingItems2(var rawData: JsonObject) {
    fun get(key: String): JsonElement? {
        return rawData[key]
    }

    fun getBoolean(key: String): Boolean? {
        // jsonPrimitive throws if the value is an object or array, and booleanOrNull gives null
        // for any other primitive text.
        return get(key)?.jsonPrimitive?.booleanOrNull
    }

    fun getInt(key: String): Int? {
        return get(key)?.jsonPrimitive?.intOrNull
    }

    fun getString(key: String): String? {
        // The isString check rejects unquoted primitives, so a stored number 5 gives null, not
        // "5".
        return get(key)?.jsonPrimitive?.takeIf { it.isString }?.contentOrNull
    }

    fun toJson(): String {
        return myJson.encodeToString(JsonObject.serializer(), rawData)
    }
}
