package editor

import getApp
import java.util.Locale
import kotlinx.serialization.decodeFromString
import ui.applin.core.myJson

// An index of -1 stops the path one level higher: with both elementIndex and childIndex at -1 the row element
// itself is edited. flatElements reads the app's own element list instead of the given page.
private fun updateElementUrl(
    flatElements: Boolean,
    elementIndex: Int,
    childIndex: Int,
    appPage: Int,
    pageIndex: Int,
    rowIndex: Int,
    it: String,
) {
    if (!flatElements) {
        // A childIndex other than -1 is only meaningful with elementIndex set: with elementIndex
        // at -1 it falls through to the last branch and indexes elements[-1].
        if (elementIndex == -1 && childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].url = it
        } else if (childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].url = it
        } else {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex].url = it
        }
    } else if (elementIndex == -1 && childIndex == -1) {
        // In flat mode pageIndex is never read; rowIndex indexes the app's own element list
        // directly.
        getApp(appPage).elements[rowIndex].url = it
    } else if (childIndex == -1) {
        getApp(appPage).elements[rowIndex].elements[elementIndex].url = it
    } else {
        getApp(appPage).elements[rowIndex].elements[elementIndex].elements[childIndex].url = it
    }
}

/**
 * Same addressing rules as updateElementUrl, writing src instead of url.
 */
private fun updateElementSrc(
    flatElements: Boolean,
    elementIndex: Int,
    childIndex: Int,
    appPage: Int,
    pageIndex: Int,
    rowIndex: Int,
    it: String,
) {
    if (!flatElements) {
        if (elementIndex == -1 && childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].src = it
        } else if (childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].src = it
        } else {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex].src = it
        }
    } else if (elementIndex == -1 && childIndex == -1) {
        getApp(appPage).elements[rowIndex].src = it
    } else if (childIndex == -1) {
        getApp(appPage).elements[rowIndex].elements[elementIndex].src = it
    } else {
        getApp(appPage).elements[rowIndex].elements[elementIndex].elements[childIndex].src = it
    }
}

// The items are given as a JSON array of strings.
private fun updateElementItems(
    flatElements: Boolean,
    elementIndex: Int,
    childIndex: Int,
    appPage: Int,
    pageIndex: Int,
    rowIndex: Int,
    it: String,
) {
    if (!flatElements) {
        if (elementIndex == -1 && childIndex == -1) {
            val element = getApp(appPage).pages[pageIndex][rowIndex]
            // The element is looked up before the JSON is parsed, so a bad index throws first. A
            // string that is not a JSON array of strings throws from decodeFromString and leaves
            // items unchanged; "[]" stores an empty list.
            element.items = myJson.decodeFromString<List<String>>(it)
        } else if (childIndex == -1) {
            val element = getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex]
            element.items = myJson.decodeFromString<List<String>>(it)
        } else {
            val element = getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex]
            element.items = myJson.decodeFromString<List<String>>(it)
        }
    } else if (elementIndex == -1 && childIndex == -1) {
        val element = getApp(appPage).elements[rowIndex]
        element.items = myJson.decodeFromString<List<String>>(it)
    } else if (childIndex == -1) {
        val element = getApp(appPage).elements[rowIndex].elements[elementIndex]
        element.items = myJson.decodeFromString<List<String>>(it)
    } else {
        val element = getApp(appPage).elements[rowIndex].elements[elementIndex].elements[childIndex]
        element.items = myJson.decodeFromString<List<String>>(it)
    }
}

/**
 * Same addressing rules as updateElementUrl, writing text instead of url.
 */
private fun updateElementText(
    flatElements: Boolean,
    elementIndex: Int,
    childIndex: Int,
    appPage: Int,
    pageIndex: Int,
    rowIndex: Int,
    it: String,
) {
    if (!flatElements) {
        if (elementIndex == -1 && childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].text = it
        } else if (childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].text = it
        } else {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex].text = it
        }
    } else if (elementIndex == -1 && childIndex == -1) {
        getApp(appPage).elements[rowIndex].text = it
    } else if (childIndex == -1) {
        getApp(appPage).elements[rowIndex].elements[elementIndex].text = it
    } else {
        getApp(appPage).elements[rowIndex].elements[elementIndex].elements[childIndex].text = it
    }
}

// True when the lower-cased type of the addressed element is in the given list.
private fun typeCheck(
    flatElements: Boolean,
    elementIndex: Int,
    childIndex: Int,
    appPage: Int,
    pageIndex: Int,
    rowIndex: Int,
    list: List<String> = emptyList(),
): Boolean {
    if (!flatElements) {
        if (elementIndex == -1 && childIndex == -1) {
            // Locale.ROOT keeps the lower-casing the same whatever the device locale; a
            // default-locale lowercase could map "I" to a dotless i under Turkish rules and miss a
            // match. Entries in list must already be lower-case, and the default empty list makes
            // every check false.
            return getApp(appPage).pages[pageIndex][rowIndex].type.lowercase(Locale.ROOT) in list
        }
        if (childIndex == -1) {
            return getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].type
                .lowercase(Locale.ROOT) in list
        }
        return getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex].type
            .lowercase(Locale.ROOT) in list
    }
    // Flat mode, where pageIndex is ignored and rowIndex picks from the app's element list.
    if (elementIndex == -1 && childIndex == -1) {
        return getApp(appPage).elements[rowIndex].type.lowercase(Locale.ROOT) in list
    }
    if (childIndex == -1) {
        return getApp(appPage).elements[rowIndex].elements[elementIndex].type.lowercase(Locale.ROOT) in list
    }
    return getApp(appPage).elements[rowIndex].elements[elementIndex].elements[childIndex].type
        .lowercase(Locale.ROOT) in list
}
