// Stand-in for androidx.cardview's CardView (not served here): a FrameLayout with a rounded
// background of the card's colour.
package androidx.cardview.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

open class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Card attributes in attrs are never read, unlike androidx, which reads cardCornerRadius and
     * the like.
     */
    private val shape = GradientDrawable().apply { cornerRadius = 12 * context.resources.displayMetrics.density }

    init {
        shape.setColor(0xFFFFFFFF.toInt())
        background = shape
    }

    var radius: Float
        get() = shape.cornerRadius
        set(value) { shape.cornerRadius = value }

    fun setCardBackgroundColor(color: Int) = shape.setColor(color)

    /** The card's shadow: its elevation. */
    var cardElevation: Float
        get() = elevation
        set(value) { elevation = value }
}
