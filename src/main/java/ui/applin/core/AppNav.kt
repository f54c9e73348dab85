package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable app navigation: its style and its items. */
@Serializable data class AppNav(
    /** Navigation style. */
    @SerialName("Style")
    var style: AppNavStyle = AppNavStyle(),

    /** Navigation items. */
    @SerialName("Items")
    var items: MutableList<AppNavItem> = ArrayList()
)
