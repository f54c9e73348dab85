// Stand-in for sora-editor's CodeEditor (not served here): a multi-line EditText for code, in the
// colours of its scheme and the given typeface.
package io.github.rosemoe.sora.widget

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme

/**
 * An EditText, where sora's CodeEditor is a plain View that draws its own text.
 */
open class CodeEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    interface ColorScheme
    interface Language

    init {
        gravity = Gravity.TOP or Gravity.START
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        setHorizontallyScrolling(true)
    }

    var colorScheme: ColorScheme? = null
        set(value) {
            field = value
            (value as? TextMateColorScheme)?.let { scheme ->
                scheme.background?.let { setBackgroundColor(it) }
                scheme.foreground?.let { setTextColor(it) }
            }
        }

    var editorLanguage: Language? = null
        private set

    /**
     * Only stores the language; nothing is highlighted or analysed as in sora.
     */
    fun setEditorLanguage(language: Language) { editorLanguage = language }

    var typefaceText: Typeface?
        get() = typeface
        set(value) { typeface = value }

    /** The gap left of the text, in dp (there are no line numbers in this stand-in). */
    var lineNumberMarginLeft: Float = 0f
        set(value) {
            field = value
            setPadding((value * resources.displayMetrics.density).toInt(), paddingTop, paddingRight, paddingBottom)
        }

    fun release() = Unit
}
