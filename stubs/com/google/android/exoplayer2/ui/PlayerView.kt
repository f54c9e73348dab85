// Stand-in for ExoPlayer's PlayerView (not served here): an empty FrameLayout holding its player.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var player: Player? = null
    var useController: Boolean = true

    /** The colour shown where no picture is. */
    fun setShutterBackgroundColor(color: Int) = setBackgroundColor(color)
}
