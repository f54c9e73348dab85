package io.github.rosemoe.sora.langs.textmate.registry.dsl

class LanguageEmbeddedLanguagesDefinitionBuilder(
    private val map: MutableMap<String, String>
) {
    /**
     * The left string is the scope of the embedded language.
     * The right string is the base name of the language.
     * */
    infix fun String.to(languageName: String) {
        // Inside this builder, a to b writes into the map instead of making a Pair. A repeated
        // scope keeps the last name.
        map[this] = languageName
    }
}
