/*
 * Defines page content for boxes: three bodies showing strings fetched through str, each wrapped
 * in a BoxScope lambda, and a suspended-page body that nests two of those lambdas inside
 * CenteredBox calls.
 */
package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposePagesLambdas {

    @Composable
    fun BoxScope.suspendedWarningBody() {
        P(str("@suspendedx"),  "warning", 25, "bold")
    }
    val suspendedWarningText: @Composable BoxScope.() -> Unit = { suspendedWarningBody() }

    @Composable
    fun BoxScope.fileLoadFailedBody() {
        // Sized to fill the whole box, so the message spans all the space the parent gives.
        Text(str("@failed_to_load_the_file"), modifier = Modifier.fillMaxSize() )
    }
    val fileLoadFailedText: @Composable BoxScope.() -> Unit = { fileLoadFailedBody() }

    @Composable
    fun BoxScope.accountSuspendedBody() {
        P(str("@your_account_has_been_suspended"), "light")
    }
    val accountSuspendedText: @Composable BoxScope.() -> Unit = { accountSuspendedBody() }

    @Composable
    fun BoxScope.suspendedPageBody() {
        // Passes the stored lambdas rather than calling the bodies directly, with both boxes given
        // visibility "gone"; the warning is placed before the account notice.
        CenteredBox(visibility = "gone", content = suspendedWarningText)
        CenteredBox(visibility = "gone", content = accountSuspendedText)
    }
    val suspendedPageContent: @Composable BoxScope.() -> Unit = { suspendedPageBody() }
}
