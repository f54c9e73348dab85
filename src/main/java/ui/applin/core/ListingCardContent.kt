/*
 * Draws a category as a top-aligned row: an optional logo inside Centered(60), then the category
 * name inside CenteredSection(60). The name's padding depends on whether a logo is drawn.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ListingCardContent(
    private val category: AppTypeCategory
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val row = category
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When the logo string is empty, the logo box is left out and the name starts the row.
            if (row.logo.isNotEmpty()) {
                Centered(60) {
                    SetLogo(row.logo, 25)
                }
            }
            CenteredSection(60) {
                // Start padding is 0.dp when a logo is shown and 20.dp when none is; end padding
                // is always 20.dp.
                P(
                    row.name,
                    modifier = Modifier.padding(
                        start = if (row.logo.isNotEmpty()) 0.dp else 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = 0.dp
                    )
                )
            }
        }
    }
}
