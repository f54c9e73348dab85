/*
 * Lets a page of the app be edited either as pretty-printed, syntax-colored JSON or, for some page
 * types, through a markdown editor, and colors JSON text with a single tokenizer. StudioJSONEditor
 * copies UI.appPages into a local snapshot every 100 ms. It loads the selected page's JSON into a
 * text field whenever pageIndex or AppState.UI changes, and recolors the text through parseJson on
 * every edit while passing the raw text to onSave. The markdown branch compiles edits back into
 * UI.appPages according to the page type, then launches updatePage. The play button decodes the
 * JSON text into an AppPage, stores it at pageID and starts that page.
 */
package ui.applin.studio

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import ui.applin.core.AppPage
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.CenteredPage
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.UI
import ui.applin.core.fontCodeFamily
import ui.applin.core.isFA
import ui.applin.core.isLarge
import ui.applin.core.isStudio
import ui.applin.core.key
import ui.applin.core.markDownCompiler
import ui.applin.core.myJson
import ui.applin.core.setColor
import ui.applin.core.startPage
import ui.applin.core.updatePage

/**
 * The default pageIndex comes from key("json:page") through toInt, so that value must be an
 * integer string or the call throws. paddingBottom is used as top padding for the JSON column,
 * updateTime as the row padding in dp, and u decides whether the floating buttons appear.
 */
