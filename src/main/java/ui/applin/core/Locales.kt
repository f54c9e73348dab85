package ui.applin.core

import unnamed.ar
import unnamed.de
import unnamed.en
import unnamed.es
import unnamed.fa
import unnamed.fr
import unnamed.ja
import unnamed.ru
import unnamed.tr
import unnamed.zh

/**
 * Keyed by language code, and insertion order is kept, so en iterates first.
 */
var locale: MutableMap<String, Map<String, String>> = mutableMapOf(
    "en" to en,
    "ar" to ar,
    "de" to de,
    "es" to es,
    "fa" to fa,
    "fr" to fr,
    "ja" to ja,
    "ru" to ru,
    "tr" to tr,
    "zh" to zh
)
