/*
 * Exposes two card-content lambdas, each forwarding to an empty ColumnScope body, so callers get
 * ready values that draw nothing.
 */
package ui.applin.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposeElementsLambdas {
    // Card content that draws nothing
    @Composable
    fun ColumnScope.emptyCardContentBody() {
    }
    val emptyCardContent: @Composable ColumnScope.() -> Unit =
        { emptyCardContentBody() }

    @Composable
    fun ColumnScope.emptyCardContentAltBody() {
    }
    /**
     * Behaves like emptyCardContent but is a separate lambda object.
     */
    val emptyCardContentAlt: @Composable ColumnScope.() -> Unit =
        { emptyCardContentAltBody() }
}
