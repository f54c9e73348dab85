// Stand-in for ExoPlayer's PlayerView (not served here): an empty FrameLayout holding its player
// and how the frame fits.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var player: Player? = null
    var useController: Boolean = true
    var resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT

    // The view draws no controls and no frames, so this setting has nothing to change.
    fun setControllerAutoShow(show: Boolean) {}

    /** The colour shown where no picture is. */
    fun setShutterBackgroundColor(color: Int) = setBackgroundColor(color)
}
