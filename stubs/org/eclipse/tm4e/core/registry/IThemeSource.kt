// Stand-in for tm4e's IThemeSource (not served here): the text of a TextMate theme file.
package org.eclipse.tm4e.core.registry

import java.io.InputStream

interface IThemeSource {
    val text: String

    companion object {
        /** The theme read from the stream; none (empty) when there is no stream. */
        @JvmStatic
        fun fromInputStream(stream: InputStream?, path: String, charset: java.nio.charset.Charset?): IThemeSource {
            // path is ignored; tm4e picks JSON or plist parsing by it.
            val read = stream?.use { it.readBytes().toString(charset ?: Charsets.UTF_8) } ?: ""
            return object : IThemeSource { override val text = read }
        }
    }
}
