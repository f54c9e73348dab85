package ui.applin.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * A single shared instance, so every caller passes the same lambda object.
 */
object ElementComposables {
    // Card content that draws nothing.
    val elementLambda: @Composable ColumnScope.() -> Unit = {}
}
