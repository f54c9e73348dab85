/*
 * Wraps a SharedPreferences file with a change counter per key, kept as Compose state. String
 * reads touch the counter. putString and remove bump it only when the stored value's text actually
 * differs, so screens reading a key recompose after real changes.
 */
package ui.applin.core

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.Snapshot

/**
 * The app's key-value storage behind key()/setKey(): the SharedPreferences file "database" of the
 * activity on screen (the file the chat lists read as well). A screen that read a key redraws when
 * the key's value changes.
 */
class Settings {
    /** Each key's count of changes, as Compose state that a read observes and a change bumps. */
    private val changes = mutableStateMapOf<String, Int>()

    /**
     * Looked up anew on each access, not cached, so it always uses the current f.ac.
     */
    private val prefs: SharedPreferences
        get() = f.ac.getSharedPreferences("database", Context.MODE_PRIVATE)

    val keys: Set<String> get() = prefs.all.keys

    /**
     * Reading changes[key] makes a composing caller observe the key's counter; any stored type is
     * returned as its text.
     */
    fun getStringOrNull(key: String): String? = changes[key].let { prefs.all[key]?.toString() }
    fun getIntOrNull(key: String): Int? = prefs.all[key] as? Int
    fun getLongOrNull(key: String): Long? = prefs.all[key] as? Long
    fun getFloatOrNull(key: String): Float? = prefs.all[key] as? Float
    /**
     * Doubles are kept as strings, so only a String entry that parses gives a value; anything else
     * gives null.
     */
    fun getDoubleOrNull(key: String): Double? = (prefs.all[key] as? String)?.toDoubleOrNull()
    fun getBooleanOrNull(key: String): Boolean? = prefs.all[key] as? Boolean

    fun putString(key: String, value: String) = changed(key, value) { prefs.edit().putString(key, value).apply() }
    fun remove(key: String) = changed(key, null) { prefs.edit().remove(key).apply() }

    private fun changed(key: String, value: String?, write: () -> Unit) {
        // Equal text forms skip both the write and the bump: putString("a", "5") over a stored Int
        // 5 does nothing, and remove of an absent key (null == null) does nothing too.
        if (prefs.all[key]?.toString() == value) return
        write()
        // In the global snapshot: a key written while a screen composes may be written elsewhere too.
        Snapshot.global { changes[key] = (changes[key] ?: 0) + 1 }
    }
}
