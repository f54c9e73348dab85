/*
 * Builds the editor panels for one app page: the composables here take a page index, show one
 * EditorField per page property and pass a callback that writes the edited text back into that
 * page. The EditorPage* functions for each page type hand EditorPages a map from slot key to
 * editor composable; EditorPages shows one tab per key and renders only the selected tab's editor
 * under the tab row. Field values travel as strings, so each setter converts them back: toInt or
 * Integer.parseInt for sizes, toBoolean for flags, JSON for command and route lists, and comma
 * splitting for hide lists. EditorJSON and EditorMD replace larger parts of a page in one step.
 */
package editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.AppPage
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.Br
import ui.applin.core.Command
import ui.applin.core.WebRoute
import ui.applin.core.fontFamily
import ui.applin.core.getMyJson
import ui.applin.core.getUI
import ui.applin.core.key
import ui.applin.core.markDownCompiler
import ui.applin.core.myJson
import ui.applin.core.setColor
import ui.applin.core.str
import ui.applin.core.updatePage
import ui.applin.studio.StudioJSONEditor
import ui.applin.studio.StudioMDEditor
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.GeneralUtils
import unnamed.getAppPage

// Editors for the term-accept button of a page and for its states before and after acceptance.

@Composable
fun EditorAcceptBefore(i1: Int = -1) {
    // Every field here follows the same pattern: the current value is read and turned into a
    // string for display, and the setter converts the edited string back to the property's type.
    EditorInPage {
        val inPageIndex = i1
        val color = getAppPage(inPageIndex).termAcceptBeforeColor
        // The setter looks the page up again by index instead of reusing the one read above, so the
        // write goes to whichever page holds that index when the edit fires.
        EditorField("@color", color, EditorType.Color) {
            getAppPage(inPageIndex).termAcceptBeforeColor = it
        }


        val text = getAppPage(inPageIndex).termAcceptBeforeText
        EditorField("@text", text, EditorType.Text) {
            getAppPage(inPageIndex).termAcceptBeforeText = it
        }


        val textColor = getAppPage(inPageIndex).termAcceptBeforeTextColor
        EditorField("@text_color", textColor, EditorType.Color) {
            getAppPage(inPageIndex).termAcceptBeforeTextColor = it
        }

        // The Int size is shown as its decimal string, so 14 appears as "14"; the setter parses it
        // back with toInt, which throws NumberFormatException for text such as "" or "14px" before
        // the property is assigned.
        val textSize = getAppPage(inPageIndex).termAcceptBeforeTextSize.toString()
        EditorField("@text_size", textSize, EditorType.Int) {
            getAppPage(inPageIndex).termAcceptBeforeTextSize = it.toInt()
        }

        val textStyle = getAppPage(inPageIndex).termAcceptBeforeTextStyle
        EditorField("@text_style", textStyle, EditorType.TextStyle) {
            getAppPage(inPageIndex).termAcceptBeforeTextStyle = it
        }

        // The command list is shown as JSON, and setAcceptBeforeOnClick decodes the edited text
        // back into the property, so the text must match the property's serialized form or
        // decoding throws. remember(i1) keeps the same callback instance across recompositions
        // until the index changes.
        EditorField(
            "@onclick",
            getMyJson().encodeToString(getAppPage(i1).termAcceptBeforeOnClick),
            EditorType.Route,
            remember(i1) { { s: String -> setAcceptBeforeOnClick(i1, s) } })
    }
}


@Composable
fun EditorChat(inPageEditorIndex: Int = -1) = EditorInPage {

    // The parameter is copied into a local only for naming; every read and write below goes
    // through getAppPage with this same index.
    val inPageIndex = inPageEditorIndex
    
    val email = getAppPage(inPageIndex).chatEmail
    EditorField("@email", email, EditorType.Text) {
        getAppPage(inPageIndex).chatEmail = it
    }


    val name = getAppPage(inPageIndex).chatName
    EditorField("@name", name, EditorType.Text) {
        getAppPage(inPageIndex).chatName = it
    }


    val profile = getAppPage(inPageIndex).chatProfile
    EditorField("@profile", profile, EditorType.Media) {
        getAppPage(inPageIndex).chatProfile = it
    }
}

@Composable
fun EditorChatCard(inPageEditorIndex: Int = -1) = EditorInPage {

    val inPageIndex = inPageEditorIndex
    
    // Radius is edited as text; toInt in the setter accepts only an optional sign and digits, so
    // "8" stores 8 while "8.5" throws and leaves the old radius.
    val radius = getAppPage(inPageIndex).chatRadius.toString()
    EditorField("@radius", radius, EditorType.Int) {
        getAppPage(inPageIndex).chatRadius = it.toInt()
    }


    val meColor = getAppPage(inPageIndex).chatMeColor
    EditorField("@me_color", meColor, EditorType.Color) {
        getAppPage(inPageIndex).chatMeColor = it
    }


    val thanColor = getAppPage(inPageIndex).chatThanColor
    EditorField("@than_color", thanColor, EditorType.Color) {
        getAppPage(inPageIndex).chatThanColor = it
    }


    val meReplyColor = getAppPage(inPageIndex).chatMeReplyColor
    EditorField("@me_reply_color", meReplyColor, EditorType.Color) {
        getAppPage(inPageIndex).chatMeReplyColor = it
    }


    val thanReplyColor = getAppPage(inPageIndex).chatThanReplyColor
    EditorField("@than_reply_color", thanReplyColor, EditorType.Color) {
        getAppPage(inPageIndex).chatThanReplyColor = it
    }


    val meTextColor = getAppPage(inPageIndex).chatMeTextColor
    EditorField("@me_text_color", meTextColor, EditorType.Color) {
        getAppPage(inPageIndex).chatMeTextColor = it
    }


    val thanTextColor = getAppPage(inPageIndex).chatThanTextColor
    EditorField("@than_text_color", thanTextColor, EditorType.Color) {
        getAppPage(inPageIndex).chatThanTextColor = it
    }


    val seenLogo = getAppPage(inPageIndex).chatSeenLogo
    EditorField("@seen_logo", seenLogo, EditorType.Logo) {
        getAppPage(inPageIndex).chatSeenLogo = it
    }


    val seenLogoHover = getAppPage(inPageIndex).chatSeenLogoHover
    EditorField("@seen_logo_hover", seenLogoHover, EditorType.Logo) {
        getAppPage(inPageIndex).chatSeenLogoHover = it
    }


    val pageTextSize = getAppPage(inPageIndex).chatTextSize.toString()
    EditorField("@text_size", pageTextSize, EditorType.Int) {
        getAppPage(inPageIndex).chatTextSize = it.toInt()
    }
}

