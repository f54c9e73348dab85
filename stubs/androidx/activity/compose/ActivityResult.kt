// Stand-in for androidx.activity.compose's LocalActivity and rememberLauncherForActivityResult (not
// served here): a launcher starts the contract's intent for a result from the activity of the
// composition, and the activity hands the result back to it (ComponentActivity.onActivityResult).
package androidx.activity.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

val LocalActivity = compositionLocalOf<Activity?> { null }

private var nextRequestCode = 1

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val contract: ActivityResultContract<I, O>,
    private val onResult: () -> (O) -> Unit
) {
    private val requestCode = nextRequestCode++

    fun launch(input: I) {
        // The callback is set only on launch and dropped once its result arrives, unlike androidx,
        // which registers at composition and unregisters on dispose.
        activity.resultCallbacks[requestCode] = { code, data -> onResult()(contract.parseResult(code, data)) }
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode)
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalActivity.current as ComponentActivity
    val current = rememberUpdatedState(onResult)
    return remember(activity, contract) { ManagedActivityResultLauncher(activity, contract) { current.value } }
}
