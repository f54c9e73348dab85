/*
 * Keeps translated strings by language, then by key, in a serializable store. Lookups fall back to
 * English, then to the key itself. Removing a language's last key drops that language.
 */
package ui.applin.core

import kotlinx.serialization.Serializable

@Serializable
class AppLocales(
    // data[lang][key] = translated string
    private val data: MutableMap<String, MutableMap<String, String>> = mutableMapOf()
) {

    fun addLang(lang: String, values: Map<String, String>) {
        data[lang] = values.toMutableMap()
    }

    fun set(lang: String, key: String, value: String) {
        data.getOrPut(lang) { mutableMapOf() }[key] = value
    }

    /**
     * With no French entry but en["hi"] = "Hello", get("fr", "hi") returns "Hello"; with neither
     * entry, it returns "hi".
     */
    fun get(lang: String, key: String): String {
        return data[lang]?.get(key)
            ?: data["en"]?.get(key)
            ?: key
    }

    fun has(lang: String, key: String): Boolean =
        data[lang]?.containsKey(key) == true

    fun removeKey(lang: String, key: String) {
        data[lang]?.remove(key)
        if (data[lang]?.isEmpty() == true) data.remove(lang)
    }

    fun removeLang(lang: String) {
        data.remove(lang)
    }

    /**
     * Returns the backing map itself, not a copy, so callers see any later edits.
     */
    fun getAll(): Map<String, Map<String, String>> = data

    fun getLanguages(): Set<String> = data.keys

    fun getKeys(lang: String): Set<String> = data[lang]?.keys ?: emptySet()
}
