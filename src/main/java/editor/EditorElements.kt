package editor

import androidx.compose.runtime.Composable
import b5.NodeFactory
import unnamed.Editor

@Composable
fun EditorElements(selected: Int = -1, limit: Int = -1, enabled: Boolean = false, count: Int = 0, visible: Boolean = true, minValue: Int = -1, maxValue: Int = -1, onDismiss: NodeFactory)
= Editor("@element_editor", onDismiss = onDismiss) {
}
