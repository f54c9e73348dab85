/*
 * Serves as the content lambda of a Compose Box, composing one sub-element with the current
 * modifier and an edit callback that writes "edit" into op.
 */
package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

// Renders a child element; its edit path is the parent's path plus the child index.
private class BoxElementContent(
    private val x: Int,
    private val subElement: ElementItem,
    private val modifierRef: Ref.ObjectRef<Modifier>,
    private val op: MutableState<String>,
    private val I: Int,
    private val onRefresh: (() -> Unit),
    private val editMap: String
) : (@Composable BoxScope.() -> Unit) {
    @Composable
    override fun invoke(p1: BoxScope) {
        // remember keeps one callback instance across recompositions; with editMap "root/1" and I
        // 2, the child path becomes "root/1/2".
        elements(x, subElement, modifierRef.element, remember { { op.value = "edit" } }, "$editMap/$I", onRefresh = onRefresh)
    }
}
