/*
 * Used as a DisposableEffect result, it releases the ExoPlayer when the effect leaves composition
 * or its keys change.
 */
package ui.applin.ui

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class VideoPlayerDisposable(private val exoPlayer: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }

}
