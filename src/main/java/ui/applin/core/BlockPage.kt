/*
 * Covers the screen with a dark blocking layer whenever the app's blocked key reads "1", and
 * composes nothing otherwise.
 */
package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/**
 * The blocked page: over everything while the account of app [aid] is blocked (key
 * "<aid>:blocked" is "1").
 */
@Composable
fun BlockPage(aid: String) {
    if (key("$aid:blocked") != "1") return
    // zIndex lifts the layer above its siblings, and the empty clickable takes every tap, so
    // nothing underneath reacts while the account is blocked.
    Box(Modifier.fillMaxSize().zIndex(10f).background(setColor("dark")).clickable {}, contentAlignment = Alignment.Center) {
        Column {
            CenteredBox(visibility = "gone", content = ComposePagesLambdas.suspendedWarningText)
            CenteredBox(visibility = "gone", content = ComposePagesLambdas.accountSuspendedText)
        }
    }
}
