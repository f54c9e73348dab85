// Stand-in for ExoPlayer's PlayerView (not served here): an empty FrameLayout holding its player.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null
    var useController: Boolean = true
}
