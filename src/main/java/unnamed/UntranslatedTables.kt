/*
 * Declared as read-only empty maps; nothing in this file adds entries to them.
 */
package unnamed

// Locales.kt lists these languages, but no string table ships for them: each is empty, so every
// lookup in them falls back to the English table.
val ar: Map<String, String> = emptyMap()
val fa: Map<String, String> = emptyMap()
val ja: Map<String, String> = emptyMap()
val ru: Map<String, String> = emptyMap()
