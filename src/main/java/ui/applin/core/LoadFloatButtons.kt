/*
 * After a 100 ms pause, publishes page y's float buttons into favState.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun loadFloatButtons(pages: List<AppPage>, y: Int, favState: MutableState<List<FloatButton>>) {
    delay(100)
    favState.value = pages[y].floatButtons
}
