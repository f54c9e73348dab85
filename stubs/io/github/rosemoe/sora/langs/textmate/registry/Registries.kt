// Stand-in for sora-editor's TextMate registries (not served here): where theme and grammar files
// are read from (the app's assets), the themes loaded by name and the one in use.
package io.github.rosemoe.sora.langs.textmate.registry

import io.github.rosemoe.sora.langs.textmate.registry.model.ThemeModel
import io.github.rosemoe.sora.langs.textmate.registry.provider.AssetsFileResolver
import java.io.InputStream

class FileProviderRegistry private constructor() {
    private val providers = ArrayList<AssetsFileResolver>()

    fun addFileProvider(provider: AssetsFileResolver) { providers += provider }

    /** The file at path from the first provider that has it, or null. */
    fun tryGetInputStream(path: String): InputStream? = providers.firstNotNullOfOrNull { it.resolveStreamByPath(path) }

    companion object {
        private val instance = FileProviderRegistry()
        @JvmStatic fun getInstance() = instance
    }
}

class ThemeRegistry private constructor() {
    private val themes = HashMap<String, ThemeModel>()
    var current: ThemeModel? = null
        private set

    fun loadTheme(model: ThemeModel) { themes[model.name] = model }

    fun setTheme(name: String) { current = themes[name] }

    companion object {
        private val instance = ThemeRegistry()
        @JvmStatic fun getInstance() = instance
    }
}

class GrammarRegistry private constructor() {
    /** The grammar list files loaded (their scopes are read by the language stand-in). */
    val loaded = ArrayList<String>()

    /**
     * Only records the path; sora's registry reads the file and loads the grammars it lists.
     */
    fun loadGrammars(path: String) { loaded += path }

    companion object {
        private val instance = GrammarRegistry()
        @JvmStatic fun getInstance() = instance
    }
}
