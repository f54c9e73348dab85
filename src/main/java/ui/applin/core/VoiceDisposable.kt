/*
 * Frees a MediaPlayer by calling release() when its DisposableEffect is disposed.
 */
package ui.applin.core

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult

class VoiceDisposable(
    private val mediaPlayer: MediaPlayer
) : DisposableEffectResult {
    override fun dispose() {
        mediaPlayer.release()
    }
}
