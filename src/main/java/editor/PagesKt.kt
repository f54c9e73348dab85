package editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.AppPage
import ui.applin.core.Command
import ui.applin.core.getMyJson
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.getAppPage

// Editors for the term-accept button of a page and for its states before and after acceptance.

@Composable
fun EditorAcceptBefore(i1: Int = -1) {
    EditorInPage {
        // remember(i1) keeps one setter lambda per page index, so EditorField gets a stable
        // callback and makes a new one only when i1 changes. Edits then always go to the page
        // currently shown.
        EditorField(
            "@onclick",
            getMyJson().encodeToString((getAppPage(i1) as AppPage).termAcceptBeforeOnClick),
            EditorType.Route,
            remember(i1) { { s: String -> setAcceptBeforeOnClick(i1, s) } })
    }
}

/**
 * Each setter re-fetches the page and casts it. A page that is not an AppPage throws
 * ClassCastException before anything is written.
 */
private fun setAcceptBeforeOnClick(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        // The target type comes from the property. Text that is not valid JSON for it throws a
        // SerializationException, and the property is left unchanged.
        termAcceptBeforeOnClick = getMyJson().decodeFromString(s)

    }
}

@Composable
fun EditorAccept(i1: Int = -1) {

    EditorInPage {

        EditorField(
            "@show",
            (getAppPage(i1) as AppPage).termAcceptShow.toString(),
            EditorType.Boolean,
            remember(i1) { { s: String -> setAcceptShow(i1, s) } })

        EditorField(
            "@size",
            (getAppPage(i1) as AppPage).termAcceptSize.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptSize(i1, s) } })

        EditorField(
            "@radius",
            (getAppPage(i1) as AppPage).termAcceptRadius.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptRadius(i1, s) } })

        EditorField(
            "@margin",
            (getAppPage(i1) as AppPage).termAcceptMargin.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptMargin(i1, s) } })

        EditorField(
            "@marginline",
            (getAppPage(i1) as AppPage).termAcceptMarginLine.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptMarginLine(i1, s) } })

        // Shown as JSON from the same getMyJson() instance that setAcceptOnClick decodes with, so
        // unedited text round-trips.
        EditorField(
            "@onclick",
            getMyJson().encodeToString((getAppPage(i1) as AppPage).termAcceptOnClick),
            EditorType.Route,
            remember(i1) { { s: String -> setAcceptOnClick(i1, s) } })

    }
}

private fun setAcceptShow(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        // toBoolean() is true only for "true", in any case. Any other text, including an empty
        // string, sets false and never throws.
        termAcceptShow = s.toBoolean()

    }
}

private fun setAcceptSize(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        // toInt() throws NumberFormatException on empty, decimal or out-of-range text (e.g.
        // "2147483648"), so the old size is kept.
        termAcceptSize = s.toInt()

    }
}

private fun setAcceptRadius(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptRadius = s.toInt()

    }
}

private fun setAcceptMargin(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptMargin = s.toInt()

    }
}

private fun setAcceptMarginLine(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptMarginLine = s.toInt()

    }
}

private fun setAcceptOnClick(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptOnClick = getMyJson().decodeFromString<List<Command>>(s)

    }
}


@Composable
fun EditorAcceptAfter(i1: Int = -1) {
    EditorInPage {
        EditorField(
            "@color",
            (getAppPage(i1) as AppPage).termAcceptAfterColor,
            EditorType.Color,
            remember(i1) { { s: String -> setAcceptAfterColor(i1, s) } })
        EditorField(
            "@text",
            (getAppPage(i1) as AppPage).termAcceptAfterText,
            EditorType.Text,
            remember(i1) { { s: String -> setAcceptAfterText(i1, s) } })
        EditorField(
            "@text_color",
            (getAppPage(i1) as AppPage).termAcceptAfterTextColor,
            EditorType.Color,
            remember(i1) { { s: String -> setAcceptAfterTextColor(i1, s) } })
        EditorField(
            "@text_size",
            (getAppPage(i1) as AppPage).termAcceptAfterTextSize.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptAfterTextSize(i1, s) } })
        EditorField(
            "@text_style",
            (getAppPage(i1) as AppPage).termAcceptAfterTextStyle,
            EditorType.TextStyle,
            remember(i1) { { s: String -> setAcceptAfterTextStyle(i1, s) } })
    }
}

private fun setAcceptAfterColor(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        // Colour text is stored as typed, without any format check.
        termAcceptAfterColor = s

    }
}

private fun setAcceptAfterText(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptAfterText = s

    }
}

private fun setAcceptAfterTextColor(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptAfterTextColor = s

    }
}

private fun setAcceptAfterTextSize(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptAfterTextSize = s.toInt()

    }
}

private fun setAcceptAfterTextStyle(i1: Int, s: String) {

    (getAppPage(i1) as AppPage).apply {

        termAcceptAfterTextStyle = s

    }
}
