/*
 * After a 100 ms pause, publishes the app's navigation items into navState.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun loadNavItems(navState:MutableState<List<AppNavItem>>){
    delay(100)
    navState.value = getUI().appNav.items
}
