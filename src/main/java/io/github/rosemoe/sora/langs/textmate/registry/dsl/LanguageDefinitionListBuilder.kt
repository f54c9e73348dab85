/*
 * Collects one builder per declared language and, on build, turns each into a grammar definition
 * whose grammar is read through the shared file provider registry.
 */
package io.github.rosemoe.sora.langs.textmate.registry.dsl

import grammar.GrammarSource

import io.github.rosemoe.sora.langs.textmate.registry.FileProviderRegistry
import io.github.rosemoe.sora.langs.textmate.registry.model.DefaultGrammarDefinition
import io.github.rosemoe.sora.langs.textmate.registry.model.GrammarDefinition

import java.nio.charset.Charset

/**
 * Used to build [GrammarDefinition]
 * */
class LanguageDefinitionListBuilder {

    private val allBuilder = mutableListOf<LanguageDefinitionBuilder>()

    /**
     * Each call appends a new builder, so repeated names yield duplicate definitions in
     * declaration order.
     */
    fun language(name: String, block: LanguageDefinitionBuilder.() -> Unit) {
        allBuilder += LanguageDefinitionBuilder(name)
            .apply(block)
    }

    fun build(): List<GrammarDefinition>
        = allBuilder.map {
            // The grammar path both opens the stream and names the source, and the text is decoded
            // with the platform default charset.
            DefaultGrammarDefinition.withLanguageConfiguration(
                GrammarSource.fromInputStream(
                    FileProviderRegistry.getInstance().tryGetInputStream(it.grammar),
                    it.grammar, Charset.defaultCharset()
                ),
                it.languageConfiguration,
                it.name,
                it.scopeName
            ).withEmbeddedLanguages(it.embeddedLanguages)
        }
}
