package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content of one wallet entry, shown as a clickable card.
 *
 * @param items The list of wallet items to be displayed.
 * @param price The price state passed to the click handler.
 */
internal class WalletItemContent(
    private val items: List<String>,
    private val price: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException unless index is between 0 and items.size - 1; callers
        // must pass a valid index.
        val item = items[index]
        // Always "light", so setColor receives the same argument whatever the system theme is.
        val darkMode = "light"
        // Padding comes before clickable and is part of the modifier the Card uses, so the
        // visible, clickable card is 100 x 44dp (60 - 2 x 8).
        val modifier = Modifier
            .width(100.dp)
            .height(60.dp)
            .padding(vertical = 8.dp)
            .clickable(
                onClick = { walletClick(item, price) }
            )
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = setColor(darkMode)),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            content = { walletCardContent(item) }
        )
    }
}
