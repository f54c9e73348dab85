/*
 * Holds string pairs in one shared in-memory map, returning the caller's default when a key is
 * missing.
 */
package ui.applin.core

object KeyValueStore {
    private val store = LinkedHashMap<String, String>()

    fun get(key: String, default: String? = null): String? {
        return store[key] ?: default
    }

    fun set(key: String, value: String) {
        store[key] = value
    }
}
