// Stand-in for accompanist's system UI controller (not served here): it keeps whether the system
// bars are to be shown; the JVM scene that hosts Compose here draws no system bars.
package com.google.accompanist.systemuicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SystemUiController {
    var systemBarsShown: Boolean = true

    fun setSystemBarsVisible(visible: Boolean) {
        systemBarsShown = visible
    }
}

@Composable
fun rememberSystemUiController(): SystemUiController = remember { SystemUiController() }
