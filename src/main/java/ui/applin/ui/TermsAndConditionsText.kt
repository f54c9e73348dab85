/*
 * Shows one lazy-list item as padded body-medium text. Its colour string comes from appController
 * for TermTextColor and is turned into a Compose Color by Color.parseColor.
 */
package ui.applin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TermsAndConditionsText(private val termText: String): @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // parseColor throws IllegalArgumentException if the string is not a colour format it
        // accepts, such as #RRGGBB.
        Text(text = termText, modifier = Modifier.padding(16.dp), color= Color(android.graphics.Color.parseColor(appController.getColor(appController.TermTextColor()))), style = MaterialTheme.typography.bodyMedium)

    }

}
