/*
 * Draws one cell of a lazy grid of logo names as a circular card showing that logo in the
 * currently selected colour. The index picks the entry from items, and selectedColor is read while
 * composing, so a colour change redraws the cell. Clicking a cell writes the shared selectedLogo
 * and create states.
 */
package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LogoPickerItemContent(
    private val items: List<@JvmSuppressWildcards Any?>,
    private val selectedLogo: MutableState<String>,
    private val create: MutableState<Boolean>,
    private val selectedColor: MutableState<String>
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // Each entry must be a String; any other entry fails this cast.
        val item = items[index] as String
        val isSelected = remember { mutableStateOf(false) }
        val modifier = Modifier.padding(8.dp).fillMaxWidth()

        Card(
            modifier = modifier
                .clickable {
                    isSelected.value = !isSelected.value
                    // Clicking the same cell again leaves selectedLogo unchanged but still sets
                    // create to true.
                    selectedLogo.value = item
                    create.value = true
                }
                .background(color = setColor("gone")),
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = setColor("gone")
            ),
            content = {
                val innerModifier = Modifier.padding(16.dp).fillMaxWidth()

                Column(
                    modifier = innerModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The logo and colour are joined with a colon, so item "star" with colour
                    // "red" gives "star:red", drawn at size 40.
                    SetLogo("$item:${selectedColor.value}", 40)
                }
            }
        )
    }
}
