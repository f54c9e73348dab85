/*
 * Maps language codes to string tables that map keys to translated text; being a mutable var,
 * entries can be added or replaced at runtime.
 */
package ui.applin.core

import unnamed.ar
import unnamed.GermanStrings.de
import unnamed.AppStrings.en
import unnamed.SpanishStrings.translations as es
import unnamed.fa
import unnamed.FrenchUiStrings.translations as fr
import unnamed.ja
import unnamed.ru
import unnamed.TurkishStrings.translations as tr
import unnamed.ZhStrings.zh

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
