/*
 * Releases the captured ExoPlayer when the owning Compose DisposableEffect leaves composition.
 */
package ui.applin.core

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

internal class AdsInterPageDisposable(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
