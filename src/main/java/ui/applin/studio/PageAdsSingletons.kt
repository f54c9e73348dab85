/*
 * Defines the composable pieces of the studio ads body. studioBodyLambda stacks two CenteredBox
 * entries in a top-start Column, separated by a Br: one holds the ad badge logo and the other
 * holds the @no_ads text. Each piece is a val in the object, so every composition passes the same
 * lambda instance as content.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.applin.core.Br
import ui.applin.core.CenteredBox
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.str

object PageAdsSingletons {
    val noAdsLambda: @Composable BoxScope.() -> Unit = {
        P(str("@no_ads"))
    }

    /**
     * adsLogoLambda is declared below this one. It is read only when this lambda runs during
     * composition, and the object has finished initializing by then.
     */
    val studioBodyLambda: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CenteredBox(
                visibility = "gone",
                content = adsLogoLambda,
            )
            Br()
            CenteredBox(
                visibility = "gone",
                content = noAdsLambda,
            )
        }
    }

    val adsLogoLambda: @Composable BoxScope.() -> Unit = {
        SetLogo("bi bi-badge-ad:primary", 64)
    }
}
