/*
 * Stores the locale-management screen's content as lambdas held in one object, so the same
 * instances are handed to container composables on every call. bodyLambda builds a top-aligned
 * column of two CenteredBox containers separated by a break. Each box gets one of the other stored
 * lambdas. closeIconLambda has no BoxScope receiver, so it can be used outside a box.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ui.applin.core.Br
import ui.applin.core.CenteredBox
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.str

/**
 * Composable content used by the locale management screen.
 */
internal object ManageLocaleComposables {

    /*
        Wrapper functions for lambdas.
     */

    val translateIconLambda: @Composable BoxScope.() -> Unit = {
        translateIconContent()
    }

    val noTranslationsLambda: @Composable BoxScope.() -> Unit = {
        noTranslationsContent()
    }

    val bodyLambda: @Composable BoxScope.() -> Unit = {
        bodyContent()
    }

    val closeIconLambda: @Composable () -> Unit = {
        closeIconContent()
    }

    /*
        Component functions.
     */

    @Composable
    fun BoxScope.bodyContent() = Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both boxes are passed visibility "gone"; what that does to the icon and the message is
        // up to CenteredBox.
        CenteredBox(visibility = "gone", content = translateIconLambda)

        Br()

        CenteredBox(visibility = "gone", content = noTranslationsLambda)
    }

    @Composable
    fun BoxScope.translateIconContent() = SetLogo("bi bi-translate:primary", 64)

    @Composable
    fun BoxScope.noTranslationsContent() =
        P(str("@no_translations_found"))

    @Composable
    fun closeIconContent() {
        SetLogo("bi bi-x-lg", 16)
    }

}
