/*
 * Opens the scaffold's drawer, suspending until the open animation finishes.
 */
package ui.applin.studio

import androidx.compose.material.ScaffoldState

suspend fun appDrawerMenuOpen(scaffoldState: ScaffoldState) {
 scaffoldState.drawerState.open()
}