@Composable
fun EditorChatStyle(inPageEditorIndex: Int = -1) = EditorInPage {
    // editorChatStyleLambda0 is an extension on ColumnScope, so it can only be called here because
    // the EditorInPage content block supplies that receiver.
    editorChatStyleLambda0(inPageEditorIndex)
}

/**
 * Each setter re-fetches the page by its index.
 */
private fun setAcceptBeforeOnClick(i1: Int, s: String) {

    // apply makes the fetched page the receiver, so the bare property name below assigns on that
    // page.
    getAppPage(i1).apply {

        // decodeFromString infers its target type from the property's declared type; malformed
        // JSON throws out of this setter and the property keeps its old value.
        termAcceptBeforeOnClick = getMyJson().decodeFromString(s)

    }
}

@Composable
fun EditorAccept(i1: Int = -1) {

    EditorInPage {

        // The Boolean is shown through toString as "true" or "false"; setAcceptShow reads it back
        // with toBoolean, which yields true only for "true" in any letter case, so "yes" or "1"
        // store false.
        EditorField(
            "@show",
            getAppPage(i1).termAcceptShow.toString(),
            EditorType.Boolean,
            remember(i1) { { s: String -> setAcceptShow(i1, s) } })

        // The size, radius, margin and marginline fields all return text that their setters parse
        // with toInt; non-numeric text throws and leaves that property unchanged.
        EditorField(
            "@size",
            getAppPage(i1).termAcceptSize.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptSize(i1, s) } })

        EditorField(
            "@radius",
            getAppPage(i1).termAcceptRadius.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptRadius(i1, s) } })

        EditorField(
            "@margin",
            getAppPage(i1).termAcceptMargin.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptMargin(i1, s) } })

        EditorField(
            "@marginline",
            getAppPage(i1).termAcceptMarginLine.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptMarginLine(i1, s) } })

        // The command list round-trips through getMyJson, with encodeToString for display and
        // decodeFromString<List<Command>> in setAcceptOnClick.
        EditorField(
            "@onclick",
            getMyJson().encodeToString(getAppPage(i1).termAcceptOnClick),
            EditorType.Route,
            remember(i1) { { s: String -> setAcceptOnClick(i1, s) } })

    }
}

private fun setAcceptShow(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptShow = s.toBoolean()

    }
}

private fun setAcceptSize(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptSize = s.toInt()

    }
}

private fun setAcceptRadius(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptRadius = s.toInt()

    }
}

private fun setAcceptMargin(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptMargin = s.toInt()

    }
}

private fun setAcceptMarginLine(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptMarginLine = s.toInt()

    }
}

private fun setAcceptOnClick(i1: Int, s: String) {

    getAppPage(i1).apply {

        // The explicit List<Command> type argument fixes the expected shape, so a JSON object
        // where an array is expected fails to decode and nothing is assigned.
        termAcceptOnClick = getMyJson().decodeFromString<List<Command>>(s)

    }
}


@Composable
fun EditorAcceptAfter(i1: Int = -1) {
    EditorInPage {
        // Unlike EditorAcceptBefore, this editor has no @onclick field; it covers only the color,
        // text, text color, text size and text style of the accepted state.
        EditorField(
            "@color",
            getAppPage(i1).termAcceptAfterColor,
            EditorType.Color,
            remember(i1) { { s: String -> setAcceptAfterColor(i1, s) } })
        EditorField(
            "@text",
            getAppPage(i1).termAcceptAfterText,
            EditorType.Text,
            remember(i1) { { s: String -> setAcceptAfterText(i1, s) } })
        EditorField(
            "@text_color",
            getAppPage(i1).termAcceptAfterTextColor,
            EditorType.Color,
            remember(i1) { { s: String -> setAcceptAfterTextColor(i1, s) } })
        EditorField(
            "@text_size",
            getAppPage(i1).termAcceptAfterTextSize.toString(),
            EditorType.Int,
            remember(i1) { { s: String -> setAcceptAfterTextSize(i1, s) } })
        EditorField(
            "@text_style",
            getAppPage(i1).termAcceptAfterTextStyle,
            EditorType.TextStyle,
            remember(i1) { { s: String -> setAcceptAfterTextStyle(i1, s) } })
    }
}

private fun setAcceptAfterColor(i1: Int, s: String) {

    getAppPage(i1).apply {

        // Color and text values are stored exactly as typed; this setter does no parsing or
        // checking.
        termAcceptAfterColor = s

    }
}

private fun setAcceptAfterText(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptAfterText = s

    }
}

private fun setAcceptAfterTextColor(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptAfterTextColor = s

    }
}

private fun setAcceptAfterTextSize(i1: Int, s: String) {

    getAppPage(i1).apply {

        // Of the after-state setters, only this one parses its input; empty or non-numeric text
        // throws NumberFormatException.
        termAcceptAfterTextSize = s.toInt()

    }
}

private fun setAcceptAfterTextStyle(i1: Int, s: String) {

    getAppPage(i1).apply {

        termAcceptAfterTextStyle = s

    }
}

// Editor screens for the footer, JSON, markdown, main, page and empty-state
// settings, together with the callbacks that write each edited value back
// into the current page.

@Composable
fun EditorFooter(i: Int = -1) {
	// These fields read and write through getUI().appPages[i] directly rather than through
	// getAppPage, indexing the page list again on every access.
	EditorInPage {
		// @view takes a page name through the PageName editor type and stores it as plain text.
		EditorField("@view", getUI().appPages[i].footerView, EditorType.PageName) { getUI().appPages[i].footerView = it }
		EditorField("@size", getUI().appPages[i].footerSize.toString(), EditorType.Int) { getUI().appPages[i].footerSize = it.toInt() }
		EditorField("@radius", getUI().appPages[i].footerRadius.toString(), EditorType.Int) { getUI().appPages[i].footerRadius = it.toInt() }
		EditorField("@margin", getUI().appPages[i].footerMargin.toString(), EditorType.Int) { getUI().appPages[i].footerMargin = it.toInt() }
		EditorField("@marginline", getUI().appPages[i].footerMarginLine.toString(), EditorType.Int) { getUI().appPages[i].footerMarginLine = it.toInt() }
	}
}

