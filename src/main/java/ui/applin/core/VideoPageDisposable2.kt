/*
 * Effect cleanup that frees the given ExoPlayer when its Compose effect is disposed.
 */
package ui.applin.core

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class VideoPageDisposable2(private val exoPlayer: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
