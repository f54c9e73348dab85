// Stand-in for ExoPlayer (com.google.android.exoplayer2, not served here): a plain player that
// keeps its media item and play state and decodes nothing.
package com.google.android.exoplayer2

import android.content.Context
import android.net.Uri

interface Player {
    var playWhenReady: Boolean
    fun release()
}

interface ExoPlayer : Player {
    val currentMediaItem: MediaItem?
    val isReleased: Boolean
    fun setMediaItem(item: MediaItem)
    fun prepare()

    class Builder(private val context: Context) {
        fun build(): ExoPlayer = PlainPlayer()
    }
}

private class PlainPlayer : ExoPlayer {
    override var playWhenReady = false
    override var currentMediaItem: MediaItem? = null
    override var isReleased = false
    override fun setMediaItem(item: MediaItem) { currentMediaItem = item }
    override fun prepare() {}
    override fun release() { isReleased = true; playWhenReady = false }
}

/** The older player of the View screens: media items are added to its list, and it plays the first. */
class SimpleExoPlayer private constructor() : ExoPlayer by PlainPlayer() {
    /**
     * Items after the first are dropped, so the player never moves on to them, unlike ExoPlayer's
     * playlist.
     */
    fun addMediaItem(item: MediaItem) { if (currentMediaItem == null) setMediaItem(item) }
    fun play() { playWhenReady = true }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = SimpleExoPlayer()
    }
}

class MediaItem private constructor(val uri: Uri) {
    companion object {
        fun fromUri(uri: String) = MediaItem(Uri.parse(uri))
        fun fromUri(uri: Uri) = MediaItem(uri)
    }
}
