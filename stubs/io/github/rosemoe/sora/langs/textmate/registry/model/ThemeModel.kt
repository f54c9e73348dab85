// Stand-in for sora-editor's ThemeModel (not served here): a TextMate theme under its name.
package io.github.rosemoe.sora.langs.textmate.registry.model

import org.eclipse.tm4e.core.registry.IThemeSource

class ThemeModel(val source: IThemeSource, val name: String)