@Composable
fun StudioJSONEditor(
    u: Boolean = true,
    paddingBottom: Int = 90,
    updateTime: Int = 16,
    pageIndex: Int = key("json:page").toInt(),
    onSave: (String) -> Unit
) {
    // The play button writes back to pageID, while the rest of the screen reads pageIndex
    // directly; both load effects reset pageID to pageIndex.
    var pageID by remember { mutableStateOf(pageIndex) }
    // mutableStateOf compares by equality by default, so the 100 ms poll only triggers
    // recomposition when the copied list actually differs from the previous one.
    var listStat by remember { mutableStateOf(UI.appPages.toList()) }

    // Keeps the local copy of the app pages in sync
    LaunchedEffect(key1 = Unit) {
        // The loop ends only when the composable leaves composition, because that cancels the
        // effect at its next delay.
        while (true) {
            listStat = UI.appPages.toList()
            delay(100)
        }
    }

    var textFieldValue by remember { mutableStateOf(TextFieldValue()) }

    // Rebuilds the field whenever pageIndex changes; listStat[pageIndex] throws if the index is
    // outside the current page list.
    LaunchedEffect(pageIndex) {

        pageID = pageIndex

        val code = myJson.encodeToString(
            listStat[pageIndex]
        ).prettyJsonKotlinx().trimIndent()

        // Assigning a new TextFieldValue replaces the user's edits and places the cursor at the
        // start.
        textFieldValue = TextFieldValue(parseJson(code))

    }

    // The key is read during composition, so this reload runs again only when AppState.UI holds a
    // different value at a later recomposition.
    LaunchedEffect(AppState.UI) {

        pageID = pageIndex

        val code = myJson.encodeToString(
            listStat[pageIndex]
        ).prettyJsonKotlinx().trimIndent()

        textFieldValue = TextFieldValue(parseJson(code))

    }

    // Holds pixel tops of each visual line from the last text layout; while it is empty the
    // line-number gutter is not drawn.
    var lineOffsets by remember { mutableStateOf(arrayOf<Float>()) }
    val density = LocalDensity.current

    val scrollState = rememberScrollState()

    // When true, the markdown editor replaces the JSON field and the play button is hidden.
    var lineNumberShow by remember { mutableStateOf(false) }

    val showFAB = u


    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            Modifier
        ) {
            // Pages with themeLock show a CenteredPage preview instead of the JSON editor, unless
            // the markdown editor is active.
            if (listStat[pageIndex].themeLock && !lineNumberShow) {

                CenteredPage(pageIndex, "gone", ManageJsonEditorSingletons.pageLambda)

            } else {

                if (!lineNumberShow) {

                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(top = paddingBottom.dp)
                                .verticalScroll(scrollState)
                                .imePadding()
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(updateTime.dp)
                            ) {
                                if (lineOffsets.isNotEmpty()) {

                                    Box(
                                        Modifier.padding(end = 10.dp)
                                    ) {
                                        // Box stacks the numbers at its top and each one is pushed
                                        // down to its line's top. Because lineCount counts wrapped
                                        // visual lines, one long JSON line that wraps onto three
                                        // rows takes three numbers.
                                        lineOffsets.forEachIndexed { index, offset ->

                                            Text(
                                                text = "${index + 1}",
                                                modifier = Modifier.offset(
                                                    y = with(density) {
                                                        offset.toDp()
                                                    }
                                                ),
                                                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                                            )

                                        }

                                    }

                                }



                                // Each keystroke is recolored through parseJson; if that throws,
                                // the text is kept uncolored so typing is never blocked, and
                                // onSave receives the raw text every time.
                                BasicTextField(
                                    value = textFieldValue,
                                    onValueChange = { newValue ->

                                        textFieldValue = newValue.copy(
                                            annotatedString = try {

                                                parseJson(newValue.text)

                                            } catch (e: Throwable) {

                                                AnnotatedString(newValue.text)

                                            }
                                        )

                                        onSave(textFieldValue.text)
                                    },
                                    modifier = Modifier.fillMaxSize(),
                                    textStyle = TextStyle(
                                        fontSize = 16.sp,
                                        fontFamily = fontCodeFamily()
                                    ),
                                    onTextLayout = { layoutResult ->
                                        val offsets = Array(layoutResult.lineCount) { i ->
                                            layoutResult.getLineTop(i) // y-coordinate for each line
                                        }
                                        lineOffsets = offsets
                                    }
                                )

                            }
                        }
                    }

                } else {

                    // Only the markdown editor follows the right-to-left direction when isFA is
                    // true; the JSON editor stays left-to-right.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides if (isFA()) LayoutDirection.Rtl else LayoutDirection.Ltr
                    ) {
                        // An empty key is treated as "0" and negatives are clamped, so "-3"
                        // selects sub-page 0; a non-numeric value throws here, outside the
                        // runCatching below.
                        val insidePage = key("${AppState.app}:$pageIndex:insidePage")

                        StudioMDEditor(
                            paddingBottom,
                            updateTime,
                            pageIndex,
                            (if (insidePage.isEmpty()) "0" else insidePage).toInt().coerceAtLeast(0)
                        ) {
                            // runCatching discards any failure from compiling or indexing, so the
                            // page is left unchanged and updatePage is skipped if the failure
                            // happens before the launch.
                            runCatching {
                                // Writes the edited markdown back into the page, depending on its type
                                when (listStat[pageIndex].type.lowercase()) {
                                    "wizard", "ebook" -> {
                                        // The key is read again at save time, so the text is
                                        // written into whichever sub-page is current when the edit
                                        // arrives.
                                        val subPage = key("${AppState.app}:$pageIndex:insidePage")
                                        UI.appPages[pageIndex].pages[
                                            (if (subPage.isEmpty()) "0" else subPage).toInt().coerceAtLeast(0)
                                        ] = markDownCompiler(it).toMutableList()
                                    }

                                    "form", "main", "term", "text", "listing", "profile" -> {
                                        // For these types the compiled markdown replaces the
                                        // page's whole element list.
                                        UI.appPages[pageIndex].elements = markDownCompiler(it).toMutableList()
                                    }

                                    "markdown" -> {
                                        // Markdown pages keep the raw text uncompiled; for any
                                        // type not listed, nothing is written but updatePage is
                                        // still launched.
                                        UI.appPages[pageIndex].markDownText = it
                                    }
                                }
                                // Launched on AppScope.scope instead of the composition's scope,
                                // so the update keeps running even if this editor leaves the
                                // screen.
                                AppScope.scope.launch {
                                    updatePage()
                                }
                            }
                        }
                    }

                }

            }

            if (showFAB) {

                FloatButtonView {

                    Column {

                        // Switches between the JSON and the markdown editor
                        when (UI.appPages[pageIndex].type.lowercase()) {
                            "wizard", "profile", "form", "main", "term", "text", "ebook", "listing", "markdown" -> {
                                // The icon names the mode the button switches to: braces while
                                // markdown is shown, markdown while JSON is shown.
                                FloatButton(
                                    "bi bi-${if (lineNumberShow) "braces" else "markdown"}:static-white",
                                    { lineNumberShow = !lineNumberShow },
                                    {}
                                )
                            }
                        }

                        val playIcon = if (isLarge() && !isStudio()) {
                            "bi bi-play-fill:static-white"
                        } else {
                            "bi bi-play:static-white"
                        }

                        // The run button exists only in JSON mode, because it reads textFieldValue
                        // rather than the markdown text.
                        if (!lineNumberShow) {
                            FloatButton(
                                playIcon,
                                {
                                    if (isStudio()) {
                                        // The text must decode as a complete AppPage; it replaces
                                        // the stored page at pageID before updatePage runs and the
                                        // page starts.
                                        UI.appPages[pageID] = myJson.decodeFromString<AppPage>(textFieldValue.text)
                                        AppScope.scope.launch {
                                            updatePage()
                                        }
                                        // Mode 1 is set before startPage, while outside the studio
                                        // the button only sets mode 0.
                                        AppState.mode = 1
                                        startPage(pageID)
                                    } else {
                                        AppState.mode = 0
                                    }
                                },
                                {}
                            )
                        }

                    }

                }

            }

        }

    }
}

