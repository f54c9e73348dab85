/*
 * Wraps a context in the locale stored under "locale" in the "database" preferences, and also sets
 * it as the JVM default locale and the layout direction. With no stored value, the same context is
 * returned.
 */
package ui.applin

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The context a View screen is built in: in the language the user chose (key "locale"), if any. */
object AppContextWrapper {
    fun onAttach(context: Context): Context {
        val language = context.getSharedPreferences("database", Context.MODE_PRIVATE).all["locale"]?.toString()
        if (language.isNullOrEmpty()) return context
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
