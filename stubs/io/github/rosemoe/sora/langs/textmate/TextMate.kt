// Stand-in for sora-editor's TextMate colour scheme and language (not served here): the editor's
// background and text colours from the theme in use ("colors": editor.background/foreground); the
// language is only named by its grammar scope.
package io.github.rosemoe.sora.langs.textmate

import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry
import io.github.rosemoe.sora.widget.CodeEditor
import org.json.JSONObject

class TextMateColorScheme(val background: Int?, val foreground: Int?) : CodeEditor.ColorScheme {
    companion object {
        @JvmStatic
        fun create(registry: ThemeRegistry): TextMateColorScheme {
            val colors = runCatching { JSONObject(registry.current?.source?.text ?: "").getJSONObject("colors") }.getOrNull()
            fun color(name: String) = colors?.optString(name)?.takeIf { it.isNotEmpty() }
                ?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
            return TextMateColorScheme(color("editor.background"), color("editor.foreground"))
        }
    }
}

class TextMateLanguage(val scopeName: String) : CodeEditor.Language {
    companion object {
        /**
         * autoComplete is ignored and no highlighting or completion is done.
         */
        @JvmStatic
        fun create(scopeName: String, autoComplete: Boolean) = TextMateLanguage(scopeName)
    }
}
