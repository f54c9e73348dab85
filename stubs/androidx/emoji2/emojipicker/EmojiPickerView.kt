// Stand-in for androidx.emoji2's EmojiPickerView (not served here): a grid of the emoticons of
// Unicode (U+1F600 to U+1F64F), each a text that hands its emoji to the listener when clicked.
package androidx.emoji2.emojipicker

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.util.Consumer

/**
 * Has no variants list, unlike androidx's EmojiViewItem(emoji, variants).
 */
class EmojiViewItem(val emoji: String)

/**
 * Extends GridLayout; androidx's picker is a FrameLayout.
 */
class EmojiPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    private var listener: Consumer<EmojiViewItem>? = null

    init {
        columnCount = 8
        for (code in 0x1F600..0x1F64F) {
            val emoji = String(Character.toChars(code))
            addView(TextView(context).apply {
                text = emoji
                textSize = 24f
                setPadding(8, 8, 8, 8)
                setOnClickListener { listener?.accept(EmojiViewItem(emoji)) }
            })
        }
    }

    fun setOnEmojiPickedListener(listener: Consumer<EmojiViewItem>) {
        this.listener = listener
    }
}
