/*
 * Draws the studio page's top bar as a flat 60 dp card in the light color, laid out right to left
 * when isFA() holds.
 */
package ui.applin.studio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ui.applin.core.isFA
import ui.applin.core.isLarge
import ui.applin.core.setColor

/** The studio page's top bar: the back button (studioClosePage) and AppState.studioPageTitle. */
@Composable
fun StudioPageTitle() {
    // Overrides the layout direction only for the bar and its content.
    CompositionLocalProvider(LocalLayoutDirection provides if (isFA()) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        // Top padding of 30 dp applies only when isLarge() is false, and zIndex 1 draws the bar
        // over neighbouring content. The card's inner content is the shared lambda from
        // PageSingletons, so its layout is defined there.
        Card(
            modifier = Modifier.padding(top = if (isLarge()) 0.dp else 30.dp).fillMaxWidth().zIndex(1f)
                .background(setColor("light")).height(60.dp),
            colors = CardDefaults.cardColors(containerColor = setColor("light")),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            content = PageSingletons.cardContentLambda,
        )
    }
}
