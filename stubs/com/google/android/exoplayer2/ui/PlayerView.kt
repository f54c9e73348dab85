// Stand-in for ExoPlayer's PlayerView (not served here): an empty FrameLayout holding its player
// and how the frame fits.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null
    var useController: Boolean = true
    var resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT

    // The view draws no controls and no frames, so these settings have nothing to change.
    fun setControllerAutoShow(show: Boolean) {}

    fun setShutterBackgroundColor(color: Int) {}
}
