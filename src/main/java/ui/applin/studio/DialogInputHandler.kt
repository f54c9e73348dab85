package ui.applin.studio

import androidx.compose.runtime.MutableState

/** Text-change callback that forwards to one of two dialog handlers, chosen by [selector]. */
class DialogInputHandler(
    val ref: kotlin.jvm.internal.x0_2,
    val state: MutableState<String>,
    val selector: Int,
) : (String) -> Unit {
    /**
     * Only selector 0 goes to addCateTextChanged. Every other value, including negatives, goes to
     * the second handler.
     */
    override operator fun invoke(text: String) = when (selector) {
        0 -> addCateTextChanged(ref, state, text)
        else -> invokeAddListingOptionSecond(ref, state, text)
    }
}
