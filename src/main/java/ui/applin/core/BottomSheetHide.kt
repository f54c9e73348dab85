/*
 * Suspends the caller until [sheetState] has finished animating the sheet hidden.
 */
package ui.applin.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
