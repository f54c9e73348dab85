/*
 * A callable that, when invoked, calls one of four chat menu handlers with its target and state,
 * chosen by selector.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ChatMenuItemClick(
    val target: kotlin.jvm.internal.x0_2,
    val state: MutableState<String?>,
    val selector: Int
) : () -> Any {
    override fun invoke(): Any = when (selector) {
        0 -> chatMenuState(target, state)
        1 -> chatMenuSelect1(target, state)
        2 -> chatMenuSelect2(target, state)
        else -> chatMenuButtonAction(target, state)
    }
}
