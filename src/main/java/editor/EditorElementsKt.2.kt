package editor

import ui.applin.core.myJson
import unnamed.GeneralUtils

// Private helpers that write a value into an element found by its app, page and position indices.
private fun setCheck(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    // topLevel picks the page's own elements list. Otherwise the item comes from pages[pagePos],
    // and pagePos is ignored when topLevel is true.
    if (topLevel) {
        // -1 in both pos1 and pos2 means the item itself is the target. Any other value reaches
        // into its children.
        if (pos1 != -1 || pos2 != -1) {
            // When pos2 is -1 the target is one level down, at elements[pos1]. Whenever pos2 is
            // set, pos1 must also be a valid index, since both are used to reach the grandchild.
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].check = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].check = value.toBoolean()
        } else {
            // toBoolean is true only for "true" in any letter case. "1", "yes" and an empty string
            // all give false.
            GeneralUtils.getAppPage(appPos).elements[itemPos].check = value.toBoolean()
        }
    } else {
        // Same three-way choice as the top-level branch, rooted at pages[pagePos][itemPos].
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].check = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elements[pos2].check = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].check = value.toBoolean()
        }
    }
}

/**
 * Empty, non-numeric, fractional or out-of-Int-range text stores 0 rather than failing. "4" gives
 * 4, while "4.5" and "3000000000" both give 0.
 */
private fun setElevation(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elevation = value.toIntOrNull() ?: 0
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].elevation =
                value.toIntOrNull() ?: 0
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].elevation = value.toIntOrNull() ?: 0
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elevation = value.toIntOrNull() ?: 0
            else GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elements[pos2].elevation =
                value.toIntOrNull() ?: 0
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].elevation =
                value.toIntOrNull() ?: 0
        }
    }
}

/**
 * The text is stored exactly as given, with no parsing or check against known values.
 */
private fun setInputType(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].inputType = value
            else
                GeneralUtils.getAppPage(
                    appPos
                ).elements[itemPos].elements[pos1].elements[pos2].inputType = value
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].inputType = value
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].inputType = value
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].inputType = value
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].inputType = value
        }
    }
}

/**
 * Same truth rule as setCheck: only "true", ignoring case, turns autoShow on.
 */
private fun setAutoShow(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].autoShow = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].autoShow = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].autoShow = value.toBoolean()
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].autoShow = value.toBoolean()
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].autoShow = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].autoShow = value.toBoolean()
        }
    }
}

/**
 * Same truth rule as setCheck: only "true", ignoring case, sets center.
 */
private fun setCenter(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].center = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].center = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].center = value.toBoolean()
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].center = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elements[pos2].center = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].center = value.toBoolean()
        }
    }
}

/**
 * Same truth rule as setCheck: only "true", ignoring case, sets controlShow.
 */
private fun setControlShow(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].controlShow = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].controlShow = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].controlShow = value.toBoolean()
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].controlShow = value.toBoolean()
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].controlShow =
                    value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].controlShow = value.toBoolean()
        }
    }
}

/**
 * The JSON is decoded into the declared type of the routes property. Malformed JSON or a
 * mismatched shape throws before the assignment, so the element keeps its old routes.
 */
private fun setRoutes(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, json: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].routes = myJson.decodeFromString(json)
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].routes = myJson.decodeFromString(
                json
            )
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].routes = myJson.decodeFromString(json)
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].routes = myJson.decodeFromString(json)
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].routes =
                    myJson.decodeFromString(json)
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].routes =
                myJson.decodeFromString(json)
        }
    }
}

/**
 * The JSON must be an array of strings: ["a","b"] stores two IDs and [] clears the list. A
 * decoding failure happens before the write, so bad input leaves the old list in place.
 */
private fun setHideByID(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, json: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].hideByID = myJson.decodeFromString<List<String>>(json)
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].hideByID =
                myJson.decodeFromString<List<String>>(json)
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].hideByID =
                myJson.decodeFromString<List<String>>(json)
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].hideByID =
                myJson.decodeFromString<List<String>>(json)
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].hideByID =
                    myJson.decodeFromString<List<String>>(json)
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].hideByID =
                myJson.decodeFromString<List<String>>(json)
        }
    }
}

/**
 * Same format and failure rule as setHideByID, applied to hideByName.
 */
private fun setHideByName(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, json: String
) {
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].hideByName =
                myJson.decodeFromString<List<String>>(json)
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].hideByName =
                myJson.decodeFromString<List<String>>(json)
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].hideByName =
                myJson.decodeFromString<List<String>>(json)
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].hideByName =
                myJson.decodeFromString<List<String>>(json)
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].hideByName =
                    myJson.decodeFromString<List<String>>(json)
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].hideByName =
                myJson.decodeFromString<List<String>>(json)
        }
    }
}
