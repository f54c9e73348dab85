package editor

import ui.applin.core.AppPage
import unnamed.getAppPage

// A child or grandchild index of -1 means that level is not used; atTop targets the app's own
// elements instead of an element on one of its pages.
private fun setElementEnable(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // pageIndex is read only on this branch. At the top level it is ignored and slotIndex indexes
    // the app's own elements list.
    if (!atTop) run {
        // Each path calls getAppPage once and casts with "as". A result that is not an AppPage,
        // including null, throws instead of being skipped. An index out of range also throws
        // before the assignment, so nothing is changed.
        if (childIndex == -1 && grandchildIndex == -1) run {
            ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).enable =
                    it.toBoolean()
        } else {
            // A grandchild index is honoured only together with a child index; the slot itself is
            // targeted only when both are -1.
            if (grandchildIndex == -1) run {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).enable =
                        it.toBoolean()
            } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).enable =
                        it.toBoolean()
            }
        }
    } else {
        // Same three depths as the page branch, with the page lookup dropped. The same index rules
        // apply.
        if (childIndex == -1 && grandchildIndex == -1) run {
            ((getAppPage(appIndex) as AppPage).elements[slotIndex]).enable =
                    it.toBoolean()
        } else {
            if (grandchildIndex == -1) run {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).enable =
                        it.toBoolean()
            } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).enable =
                        it.toBoolean()
            }
        }
    }
}
/**
 * The string is stored as given, with no parsing or format check; an empty string is stored too.
 * Unlike the numeric setters below, there is no default to fall back on.
 */
private fun setElementColor(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Routing matches setElementEnable: atTop picks the app's elements, and -1 in
    // childIndex/grandchildIndex stops the descent at that level.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).color =
                it } else {
            if (grandchildIndex == -1) run {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).color =
                        it
            } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).color =
                        it
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).color =
                it } else {
            if (grandchildIndex == -1) run {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).color =
                        it
            } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).color =
                        it
            }
        }
    }
}

/**
 * Stored unchanged like color. It writes only secondaryColor and leaves color as it was.
 */
private fun setElementSecondaryColor(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).secondaryColor =
                it } else {
            if (grandchildIndex == -1) run {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).secondaryColor =
                        it
            } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).secondaryColor =
                        it
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).secondaryColor =
                it } else {
            if (grandchildIndex == -1) run {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).secondaryColor =
                        it
            } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).secondaryColor =
                        it
            }
        }
    }
}

/**
 * The cover value is stored verbatim, empty string included.
 */
private fun setElementCover(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).cover =
                        it } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).cover =
                            it } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).cover =
                        it
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).cover =
                        it } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).cover =
                            it } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).cover =
                        it
            }
        }
    }
}
/**
 * The logo value is stored verbatim, empty string included.
 */
private fun setElementLogo(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).logo =
                        it } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).logo =
                            it } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).logo =
                        it
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).logo =
                        it } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).logo =
                            it } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).logo =
                        it
            }
        }
    }
}
/**
 * The alt value is stored verbatim, empty string included.
 */
private fun setElementAlt(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).alt =
                        it } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).alt =
                            it } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).alt =
                        it
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).alt =
                        it } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).alt =
                            it } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).alt =
                        it
            }
        }
    }
}
/**
 * The numeric setters below share one rule: toIntOrNull either yields the number or the local
 * default. A bad value never throws, but it overwrites whatever was set before.
 */
private fun setElementSize(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // A value that does not parse as an Int falls back to 0 rather than keeping the element's
    // current size. For example "24" gives 24, while "24px", " 24" (toIntOrNull does not trim), ""
    // and "99999999999" (overflows Int) all give 0.
    val defaultSize = 0
    // Negative numbers parse normally, so "-8" is stored as -8 with no range check.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).size =
                        it.toIntOrNull() ?: defaultSize } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).size =
                            it.toIntOrNull() ?: defaultSize } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).size =
                        it.toIntOrNull() ?: defaultSize
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).size =
                        it.toIntOrNull() ?: defaultSize } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).size =
                            it.toIntOrNull() ?: defaultSize } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).size =
                        it.toIntOrNull() ?: defaultSize
            }
        }
    }
}
/**
 * Same routing as setElementSize; only the field and the fallback differ.
 */
private fun setElementRadius(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // As with size, unparseable input resets the radius rather than leaving it alone. "8" gives 8,
    // "abc" or "" gives 12.
    val defaultRadius = 12
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).radius =
                        it.toIntOrNull() ?: defaultRadius } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).radius =
                            it.toIntOrNull() ?: defaultRadius } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).radius =
                        it.toIntOrNull() ?: defaultRadius
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).radius =
                        it.toIntOrNull() ?: defaultRadius } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).radius =
                            it.toIntOrNull() ?: defaultRadius } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).radius =
                        it.toIntOrNull() ?: defaultRadius
            }
        }
    }
}
/**
 * Same routing as setElementSize; only the field and the fallback differ.
 */
private fun setElementMargin(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Unparseable input resets the margin. "5" gives 5, "5.0" gives 20 because toIntOrNull accepts
    // no decimal point.
    val defaultMargin = 20
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).margin =
                        it.toIntOrNull() ?: defaultMargin } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).margin =
                            it.toIntOrNull() ?: defaultMargin } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).margin =
                        it.toIntOrNull() ?: defaultMargin
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).margin =
                        it.toIntOrNull() ?: defaultMargin } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).margin =
                            it.toIntOrNull() ?: defaultMargin } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).margin =
                        it.toIntOrNull() ?: defaultMargin
            }
        }
    }
}
/**
 * Same routing as setElementSize; only the field and the fallback differ.
 */
private fun setElementMarginLine(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Unparseable input resets marginLine. "3" gives 3, "" gives 10.
    val defaultMarginLine = 10
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex]).marginLine =
                        it.toIntOrNull() ?: defaultMarginLine } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex]).marginLine =
                            it.toIntOrNull() ?: defaultMarginLine } else {
                ((getAppPage(appIndex) as AppPage).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex]).marginLine =
                        it.toIntOrNull() ?: defaultMarginLine
            }
        }
    } else {
        if (childIndex == -1 && grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex]).marginLine =
                        it.toIntOrNull() ?: defaultMarginLine } else {
            if (grandchildIndex == -1) run { ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex]).marginLine =
                            it.toIntOrNull() ?: defaultMarginLine } else {
                ((getAppPage(appIndex) as AppPage).elements[slotIndex].elements[childIndex].elements[grandchildIndex]).marginLine =
                        it.toIntOrNull() ?: defaultMarginLine
            }
        }
    }
}
