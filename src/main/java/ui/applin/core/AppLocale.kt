package ui.applin.core

import ui.applin.R

/** The code of the language the app shows its text in (AppState.locale), such as "en" or "fr". */
val localeShortcut: String get() = AppState.locale

/** The app's own text [key] in [lang] (UI.appLocales): English where [lang] lacks it, else the key. */
fun appLocale(key: String, lang: String): String = UI.appLocales.get(lang, key)

/** The app's compiled resources the translation manager reads, by their resource names. */
object appCompiled {
    /** The languages an app can be translated into, by their own names. */
    val array_supported_languages: Array<String> get() = f.ac.resources.getStringArray(R.array.supported_languages)

    /** The codes of array_supported_languages, in its order. */
    val array_supported_languages_shortcuts: Array<String>
        get() = f.ac.resources.getStringArray(R.array.supported_languages_shortcuts)
}
