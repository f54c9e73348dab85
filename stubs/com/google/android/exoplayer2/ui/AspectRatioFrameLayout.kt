// Stand-in for ExoPlayer's AspectRatioFrameLayout (not served here): the resize modes a PlayerView
// takes.
package com.google.android.exoplayer2.ui

/**
 * Only the constant; ExoPlayer's is a FrameLayout view.
 */
object AspectRatioFrameLayout {
    const val RESIZE_MODE_FIT = 0
}
