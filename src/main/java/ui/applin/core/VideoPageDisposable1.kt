/*
 * Compose effect cleanup that releases the ExoPlayer when the effect leaves composition.
 */
package ui.applin.core

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class VideoPageDisposable1(private val exoPlayer: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
