package editor

import ui.applin.core.AppPage
import ui.applin.core.ElementItem
import unnamed.getAppPage

// Editor element setters. Each function finds an element by its indexes, either directly under
// the app page or inside a page, and sets one of its properties.
private fun setElementName(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // When direct is false the item is found through pages[pageIndex][itemIndex]. When it is true
    // the app page's own elements[itemIndex] is used and pageIndex is ignored. Every level on the
    // path is cast with as ElementItem, so a node of another type throws ClassCastException rather
    // than being skipped.
    if (!direct) {
        // The two indexes pick the depth. Both -1 targets the item itself, only subIndex -1
        // targets its child at elementIndex, and anything else targets the grandchild at subIndex.
        // elementIndex -1 with a real subIndex falls into the last branch and indexes
        // elements[-1], so subIndex must stay -1 whenever elementIndex is -1.
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).name = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).name =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).name =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).name = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).name =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).name =
            value
    }
}

/**
 * Stores value in view unchanged, without parsing or validation. The lookup follows the rules of
 * setElementName.
 */
private fun setElementView(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // Same branch order as setElementName: the page or app-level list first, then the depth set by
    // elementIndex and subIndex.
    if (!direct) {
        // Both -1 writes the item itself. subIndex alone -1 writes the child.
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).view = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).view =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).view =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).view = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).view =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).view =
            value
    }
}

/**
 * Stores value in textColor as given. The color string is not checked here.
 */
private fun setElementTextColor(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).textColor = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).textColor =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).textColor =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).textColor = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).textColor =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).textColor =
            value
    }
}

/**
 * Stores value in textStyle as given. The lookup follows setElementName.
 */
private fun setElementTextStyle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).textStyle = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).textStyle =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).textStyle =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).textStyle = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).textStyle =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).textStyle =
            value
    }
}

/**
 * Unlike the string setters, the size is parsed to an Int before it is stored, so a bad string
 * never reaches textSize.
 */
private fun setElementTextSize(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // Any value that toIntOrNull rejects falls back to 16: "18" stores 18, while "18sp", "18.5" or
    // "99999999999" (beyond Int range) store 16. A signed value such as "-4" parses and is stored
    // as is, since no range check follows.
    val defaultSize = 16
    // Path selection is the same as in setElementName. Only the right-hand side differs, parsed in
    // every branch.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).textSize =
                value.toIntOrNull() ?: defaultSize
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).textSize =
                value.toIntOrNull() ?: defaultSize
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).textSize =
                value.toIntOrNull() ?: defaultSize
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).textSize =
            value.toIntOrNull() ?: defaultSize
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).textSize =
            value.toIntOrNull() ?: defaultSize
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).textSize =
            value.toIntOrNull() ?: defaultSize
    }
}

/**
 * Stores value in hint as given. No other property of the element changes.
 */
private fun setElementHint(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        // Both -1 writes the item itself. subIndex alone -1 writes the child, and anything else
        // writes the grandchild.
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).hint = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).hint =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).hint =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).hint = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).hint =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).hint =
            value
    }
}

/**
 * Stores value in hintColor as given. The color string is not checked here.
 */
private fun setElementHintColor(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).hintColor = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).hintColor =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).hintColor =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).hintColor = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).hintColor =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).hintColor =
            value
    }
}

/**
 * Stores value in hintStyle as given. The lookup follows setElementName.
 */
private fun setElementHintStyle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).hintStyle = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).hintStyle =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).hintStyle =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).hintStyle = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).hintStyle =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).hintStyle =
            value
    }
}

/**
 * Stores value in title as given. No other property of the element changes.
 */
private fun setElementTitle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        // Both -1 writes the item itself. subIndex alone -1 writes the child, and anything else
        // writes the grandchild.
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).title = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).title =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).title =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).title = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).title =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).title =
            value
    }
}

/**
 * Stores value in titleColor as given. The color string is not checked here.
 */
private fun setElementTitleColor(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).titleColor = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).titleColor =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).titleColor =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).titleColor = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).titleColor =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).titleColor =
            value
    }
}

/**
 * Stores value in titleStyle as given. The lookup follows setElementName.
 */
private fun setElementTitleStyle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).titleStyle = value
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).titleStyle =
                value
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).titleStyle =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).titleStyle = value
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).titleStyle =
            value
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).titleStyle =
            value
    }
}

/**
 * Parses the value to an Int before storing it in titleSize. Only the fallback differs from
 * setElementTextSize.
 */
private fun setElementTitleSize(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // Same parsing as the text size but with a fallback of 20: "24" stores 24, while "24px" or
    // "24.5" store 20.
    val defaultSize = 20
    // Path selection is the same as in setElementName. Each branch parses value again instead of
    // sharing one result.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            (getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).titleSize =
                value.toIntOrNull() ?: defaultSize
        } else if (subIndex == -1) {
            ((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).titleSize =
                value.toIntOrNull() ?: defaultSize
        } else {
            (((getAppPage(appIndex).pages[pageIndex][itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).titleSize =
                value.toIntOrNull() ?: defaultSize
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        (getAppPage(appIndex).elements[itemIndex] as ElementItem).titleSize =
            value.toIntOrNull() ?: defaultSize
    } else if (subIndex == -1) {
        ((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).titleSize =
            value.toIntOrNull() ?: defaultSize
    } else {
        (((getAppPage(appIndex).elements[itemIndex] as ElementItem).elements[elementIndex] as ElementItem).elements[subIndex] as ElementItem).titleSize =
            value.toIntOrNull() ?: defaultSize
    }
}
