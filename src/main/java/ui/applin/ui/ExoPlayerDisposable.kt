/*
 * Builds a DisposableEffectResult that releases the given ExoPlayer when Compose disposes the
 * effect; the player must not be used afterwards.
 */
package ui.applin.ui

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

fun ExoPlayerDisposable(exoPlayer: ExoPlayer): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose(): Unit {
            exoPlayer.release()
        }
    }
}