@Composable
fun EditorJSON(i: Int = -1) {
	// StudioJSONEditor passes this block the edited JSON of the whole page; the block decodes it
	// into a fresh AppPage and stores it in slot i, so every property of the page is replaced at
	// once.
	StudioJSONEditor(pageIndex = i) {
		try {
			// Decoding happens before the assignment, so when the text is not a valid AppPage the
			// exception goes straight to the catch, the old page stays in place and no update is
			// launched.
			getUI().appPages[i] = getMyJson().decodeFromString(AppPage.serializer(), it)
			// updatePage runs in a coroutine on AppScope.scope and is started only after the new
			// page is stored, so it sees the replacement.
			AppScope.scope.launch { updatePage() }
		} catch (_: Throwable) {

		}
	}
}

@Composable
fun EditorMD(i: Int = -1) {
	// Each edit delivers markdown text; where that text is stored depends on the page type checked
	// below.
	StudioMDEditor(0) {
		// For wizard and ebook pages the compiled markdown replaces one inner page, chosen by the
		// stored key for this app and page index: an empty value becomes "0" and negatives clamp
		// to 0, so "" and "-2" both pick inner page 0 while "3" picks 3. Any throw, such as a
		// non-numeric key or an inner index past the end, ends up in the catch and the edit is
		// dropped.
		try {
			// The type is lowercased first, so "Wizard" and "wizard" take the same branch. Form,
			// main, term, text and listing pages get their whole element list replaced by the
			// compiled markdown, markdown pages keep the raw text, and any other type leaves the
			// page unchanged.
			when (getUI().appPages[i].type.lowercase()) {
				"wizard", "ebook" -> getUI().appPages[i].pages[(key("${AppState.app}:$i:insidePage").ifEmpty { "0" }).toInt().coerceAtLeast(0)] = markDownCompiler(it).toMutableList()
				"form", "main", "term", "text", "listing" -> getUI().appPages[i].elements = markDownCompiler(it).toMutableList()
				"markdown" -> getUI().appPages[i].markDownText = it
			}
		} catch (_: Throwable) {

		}
	}
}

@Composable
fun EditorMain(i: Int = -1) {
	EditorInPage {
		// The flag round-trips as "true" or "false"; toBoolean turns any other text into false.
		EditorField("@center", getUI().appPages[i].mainCenter.toString(), EditorType.Boolean) { getUI().appPages[i].mainCenter = it.toBoolean() }
	}
}

// Each page editor maps its slot keys to the composables that edit those slots.

