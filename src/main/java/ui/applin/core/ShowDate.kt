package ui.applin.core

import java.text.SimpleDateFormat
import java.util.Locale

/** A server date ("yyyy-MM-dd HH:mm:ss") to the minute; other text is shown as it is. */
fun showDate(date: String): String = runCatching {
    val server = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(server.parse(date)!!)
}.getOrDefault(date)

@JvmName("showDateOf")
fun String.showDate(): String = showDate(this)
