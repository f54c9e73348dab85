// Stand-in for Compose's Android-only composition locals (androidx.compose.ui.platform, Android
// artifact not served here): the host's setContent stand-in provides the activity as LocalContext.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

/**
 * An object, not a providable local as in Compose; configuration changes don't recompose.
 */
object LocalConfiguration {
    val current: Configuration
        @Composable @ReadOnlyComposable get() = LocalContext.current.resources.configuration
}
