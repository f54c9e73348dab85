package ui.applin.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value storage behind key()/setKey(): the SharedPreferences file "database" of the
 * activity on screen (the file the chat lists read as well).
 */
class Settings {
    private val prefs: SharedPreferences
        get() = f.ac.getSharedPreferences("database", Context.MODE_PRIVATE)

    val keys: Set<String> get() = prefs.all.keys

    fun getStringOrNull(key: String): String? = prefs.all[key]?.toString()
    fun getIntOrNull(key: String): Int? = prefs.all[key] as? Int
    fun getLongOrNull(key: String): Long? = prefs.all[key] as? Long
    fun getFloatOrNull(key: String): Float? = prefs.all[key] as? Float
    fun getDoubleOrNull(key: String): Double? = (prefs.all[key] as? String)?.toDoubleOrNull()
    fun getBooleanOrNull(key: String): Boolean? = prefs.all[key] as? Boolean

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    fun remove(key: String) = prefs.edit().remove(key).apply()
}
