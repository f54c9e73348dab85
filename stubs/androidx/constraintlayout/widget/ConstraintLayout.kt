// Stand-in for androidx.constraintlayout's ConstraintLayout (not served here): its children stand
// one under the other, as in a vertical LinearLayout.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Children's constraint attributes are not read.
 */
open class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
