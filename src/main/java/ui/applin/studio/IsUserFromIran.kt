/*
 * Reports through the callback, once and at once, whether the device's country is "IR" or its
 * default time zone is "Asia/Tehran"; either one alone is enough.
 */
package ui.applin.studio

import java.util.Locale
import java.util.TimeZone

/**
 * Tells whether the device is set up for Iran (its country or its time zone), for the studio's
 * default language and currency.
 */
fun isUserFromIran(result: (Boolean) -> Unit) {
    result(Locale.getDefault().country == "IR" || TimeZone.getDefault().id == "Asia/Tehran")
}
