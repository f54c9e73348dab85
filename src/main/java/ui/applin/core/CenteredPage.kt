/*
 * Fills the available space with one colour and centres the given content in it.
 */
package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The whole space of page [page] in its colour (white when it has none), or in [backColor] when
 * given, with [content] in the middle.
 */
@Composable
fun CenteredPage(
    page: Int = currentPage(),
    backColor: String = appPage(page).color.ifEmpty { "white" },
    content: @Composable BoxScope.() -> Unit
) {
    // Defaults are evaluated in order, so passing only page picks that page's own colour, and an
    // empty colour falls back to white.
    Box(Modifier.fillMaxSize().background(setColor(backColor)), contentAlignment = Alignment.Center, content = content)
}
