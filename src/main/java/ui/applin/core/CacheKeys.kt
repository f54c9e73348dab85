/*
 * Wraps one shared settings instance as string key-value storage: read a key with a fallback,
 * write one, list keys by suffix, substring or prefix, and remove one key or every key that passes
 * one of those tests. The CacheKeys object forwards to these same top-level functions, so both
 * entry points read and write the same data.
 */
package ui.applin.core

import ui.applin.core.Settings
import kotlin.reflect.KClass

val settings: Settings = Settings()

fun key(name: String, default: String = ""): String {
    // The stored value is read as a String.
    val type: KClass<*> = String::class
    // The type is fixed to String::class, so the String branch is the one taken and its result is
    // cast to String?; when getStringOrNull yields null, default is returned, so key("x", "a")
    // gives "a" in that case.
    val v = when (type) {
        Int::class -> settings.getIntOrNull(name)
        Long::class -> settings.getLongOrNull(name)
        String::class -> settings.getStringOrNull(name)
        Float::class -> settings.getFloatOrNull(name)
        Double::class -> settings.getDoubleOrNull(name)
        Boolean::class -> settings.getBooleanOrNull(name)
        else -> throw IllegalArgumentException("Invalid type!")
    } as String?

    v ?: return default

    return v
}

fun keysEnd(end: String): List<String> {
    val keys = mutableListOf<String>()
    // Matching is case-sensitive, and an empty end matches every key.
    settings.keys.forEach { key ->
        if (key.endsWith(end))
            keys.add(key)
    }
    return keys
}

fun keysLike(like: String): List<String> {
    val keys = mutableListOf<String>()
    settings.keys.forEach { key ->
        if (key.contains(like))
            keys.add(key)
    }
    return keys
}

fun keysStart(start: String): List<String> {
    val keys = mutableListOf<String>()

    settings.keys.forEach { key ->
        if (key.startsWith(start))
            keys.add(key)
    }
    return keys
}

fun removeEnd(end: String) {
    val keys = mutableListOf<String>()
    // Matching keys are gathered into a separate list before any removal, so settings is not
    // changed while its keys are being walked.
    settings.keys.forEach { if (it.endsWith(end)) keys.add(it) }
    keys.forEach { settings.remove(it) }
}

fun removeKey(name: String) {
    settings.remove(name)
}

fun removeLike(like: String) {
    val keys = mutableListOf<String>()
    settings.keys.forEach { if (it.contains(like)) keys.add(it) }
    keys.forEach { settings.remove(it) }
}

fun removeStart(start: String) {
    val keys = mutableListOf<String>()
    settings.keys.forEach { if (it.startsWith(start)) keys.add(it) }
    keys.forEach { settings.remove(it) }
}

fun setKey(name: String, value: String = "") {
    settings.putString(name, value)
}

/**
 * The same storage for callers that name it as an object.
 */
object CacheKeys {
    fun key(name: String, default: String = ""): String = ui.applin.core.key(name, default)
    /**
     * getKey is the same read as key under a second name.
     */
    fun getKey(name: String, default: String = ""): String = ui.applin.core.key(name, default)
    fun setKey(name: String, value: String = "") = ui.applin.core.setKey(name, value)
}
