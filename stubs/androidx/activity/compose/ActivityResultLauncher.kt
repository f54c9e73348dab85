// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult (not served here):
// launch starts the contract's intent for a result, and the activity's result comes back to the
// launcher's callback through ComponentActivity.onActivityResult.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O>(
    private val activity: ComponentActivity,
    private val contract: ActivityResultContract<I, O>,
    private val onResult: () -> (O) -> Unit,
) {
    fun launch(input: I) {
        val code = activity.register { resultCode, data -> onResult()(contract.parseResult(resultCode, data)) }
        activity.startActivityForResult(contract.createIntent(activity, input), code)
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val current = rememberUpdatedState(onResult)
    return remember(contract) { ManagedActivityResultLauncher(activity, contract) { current.value } }
}
