package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * A single shared instance is reused for every empty dialog body.
 */
object RouteComposables {
    // YesNoTextDialog content that draws nothing.
    val yesNoTextDialogContent: @Composable BoxScope.() -> Unit = {}
}