/**
 * Returns the JSON with each token wrapped in a color span and everything between tokens left
 * plain. For {"a": 1}, the braces and colon are gray, "a" takes the key color, the space stays
 * unstyled and 1 takes the number color.
 */
fun parseJson(json: String): AnnotatedString {
    val builder = AnnotatedString.Builder()

    // The colors come from theme names; blueColor and violetColor both use "info", so literals and
    // numbers look the same.
    var brightGreenColor = setColor("primary")

    var greenColor = setColor("success")

    var blueColor = setColor("info")

    var violetColor = setColor("info")

    var grayColor = setColor("dark")

    var whiteColor = setColor("black")

    // lastPos marks the end of the previous token, which is where the next plain gap begins;
    // currentPos follows it so the tail can be appended after the loop.
    var lastPos = 0
    var currentPos = 0
    // true right after a ':' so the next string is colored as a value
    var state = false
    // The first alternative catches a string followed by a colon, and the later ones catch other
    // strings, literals, numbers and punctuation. findAll yields non-overlapping matches from left
    // to right, so sorting keeps that order.
    val tokens = """("(.*?)"(?=\s*:)|"(.*?)"|\b(?:true|false|null)\b|\b\d+(?:\.\d+)?\b|[\[\]{},:])"""
        .toRegex()
        .findAll(json)
        .sortedBy { it.range.first }

    for (token in tokens) {
        val pos = token.range.first
        // Whitespace and any characters no alternative matches, such as the minus sign of -5, are
        // appended here without a style.
        builder.append(json.substring(lastPos, pos))

        val color: Color

        // Key and value strings are told apart by the colon flag, not by which regex alternative
        // matched.
        if (token.value.startsWith("\"")) {

            if (state) {

                color = greenColor
                state = false

            } else {

                color = brightGreenColor
                state = false

            }

        } else if (token.value == ":") {

            color = grayColor
            state = true

        } else if (token.value.matches(Regex("\\b(?:true|false|null)\\b"))) {

            color = blueColor
            state = false

        } else if (token.value.matches(Regex("\\b\\d+(\\.\\d+)?\\b"))) {

            color = violetColor
            state = false

        } else if (token.value.matches(Regex("[{}\\[\\],:]"))) {

            color = grayColor
            state = false

        } else {

            color = whiteColor
            state = false

        }
        // Pushing and popping around each token keeps the color from spreading into the following
        // gap text.
        builder.pushStyle(SpanStyle(color = color))
        builder.append(token.value)

        builder.pop()
        lastPos = token.range.last + 1
        currentPos = lastPos
    }
    builder.append(json.substring(currentPos))
    return builder.toAnnotatedString()
}
