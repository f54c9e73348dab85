/*
 * Tells whether a server timestamp falls within the last calendar month.
 */
package ui.applin.core

import java.text.SimpleDateFormat
import java.util.Calendar

/** Whether [date] ("yyyy-MM-dd HH:mm:ss", as the server writes dates) is less than a month ago. */
fun isLessThanOneMonthPassed(date: String): Boolean {
    // Parsed in the device's default time zone. Text that fails to parse counts as not recent.
    val time = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date) }.getOrNull() ?: return false
    val monthAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
    return time.after(monthAgo)
}
