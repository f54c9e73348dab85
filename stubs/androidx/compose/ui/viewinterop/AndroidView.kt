// Stand-in for Compose's Android-only AndroidView (androidx.compose.ui.viewinterop, not served
// here): the view is made once from the host's context and updated on each composition, as on
// Android; the JVM scene lays out the modifier's space but does not draw Android views.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {}
) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    // State read only inside update is not observed here; Compose reruns update when it changes.
    SideEffect { update(view) }
    Box(modifier)
}
