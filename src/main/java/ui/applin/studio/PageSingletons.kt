/*
 * Builds the studio page screen: a header card with a circular back button and the page title,
 * then the page view itself. Control enters at layoutDirectionLambda, which picks right-to-left
 * layout when isFA() is true. That lambda hands off to pageContentLambda, which nests
 * cardContentLambda, which in turn nests backArrowLambda. Both the card's onClick and its
 * clickable modifier go through the two click handlers to studioClosePage.
 */
package ui.applin.studio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ui.applin.core.AppState
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.isFA
import ui.applin.core.isLarge
import ui.applin.core.setColor

object PageSingletons {
    /**
     * Bound to the back-button Card's onClick. It closes the page the same way onBackClick does.
     */
    fun onCloseCardClick() {
        studioClosePage()
    }

    /**
     * Bound to the clickable modifier on the same Card as onCloseCardClick.
     */
    fun onBackClick() {
        studioClosePage()
    }

    /**
     * Fills the circular card with the light color and centers an arrow icon of size 18, passed
     * with word = true.
     */
    val backArrowLambda: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = setColor("light")),
            contentAlignment = Alignment.Center,
            content = {
                SetLogo("bi bi-arrow-left", 18, word = true)
            },
        )
    }

    val cardContentLambda: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .background(color = setColor("light"))
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A fixed 60dp circle, matching the 60dp header height. It has no border and zero
            // elevation, so it sits flat on the light row.
            Card(
                onClick = { onCloseCardClick() },
                modifier = Modifier
                    .size(60.dp)
                    .clip(shape = CircleShape)
                    .clickable { onBackClick() },
                shape = CircleShape,
                border = null,
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                content = PageSingletons.backArrowLambda,
            )
            // weight(1f) gives the title all the width left after the 60dp button. CenterStart
            // keeps the title at the leading edge, which becomes the right side under RTL.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Reads AppState.studioPageTitle each time this lambda composes.
                P(AppState.studioPageTitle, "secondary", 20, "normal")
            }
        }
    }

    val pageContentLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top padding is 0dp when isLarge() is true and 30dp otherwise. The header therefore
            // takes 60dp, or 90dp including the gap.
            Card(
                modifier = Modifier
                    .padding(top = if (isLarge()) 0.dp else 30.dp)
                    .fillMaxWidth()
                    .zIndex(zIndex = 1f)
                    .background(color = setColor("light"))
                    .height(height = 60.dp),
                colors = CardDefaults.cardColors(containerColor = setColor("light")),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                content = cardContentLambda,
            )
        }
        // The page view follows the header column, not inside it
        StudioShowPageView()
    }

    /**
     * Wraps the whole page, so every descendant mirrors when isFA() is true, including the Row's
     * Start arrangement and the title's CenterStart alignment.
     */
    val layoutDirectionLambda: @Composable () -> Unit = {
        val layoutDirection = if (isFA()) LayoutDirection.Rtl else LayoutDirection.Ltr
        CompositionLocalProvider(value = LocalLayoutDirection provides layoutDirection, content = pageContentLambda)
    }
}
