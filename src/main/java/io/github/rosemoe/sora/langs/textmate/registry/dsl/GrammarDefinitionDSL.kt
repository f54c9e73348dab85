/*
 * Creates a list builder, applies the given block to it and returns it without building.
 */
package io.github.rosemoe.sora.langs.textmate.registry.dsl

/**
 * See [LanguageDefinitionListBuilder]
 * */
fun languages(block: LanguageDefinitionListBuilder.() -> Unit): LanguageDefinitionListBuilder {
    val list = LanguageDefinitionListBuilder()
    list.block()
    return list
}
