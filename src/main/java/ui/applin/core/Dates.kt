/*
 * Turns server timestamps into display text, either a locale-formatted day or a chat clock time.
 */
package ui.applin.core

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Dates come from the server as "yyyy-MM-dd HH:mm:ss"; one that does not read is shown as it came.

private fun serverDate(date: String): Date? = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date) }.getOrNull()

/** The day of a server date, in the app's language. */
fun showDate(date: String): String =
    serverDate(date)?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, Locale(AppState.locale)).format(it) } ?: date

/** The time of day of a chat message ("HH:mm"). */
fun showChatTime(date: String): String = serverDate(date)?.let { SimpleDateFormat("HH:mm", Locale.US).format(it) } ?: date

/**
 * The extension and the top-level showDate both compile to a static showDate(String), so the JVM
 * name keeps them apart.
 */
@JvmName("showDateOf")
fun String.showDate(): String = showDate(this)