@Composable
fun EditorPageSplash(index: Int = -1) {
    // mutableMapOf keeps insertion order, so EditorPages shows the tabs in the order written here,
    // with @json last.
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@splash" to @Composable { EditorSplash(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}

@Composable
fun EditorPageTerm(index: Int = -1) {
    // The term page adds the title tab and the three accept editors, all bound to the same page
    // index.
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@title" to @Composable { EditorTitle(index) },
        "@accept" to @Composable { EditorAccept(index) },
        "@accept_before" to @Composable { EditorAcceptBefore(index) },
        "@accept_after" to @Composable { EditorAcceptAfter(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}

@Composable
fun EditorPageText(index: Int = -1) {
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@title" to @Composable { EditorTitle(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}

@Composable
fun EditorPageVideo(index: Int = -1) {
    // Video, PDF and photo pages use the same tab set: page, title, @source and JSON.
    EditorPages(index, mutableMapOf(
        "@page" to @Composable { EditorPage(index) },
        "@title" to @Composable { EditorTitle(index) },
        "@source" to @Composable { EditorSource(index) },
        "@json" to @Composable { EditorJSON(index) },
    ))
}

@Composable
private fun ColumnScope.editorWebErrorFields(appPageIndex: Int) {
    // Every web error field reads and writes through getAppPage with the same index; the size
    // fields parse with toInt and @progress_show with toBoolean.
    EditorField("@text", getAppPage(appPageIndex).webErrorText, EditorType.Text) { getAppPage(appPageIndex).webErrorText = it }
    EditorField("@text_size", getAppPage(appPageIndex).webErrorTextSize.toString(), EditorType.Int) { getAppPage(appPageIndex).webErrorTextSize = it.toInt() }
    EditorField("@text_color", getAppPage(appPageIndex).webErrorTextColor, EditorType.Color) { getAppPage(appPageIndex).webErrorTextColor = it }
    EditorField("@text_style", getAppPage(appPageIndex).webErrorTextStyle, EditorType.TextStyle) { getAppPage(appPageIndex).webErrorTextStyle = it }
    EditorField("@logo", getAppPage(appPageIndex).webErrorLogo, EditorType.Logo) { getAppPage(appPageIndex).webErrorLogo = it }
    EditorField("@logo_size", getAppPage(appPageIndex).webErrorLogoSize.toString(), EditorType.Int) { getAppPage(appPageIndex).webErrorLogoSize = it.toInt() }
    EditorField("@progress_show", getAppPage(appPageIndex).webErrorProgressShow.toString(), EditorType.Boolean) { getAppPage(appPageIndex).webErrorProgressShow = it.toBoolean() }
}

@Composable
fun EditorWebError(appPageIndex: Int = -1) {
    // editorWebErrorFields is an extension on ColumnScope, so it is called inside the EditorInPage
    // block, which supplies that receiver.
    EditorInPage { editorWebErrorFields(appPageIndex) }
}

@Composable
private fun ColumnScope.editorWizardFields(appPageIndex: Int) {
    EditorField("@text", getAppPage(appPageIndex).wizardNextText, EditorType.Text) { getAppPage(appPageIndex).wizardNextText = it }
    EditorField("@text_finish", getAppPage(appPageIndex).wizardNextTextFinish, EditorType.Text) { getAppPage(appPageIndex).wizardNextTextFinish = it }
    EditorField("@text_color", getAppPage(appPageIndex).wizardNextTextColor, EditorType.Color) { getAppPage(appPageIndex).wizardNextTextColor = it }
    EditorField("@text_style", getAppPage(appPageIndex).wizardNextTextStyle, EditorType.TextStyle) { getAppPage(appPageIndex).wizardNextTextStyle = it }
    EditorField("@text_size", getAppPage(appPageIndex).wizardNextTextSize.toString(), EditorType.Int) { getAppPage(appPageIndex).wizardNextTextSize = it.toInt() }
    EditorField("@color", getAppPage(appPageIndex).wizardNextColor, EditorType.Color) { getAppPage(appPageIndex).wizardNextColor = it }
    EditorField("@radius", getAppPage(appPageIndex).wizardNextRadius.toString(), EditorType.Int) { getAppPage(appPageIndex).wizardNextRadius = it.toInt() }
    EditorField("@margin", getAppPage(appPageIndex).wizardNextMargin.toString(), EditorType.Int) { getAppPage(appPageIndex).wizardNextMargin = it.toInt() }
    EditorField("@marginline", getAppPage(appPageIndex).wizardNextMarginLine.toString(), EditorType.Int) { getAppPage(appPageIndex).wizardNextMarginLine = it.toInt() }
    // The next button's commands round-trip through myJson, not getMyJson; decodeFromString takes
    // its target type from the wizardNextOnClick property.
    EditorField("@onclick", myJson.encodeToString(getAppPage(appPageIndex).wizardNextOnClick), EditorType.Route) { getAppPage(appPageIndex).wizardNextOnClick = myJson.decodeFromString(it) }
    EditorField("@size", getAppPage(appPageIndex).termAcceptSize.toString(), EditorType.Int) { getAppPage(appPageIndex).termAcceptSize = it.toInt() }
}

@Composable
fun EditorWizard(appPageIndex: Int = -1) {
    EditorInPage { editorWizardFields(appPageIndex) }
}

// Comma-separated element IDs, each trimmed
private fun applyWebHideByID(appPageIndex: Int, s: String) {
    // For example, "top, ad , foot" becomes ["top", "ad", "foot"]; an empty string gives a
    // one-element list holding "", because split always returns at least one piece.
    getAppPage(appPageIndex).webHideByID = s.split(",").map { it.trim() }.toMutableList()
}

// Comma-separated element names, each trimmed
private fun applyWebHideByName(appPageIndex: Int, s: String) {
    // This uses the same parsing as the ID list, so EditorWeb's joinToString(",") output splits
    // back into the same entries as long as no entry contains a comma.
    getAppPage(appPageIndex).webHideByName = s.split(",").map { it.trim() }.toMutableList()
}

// Routes are edited as a JSON list
private fun applyWebRoutes(appPageIndex: Int, s: String) {
    // The target type comes from the webRoutes property; invalid JSON throws before the
    // assignment, so the old routes stay.
    getAppPage(appPageIndex).webRoutes = myJson.decodeFromString(s)
}

// Composable editor builders for the chat style, the chat title and the empty state.
// Each builder reads the page's values and writes edits back to it.

@Composable
private fun ColumnScope.editorChatStyleLambda0(pageIndex: Int)
{
    // Each chat style field reads and writes through GeneralUtils.getAppPage with the same index.
    // The setters are plain lambdas, not wrapped in remember, so a new lambda is created on each
    // recomposition.
    EditorField(
        "@bar_color",
        GeneralUtils.getAppPage(pageIndex).chatBarColor,
        EditorType.Color,
        { GeneralUtils.getAppPage(pageIndex).chatBarColor = it }
    )
    EditorField(
        "@color",
        GeneralUtils.getAppPage(pageIndex).chatColor,
        EditorType.Color,
        { GeneralUtils.getAppPage(pageIndex).chatColor = it }
    )
    EditorField(
        "@text_color",
        GeneralUtils.getAppPage(pageIndex).chatTextColor,
        EditorType.Color,
        { GeneralUtils.getAppPage(pageIndex).chatTextColor = it }
    )
    EditorField(
        "@title_color",
        GeneralUtils.getAppPage(pageIndex).chatTitleColor,
        EditorType.Color,
        { GeneralUtils.getAppPage(pageIndex).chatTitleColor = it }
    )
    // The logo fields use the Logo editor type and store the chosen value as plain text.
    EditorField(
        "@send_logo",
        GeneralUtils.getAppPage(pageIndex).sendLogo,
        EditorType.Logo,
        { GeneralUtils.getAppPage(pageIndex).sendLogo = it }
    )
    EditorField(
        "@emoji_logo",
        GeneralUtils.getAppPage(pageIndex).emojiLogo,
        EditorType.Logo,
        { GeneralUtils.getAppPage(pageIndex).emojiLogo = it }
    )
    EditorField(
        "@emoji_logo_hover",
        GeneralUtils.getAppPage(pageIndex).emojiLogoHover,
        EditorType.Logo,
        { GeneralUtils.getAppPage(pageIndex).emojiLogoHover = it }
    )
    EditorField(
        "@media_logo",
        GeneralUtils.getAppPage(pageIndex).mediaLogo,
        EditorType.Logo,
        { GeneralUtils.getAppPage(pageIndex).mediaLogo = it }
    )
    EditorField(
        "@close_logo",
        GeneralUtils.getAppPage(pageIndex).closeLogo,
        EditorType.Logo,
        { GeneralUtils.getAppPage(pageIndex).closeLogo = it }
    )
    EditorField(
        "@edit_logo",
        GeneralUtils.getAppPage(pageIndex).editLogo,
        EditorType.Logo,
        { GeneralUtils.getAppPage(pageIndex).editLogo = it }
    )
    EditorField(
        "@reply_logo",
        GeneralUtils.getAppPage(pageIndex).replyLogo,
        EditorType.Logo,
        { GeneralUtils.getAppPage(pageIndex).replyLogo = it }
    )
}

@Composable
fun EditorChatTitle(pageIndex: Int = -1)
{
    EditorInPage {
        // This title editor covers a subset of EditorTitle's properties, namely color, text size,
        // text color, text style and the two logos; it has no @show, @text or @menu fields.
        EditorField(
            "@color",
            GeneralUtils.getAppPage(pageIndex).titleColor,
            EditorType.Color,
            { GeneralUtils.getAppPage(pageIndex).titleColor = it }
        )
        EditorField(
            "@text_size",
            GeneralUtils.getAppPage(pageIndex).titleTextSize.toString(),
            EditorType.Int,
            { GeneralUtils.getAppPage(pageIndex).titleTextSize = it.toInt() }
        )
        EditorField(
            "@text_color",
            GeneralUtils.getAppPage(pageIndex).titleTextColor,
            EditorType.Color,
            { GeneralUtils.getAppPage(pageIndex).titleTextColor = it }
        )
        EditorField(
            "@text_style",
            GeneralUtils.getAppPage(pageIndex).titleTextStyle,
            EditorType.TextStyle,
            { GeneralUtils.getAppPage(pageIndex).titleTextStyle = it }
        )
        EditorField(
            "@back_logo",
            GeneralUtils.getAppPage(pageIndex).titleBackLogo,
            EditorType.Logo,
            { GeneralUtils.getAppPage(pageIndex).titleBackLogo = it }
        )
        EditorField(
            "@menu_logo",
            GeneralUtils.getAppPage(pageIndex).titleMenuLogo,
            EditorType.Logo,
            { GeneralUtils.getAppPage(pageIndex).titleMenuLogo = it }
        )
    }
}

@Composable
fun EditorEmpty(pageIndex: Int = -1)
{
    EditorInPage {
        // The empty-state fields cover the text with its color, size and style, plus a logo and
        // its size; only the two size fields are parsed, with toInt.
        EditorField(
            "@text",
            GeneralUtils.getAppPage(pageIndex).emptyText,
            EditorType.Text,
            { GeneralUtils.getAppPage(pageIndex).emptyText = it }
        )
        EditorField(
            "@text_color",
            GeneralUtils.getAppPage(pageIndex).emptyTextColor,
            EditorType.Color,
            { GeneralUtils.getAppPage(pageIndex).emptyTextColor = it }
        )
        EditorField(
            "@text_size",
            GeneralUtils.getAppPage(pageIndex).emptyTextSize.toString(),
            EditorType.Int,
            { GeneralUtils.getAppPage(pageIndex).emptyTextSize = it.toInt() }
        )
        EditorField(
            "@text_style",
            GeneralUtils.getAppPage(pageIndex).emptyTextStyle,
            EditorType.TextStyle,
            { GeneralUtils.getAppPage(pageIndex).emptyTextStyle = it }
        )
        EditorField(
            "@logo",
            GeneralUtils.getAppPage(pageIndex).emptyLogo,
            EditorType.Logo,
            { GeneralUtils.getAppPage(pageIndex).emptyLogo = it }
        )
        EditorField(
            "@logo_size",
            GeneralUtils.getAppPage(pageIndex).emptyLogoSize.toString(),
            EditorType.Int,
            { GeneralUtils.getAppPage(pageIndex).emptyLogoSize = it.toInt() }
        )
    }
}

@Composable
fun EditorPageBlank(index: Int = -1) {
    // Because the map's value type is given explicitly, the lambdas below are typed as @Composable
    // () -> Unit without each one needing the annotation.
    EditorPages(
        index, mutableMapOf<String, @Composable () -> Unit>(
            "@page" to { EditorPage(index) },
            "@json" to { EditorJSON(index) }
        )
    )
}

@Composable
fun EditorPageChat(index: Int = -1) {
    // Chat pages use EditorChatTitle instead of EditorTitle and add the EditorChat,
    // EditorChatStyle and EditorChatCard tabs.
    EditorPages(
        index, mutableMapOf<String, @Composable () -> Unit>(
            "@page" to { EditorPage(index) },
            "@title" to { EditorChatTitle(index) },
            "@chat" to { EditorChat(index) },
            "@chat_style" to { EditorChatStyle(index) },
            "@chat_card" to { EditorChatCard(index) },
            "@json" to { EditorJSON(index) }
        )
    )
}

// One editor field per page property; each edit writes straight back to the page.
@Composable
fun EditorPage(index: Int = -1) = EditorInPage {
    // The page is looked up again at each read and inside each setter, so edits go to whatever
    // getAppPage(index) returns at edit time.
    EditorField(
        "@name",
        getAppPage(index).name,
        EditorType.Text
    ) { getAppPage(index).name = it }
    EditorField(
        "@color",
        getAppPage(index).color,
        EditorType.Color
    ) { getAppPage(index).color = it }
    EditorField(
        "@cover",
        getAppPage(index).cover,
        EditorType.Media
    ) { getAppPage(index).cover = it }
    // Routes round-trip as JSON through myJson; decodeFromString infers the element type from the
    // routes property, and invalid JSON throws before the assignment.
    EditorField(
        "@routes",
        myJson.encodeToString(
            getAppPage(index).routes
        ),
        EditorType.Route
    ) { getAppPage(index).routes = myJson.decodeFromString(it) }
    // @next_page stores an Int even though it uses the Page editor type, so the editor has to
    // return a numeric string; toInt throws on anything else.
    EditorField(
        "@next_page",
        getAppPage(index).nextPage.toString(),
        EditorType.Page
    ) { getAppPage(index).nextPage = it.toInt() }
    EditorField(
        "@timeout",
        getAppPage(index).timeout.toString(),
        EditorType.Int
    ) { getAppPage(index).timeout = it.toInt() }
    // This flag and the three after it all round-trip through toString and toBoolean, so only
    // "true" in any letter case turns them on.
    EditorField(
        "@finish",
        getAppPage(index).finish.toString(),
        EditorType.Boolean
    ) { getAppPage(index).finish = it.toBoolean() }
    EditorField(
        "@fullscreen",
        getAppPage(index).fullScreen.toString(),
        EditorType.Boolean
    ) { getAppPage(index).fullScreen = it.toBoolean() }
    EditorField(
        "@canlandscape",
        getAppPage(index).canLandScape.toString(),
        EditorType.Boolean
    ) { getAppPage(index).canLandScape = it.toBoolean() }
    EditorField(
        "@canscreenshot",
        getAppPage(index).canScreenShot.toString(),
        EditorType.Boolean
    ) { getAppPage(index).canScreenShot = it.toBoolean() }
    // Both direction fields store the editor's text unchanged.
    EditorField(
        "@dir",
        getAppPage(index).dir,
        EditorType.Dir
    ) { getAppPage(index).dir = it }
    EditorField(
        "@dir_text",
        getAppPage(index).dirText,
        EditorType.TextDir
    ) { getAppPage(index).dirText = it }
}

@Composable
fun EditorPageEBook(
        index: Int = -1
) {
    // Ebook and form pages use the same three tabs: page, title and JSON.
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}

@Composable
fun EditorPageForm(
        index: Int = -1
) {
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}

@Composable
fun EditorPageListing(
        index: Int = -1
) {
    // Listing pages add search, empty-state, nav and footer tabs to the page and title editors.
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@search" to @Composable { EditorSearch(index) },
                    "@empty" to @Composable { EditorEmpty(index) },
                    "@nav" to @Composable { EditorAppNav(index) },
                    "@footer" to @Composable { EditorFooter(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}


@Composable
fun EditorPageMain(
        index: Int = -1
) {
    // Main pages add the @main tab, whose only field is the center flag.
    EditorPages(
            index,
            mutableMapOf(
                    "@page" to @Composable { EditorPage(index) },
                    "@title" to @Composable { EditorTitle(index) },
                    "@main" to @Composable { EditorMain(index) },
                    "@nav" to @Composable { EditorAppNav(index) },
                    "@footer" to @Composable { EditorFooter(index) },
                    "@json" to @Composable { EditorJSON(index) }
            )
    )
}

@Composable
fun EditorPageMarkDown(index: Int = -1) {
    EditorPages(
        index,
        mutableMapOf(
            "@page" to @Composable { EditorPage(index) },
            "@title" to @Composable { EditorTitle(index) },
            "@json" to @Composable { EditorJSON(index) }
        )
    )
}

@Composable
fun EditorPagePDF(index: Int = -1) {
    EditorPages(
        index,
        mutableMapOf(
            "@page" to @Composable { EditorPage(index) },
            "@title" to @Composable { EditorTitle(index) },
            "@source" to @Composable { EditorSource(index) },
            "@json" to @Composable { EditorJSON(index) }
        )
    )
}

@Composable
fun EditorPagePhoto(index: Int = -1) {
    EditorPages(
        index,
        mutableMapOf(
            "@page" to @Composable { EditorPage(index) },
            "@title" to @Composable { EditorTitle(index) },
            "@source" to @Composable { EditorSource(index) },
            "@json" to @Composable { EditorJSON(index) }
        )
    )
}

@Composable
fun EditorPageProfile(index: Int = -1) {
    // Profile pages put the EditorProfile tab between the title and nav tabs.
    EditorPages(
        index,
        mutableMapOf(
            "@page" to @Composable { EditorPage(index) },
            "@title" to @Composable { EditorTitle(index) },
            "@profile" to @Composable { EditorProfile(index) },
            "@nav" to @Composable { EditorAppNav(index) },
            "@footer" to @Composable { EditorFooter(index) },
            "@json" to @Composable { EditorJSON(index) }
        )
    )
}

@Composable
fun EditorPageWeb(index: Int = -1){
    // Web pages pair EditorWeb, which edits the URL, hide lists and routes, with EditorWebError
    // for the error view.
    EditorPages(index, mutableMapOf<String, @Composable () -> Unit>(
        "@page" to { EditorPage(index) },
        "@title" to { EditorTitle(index) },
        "@web" to { EditorWeb(index) },
        "@web_error" to { EditorWebError(index) },
        "@nav" to { EditorAppNav(index) },
        "@footer" to { EditorFooter(index) },
        "@json" to { EditorJSON(index) }
    ))
}
@Composable
fun EditorPageWizard(index: Int = -1) {
    // The calls are qualified with the editor package, which is this file's own package, so they
    // resolve to the same functions as the unqualified calls elsewhere.
    editor.EditorPages(index, mutableMapOf<String, @Composable () -> Unit>(
        "@page" to { editor.EditorPage(index) },
        "@title" to { editor.EditorTitle(index) },
        "@next" to { editor.EditorWizard(index) },
        "@json" to { editor.EditorJSON(index) }

    ))
}

@Composable
fun EditorPages(page: Int , pageTab: Map<String, @Composable () -> Unit> = mutableMapOf() )
{
    // The selected index is remembered without a key, so it survives recomposition, including a
    // recomposition with a different page index, and starts at 0, the first key.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // Tab indices are positions in this list, so the map's iteration order decides which index
    // each key gets.
    val keys: List<String> = pageTab.keys.toList()

    Column(Modifier.fillMaxWidth().background(setColor("gone")),
           verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        // indicator and divider are empty lambdas, so no underline or divider line is drawn and
        // the selection shows only through each Tab's selected flag.
        ScrollableTabRow(selectedTabIndex = selectedTabIndex, modifier = Modifier.wrapContentWidth().background(setColor("gone")),
                         containerColor = setColor("gone"), edgePadding = 0.dp,
                         indicator = {},
                         tabs = {
                                    keys.forEachIndexed {
                                        // index comes from the full key list, so a skipped tab
                                        // does not shift the indices of later tabs, and
                                        // selectedTabIndex keeps pointing at the same key.
                                        index, titleString ->
                                        // The JSON tab is hidden while the page theme is locked
                                        if (!GeneralUtils.getAppPage(page).themeLock || titleString != "JSON")
                                        {
                                            // A click only changes selectedTabIndex; recomposition
                                            // then swaps the content shown below.
                                            Tab(selected = selectedTabIndex == index, onClick = {
                                                    selectedTabIndex = index },
                                                    modifier = Modifier.wrapContentWidth().background(setColor("gone")).padding(horizontal = 8.dp),
                                                    text = {
                                                        Text(str(titleString), modifier = Modifier.wrapContentWidth().background(setColor("gone")),
                                                             fontFamily = fontFamily(), softWrap = false)
                                                    })
                                        }
                                    }
                                },
                         divider = {}
                        )
        Br()
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center)
        {
            // key(selectedTabIndex) ties the content's composition to the tab, so switching tabs
            // discards the previous editor's remembered state instead of reusing it for a
            // different editor.
            key(selectedTabIndex) {
                // getOrNull returns null when the index is past the end, for example index 3 with
                // a two-entry map, so nothing is drawn instead of an exception being thrown.
                keys.getOrNull(selectedTabIndex)?.let { pageTab[it] }?.invoke()
            }
        }
    }
}

@Composable
fun EditorPlayer(position: Int = -1) {
    EditorInPage {
        //region @autoShow
        run {
            // Each run block scopes its own _id, _val, _type and _editor, so the same names can
            // repeat for every field without clashing.
            val _id = "@auto_show"
            val _val = GeneralUtils.getAppPage(position).autoShow.toString()
            val _type = EditorType.Boolean
            // The setter lambda is built fresh on each recomposition; toBoolean stores true only
            // for "true" in any letter case.
            val _editor = { value: String -> GeneralUtils.getAppPage(position).autoShow = value.toBoolean() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @controlShow
        run {
            val _id = "@control_show"
            val _val = GeneralUtils.getAppPage(position).controlShow.toString()
            val _type = EditorType.Boolean
            val _editor = { value: String -> GeneralUtils.getAppPage(position).controlShow = value.toBoolean() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorProfile(position: Int = -1) {
    EditorInPage {
        //region @logos
        run {
            val _id = "@logo"
            val _val = GeneralUtils.getAppPage(position).profileLogo
            val _type = EditorType.Media
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileLogo = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@logo_size"
            val _val = GeneralUtils.getAppPage(position).profileLogoSize.toString()
            val _type = EditorType.Int
            // toInt throws NumberFormatException on empty or non-numeric text before the size is
            // assigned.
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileLogoSize = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @name
        run {
            val _id = "@name"
            val _val = GeneralUtils.getAppPage(position).profileName
            val _type = EditorType.Text
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileName = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@name_color"
            val _val = GeneralUtils.getAppPage(position).profileNameColor
            val _type = EditorType.Color
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileNameColor = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@name_size"
            val _val = GeneralUtils.getAppPage(position).profileNameSize.toString()
            val _type = EditorType.Int
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileNameSize = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@name_style"
            val _val = GeneralUtils.getAppPage(position).profileNameStyle
            val _type = EditorType.TextStyle
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileNameStyle = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @email
        run {
            val _id = "@email"
            val _val = GeneralUtils.getAppPage(position).profileEmail
            val _type = EditorType.Text
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmail = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@email_color"
            val _val = GeneralUtils.getAppPage(position).profileEmailColor
            val _type = EditorType.Color
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmailColor = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@email_size"
            val _val = GeneralUtils.getAppPage(position).profileEmailSize.toString()
            val _type = EditorType.Int
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmailSize = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@email_style"
            val _val = GeneralUtils.getAppPage(position).profileEmailStyle
            val _type = EditorType.TextStyle
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmailStyle = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorSearch(position: Int = -1) {
    EditorInPage {
        //region @show
        run {
            val _id = "@show"
            val _val = GeneralUtils.getAppPage(position).titleSearchShow.toString()
            val _type = EditorType.Boolean
            val _editor = { value: String -> GeneralUtils.getAppPage(position).titleSearchShow = value.toBoolean() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @logo
        run {
            val _id = "@logo"
            val _val = GeneralUtils.getAppPage(position).titleSearchLogo
            val _type = EditorType.Logo
            val _editor = { value: String -> GeneralUtils.getAppPage(position).titleSearchLogo = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @hint
        run {
            val _id = "@hint"
            val _val = GeneralUtils.getAppPage(position).titleSearchHint
            val _type = EditorType.Text
            val _editor = { value: String -> GeneralUtils.getAppPage(position).titleSearchHint = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorSource(position: Int = -1) {
    EditorInPage {
        //region @src
        run {
            val _id = "@src"
            val _val = GeneralUtils.getAppPage(position).src
            val _type = EditorType.Media
            val _editor = { value: String -> GeneralUtils.getAppPage(position).src = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorSplash(position: Int = -1) {
    EditorInPage {
        //region @logo
        val _id = "@logo"
        // These logo declarations sit directly in the block rather than inside run, so the run
        // block below shadows them with its own _id, _val, _type and _editor.
        val _val = GeneralUtils.getAppPage(position).splashLogo
        val _type = EditorType.Logo
        val _editor = { value: String -> GeneralUtils.getAppPage(position).splashLogo = value }
        EditorField(_id, _val, _type, _editor)

        //region @time
        run {
            val _id = "@time"
            val _val = GeneralUtils.getAppPage(position).splashTime.toString()
            val _type = EditorType.Int
            val _editor = { value: String -> GeneralUtils.getAppPage(position).splashTime = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

// Fields of the splash screen editor, shown inside EditorInPage.
@Composable
private fun splashLambda0(i1: Int, columnScope: ColumnScope) {
    val splashText = GeneralUtils.getAppPage(i1).splashText
    val type = EditorType.Text
    // remember(i1) keeps one setter lambda per index across recompositions; the lambda only
    // forwards to the named setter function.
    val o = remember(i1) { { s: String -> splashTextSetter(i1, s) } }
    EditorField("@text", splashText, type, o)
    val splashTextColor = GeneralUtils.getAppPage(i1).splashTextColor
    val type1 = EditorType.Color
    val o1 = remember(i1) { { s: String -> splashTextColorSetter(i1, s) } }
    EditorField("@text_color", splashTextColor, type1, o1)
    val s = GeneralUtils.getAppPage(i1).splashTextSize.toString()
    val type2 = EditorType.Int
    val o2 = remember(i1) { { value: String -> splashTextSizeSetter(i1, value) } }
    EditorField("@text_size", s, type2, o2)
    val splashTextStyle = GeneralUtils.getAppPage(i1).splashTextStyle
    val type3 = EditorType.TextStyle
    val o3 = remember(i1) { { value: String -> splashTextStyleSetter(i1, value) } }
    EditorField("@text_style", splashTextStyle, type3, o3)
    val splashLogo = GeneralUtils.getAppPage(i1).splashLogo
    val type4 = EditorType.Media
    val o4 = remember(i1) { { value: String -> splashLogoSetter(i1, value) } }
    EditorField("@logo", splashLogo, type4, o4)
    // type2, the Int type declared for the text size field, is reused here.
    val s1 = GeneralUtils.getAppPage(i1).splashLogoSize.toString()
    val o5 = remember(i1) { { value: String -> splashLogoSizeSetter(i1, value) } }
    EditorField("@logo_size", s1, type2, o5)
    val s2 = GeneralUtils.getAppPage(i1).splashProgressShow.toString()
    val type5 = EditorType.Boolean
    val o6 = remember(i1) { { value: String -> splashProgressShowSetter(i1, value) } }
    EditorField("@progress_show", s2, type5, o6)
}

@Composable
fun EditorTitle(i1: Int = -1) {
    EditorInPage {
        // Each field re-reads the page from GeneralUtils.getAppPage.
        val s = GeneralUtils.getAppPage(i1).titleShow.toString()
        val type = EditorType.Boolean
        // Each setter is remembered per index and forwards to one of the private setter functions
        // that follow EditorWeb.
        val o = remember(i1) { { value: String -> titleShowSetter(i1, value) } }
        EditorField("@show", s, type, o)
        val titleColor = GeneralUtils.getAppPage(i1).titleColor
        val type1 = EditorType.Color
        val o1 = remember(i1) { { value: String -> titleColorSetter(i1, value) } }
        EditorField("@color", titleColor, type1, o1)
        val titleText = GeneralUtils.getAppPage(i1).titleText
        val type2 = EditorType.Text
        val o2 = remember(i1) { { value: String -> titleTextSetter(i1, value) } }
        EditorField("@text", titleText, type2, o2)
        val s1 = GeneralUtils.getAppPage(i1).titleTextSize.toString()
        val type3 = EditorType.Int
        val o3 = remember(i1) { { value: String -> titleTextSizeSetter(i1, value) } }
        EditorField("@text_size", s1, type3, o3)
        val titleTextColor = GeneralUtils.getAppPage(i1).titleTextColor
        // type1 is reused, so the text color gets the same Color editor as the title color.
        val o4 = remember(i1) { { value: String -> titleTextColorSetter(i1, value) } }
        EditorField("@text_color", titleTextColor, type1, o4)
        val titleTextStyle = GeneralUtils.getAppPage(i1).titleTextStyle
        val type4 = EditorType.TextStyle
        val o5 = remember(i1) { { value: String -> titleTextStyleSetter(i1, value) } }
        EditorField("@text_style", titleTextStyle, type4, o5)
        val titleMenu = GeneralUtils.getAppPage(i1).titleMenu
        val type5 = EditorType.PageName
        val o6 = remember(i1) { { value: String -> titleMenuSetter(i1, value) } }
        // @menu takes a page name through the PageName editor type and stores it as text.
        EditorField("@menu", titleMenu, type5, o6)
        val titleBackLogo = GeneralUtils.getAppPage(i1).titleBackLogo
        val type6 = EditorType.Logo
        val o7 = remember(i1) { { value: String -> titleBackLogoSetter(i1, value) } }
        EditorField("@back_logo", titleBackLogo, type6, o7)
        val titleMenuLogo = GeneralUtils.getAppPage(i1).titleMenuLogo
        // type6, the Logo type, also serves the menu logo.
        val o8 = remember(i1) { { value: String -> titleMenuLogoSetter(i1, value) } }
        EditorField("@menu_logo", titleMenuLogo, type6, o8)
    }
}

@Composable
fun EditorWeb(i1: Int = -1) {
    EditorInPage {
        val webURL = GeneralUtils.getAppPage(i1).webURL
        val type = EditorType.Link
        val o = remember(i1) { { value: String -> webUrlSetter(i1, value) } }
        EditorField("@url", webURL, type, o)
        // The hide-by-ID list is shown joined with commas, so ["a", "b"] appears as "a,b";
        // applyWebHideByID splits and trims the edited text back into a list.
        val s = GeneralUtils.getAppPage(i1).webHideByID.joinToString(",")
        val type1 = EditorType.List
        // Both hide lists share the List editor type held in type1.
        val o1 = remember(i1) { { value: String -> applyWebHideByID(i1, value) } }
        EditorField("@hidebyid", s, type1, o1)
        val s1 = GeneralUtils.getAppPage(i1).webHideByName.joinToString(",")
        val o2 = remember(i1) { { value: String -> applyWebHideByName(i1, value) } }
        EditorField("@hidebyname", s1, type1, o2)
        val json = myJson
        val webRoutes: List<WebRoute> = GeneralUtils.getAppPage(i1).webRoutes
        // Routes are encoded with myJson as a JSON array of WebRoute, and applyWebRoutes decodes
        // the edited text back with the same myJson instance.
        val s2 = json.encodeToString(webRoutes)
        val type2 = EditorType.WebRoute
        val o3 = remember(i1) { { value: String -> applyWebRoutes(i1, value) } }
        EditorField("@routes", s2, type2, o3)
    }
}

/**
 * Each setter assigns one property of the page at i1. String
 * properties take the text unchanged.
 */
private fun splashTextSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).splashText = s
}

private fun splashTextColorSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).splashTextColor = s
}

private fun splashTextSizeSetter(i1: Int, s: String) {
    // Integer.parseInt, like toInt, throws NumberFormatException for text such as "" or "12px"; it
    // accepts a leading sign, so "-5" is stored as -5.
    GeneralUtils.getAppPage(i1).splashTextSize = Integer.parseInt(s)
}

private fun splashTextStyleSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).splashTextStyle = s
}

private fun splashLogoSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).splashLogo = s
}

private fun splashLogoSizeSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).splashLogoSize = Integer.parseInt(s)
}

private fun splashProgressShowSetter(i1: Int, s: String) {
    // With toBoolean, "true" or "TRUE" gives true and anything else, including "1", gives false.
    GeneralUtils.getAppPage(i1).splashProgressShow = s.toBoolean()
}

private fun titleShowSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleShow = s.toBoolean()
}

private fun titleColorSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleColor = s
}

private fun titleTextSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleText = s
}

private fun titleTextSizeSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleTextSize = Integer.parseInt(s)
}

private fun titleTextColorSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleTextColor = s
}

private fun titleTextStyleSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleTextStyle = s
}

private fun titleMenuSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleMenu = s
}

private fun titleBackLogoSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleBackLogo = s
}

private fun titleMenuLogoSetter(i1: Int, s: String) {
    GeneralUtils.getAppPage(i1).titleMenuLogo = s
}

private fun webUrlSetter(i1: Int, s: String) {
    // The URL is stored exactly as typed; its format is not checked here.
    GeneralUtils.getAppPage(i1).webURL = s
}
