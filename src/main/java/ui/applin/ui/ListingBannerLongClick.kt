package ui.applin.ui

import androidx.compose.ui.geometry.Offset

/**
 * Long click.
 *
 * Handles a long press on the banner at any offset by invoking onLongClick.
 *
 * @property onLongClick Callback for the long click event.
 *
 * @constructor Creates a ListingBannerLongClick instance with the provided onLongClick callback.
 */
class ListingBannerLongClick(private val onLongClick: () -> Unit) : (Offset) -> Unit {
    /**
     * The press position is ignored; a long press anywhere on the banner triggers the same
     * callback.
     */
    override fun invoke(p1: Offset) = onLongClick.invoke()
}
