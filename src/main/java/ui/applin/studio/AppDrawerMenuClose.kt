/*
 * Closes the scaffold's drawer, suspending until the close animation finishes.
 */
package ui.applin.studio

import androidx.compose.material.ScaffoldState

suspend fun appDrawerMenuClose(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
