/*
 * Provides a Compose Markdown editor that restyles its text on every edit, hands the raw text to a
 * save callback, and draws line numbers beside it. StudioMDEditor polls UI.appPages every 100 ms,
 * picks the starting text by page type, and keeps the field value and line positions in remembered
 * state. parseMarkdown turns raw text into a styled AnnotatedString. The editor keeps the parsed
 * result only when its characters equal the input; otherwise it shows plain text, so cursor
 * offsets stay valid. onTextLayout fills the line-top array that the number column reads on the
 * next composition.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.fontFamily
import ui.applin.core.key
import ui.applin.core.setColor

/**
 * pageIndex must be a valid index into the current page list, because appPages.value[pageIndex] is
 * read directly during composition and an out-of-range value throws.
 */
@Composable
fun StudioMDEditor(
    topPadding:Int = 90,
    padding: Int = 16,
    pageIndex:Int = 0,
    contentIndex:Int = 0,
    onSave: (String) -> Unit
) {
    val appPages = remember {
        mutableStateOf(UI.appPages.toList())
    }
    // Keep the page list in sync with the app state
    LaunchedEffect(Unit) {
        // The loop lasts as long as the composable stays in composition; delay is the suspension
        // point where the coroutine is cancelled once it leaves.
        while (true) {
            appPages.value = UI.appPages.toList()
            delay(100)
        }
    }

    // EBook and Wizard pages read a key that includes both indices, for example pageIndex 2 and
    // contentIndex 1 give a key ending in ":markdown:2:1". MarkDown pages use the page's own
    // markDownText. Every other type reads a key built from the page index alone.
    val cachMDPath = if(appPages.value[pageIndex].type == "EBook" || appPages.value[pageIndex].type == "Wizard") {
        key("cache:${AppState.app}:markdown:${pageIndex}:${contentIndex}")
    }else {
        if(appPages.value[pageIndex].type == "MarkDown") {
            appPages.value[pageIndex].markDownText
        }else {
            key("cache:${AppState.app}:markdown:${pageIndex}")
        }

    }
    // remember has no keys, so the initial text is computed once, and later changes to appPages or
    // pageIndex do not reset the field. "# Title" keeps its characters and gets heading style,
    // while "**hi**" parses to "hi", fails the equality check, and falls back to plain text.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(parseMarkdown(cachMDPath).takeIf { it.text == cachMDPath } ?: AnnotatedString(cachMDPath))) }
    // Holds one pixel offset per laid-out line, so wrapped lines get their own number rather than
    // one number per newline.
    val lineOffsets = remember { mutableStateOf(arrayOf<Float>()) }
    val density = LocalDensity.current
    val scrollState = rememberScrollState() // For vertical scrolling
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = topPadding.dp)
                .verticalScroll(scrollState)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The number column is left out until the first text layout has reported its
                // lines.
                if (lineOffsets.value.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp), // Padding for line numbers column
                        contentAlignment = Alignment.TopStart
                    ) {
                        lineOffsets.value.forEachIndexed { index, offset ->
                            Text(
                                (index + 1).toString(),
                                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                                modifier = Modifier.offset(y = with(density) {
                                    // getLineTop returns pixels; converting to dp through the
                                    // current density places each number at the top of its line.
                                    offset.toDp()
                                })
                            )
                        }
                    }
                }

                // it.copy keeps the selection and composition ranges, and onSave always receives
                // the raw text with its markers, not the styled text.
                BasicTextField(
                    value = textFieldValue.value,
                    onValueChange = {
                        // Fall back to plain text if the markdown cannot be parsed or its markers would be stripped
                        val parsedAnnotatedString = runCatching { parseMarkdown(it.text) }
                            .getOrElse { _ -> AnnotatedString(it.text) }
                            .takeIf { parsed -> parsed.text == it.text } ?: AnnotatedString(it.text)
                        textFieldValue.value = it.copy(annotatedString = parsedAnnotatedString)
                        onSave(it.text)
                    },
                    modifier = Modifier.fillMaxSize(),
                    textStyle = TextStyle(fontSize = 16.sp,fontFamily = fontFamily()),
                    onTextLayout = { layoutResult ->
                        val count = layoutResult.lineCount
                        val newLineOffsets = Array(count) { index ->
                            layoutResult.getLineTop(index).toFloat()
                        }
                        lineOffsets.value = newLineOffsets
                    }
                )
            }
        }
    }
}
/**
 * Walks the regex matches from left to right, appending the gap before each match in base style
 * and then the match in its own style. findAll resumes after each match, so spans never overlap.
 */
fun parseMarkdown(markdown: String): AnnotatedString {
    val annotatedString = AnnotatedString.Builder()
    var lastIndex = 0
    // Because '.' does not cross newlines, a heading runs only to the end of its line and the
    // other spans stay within one line.
    val pattern = "(#+\\s.*)|(`.*?`)|(\\*\\*(.*?)\\*\\*)|(\\*(.*?)\\*)|(\\[(.*?)]\\((.*?)\\))".toRegex()
    // Define styles with black as base color
    val baseStyle = SpanStyle(color = setColor("black"))
    val codeBlockStyle = SpanStyle(color = setColor("secondary"), fontFamily = FontFamily.Monospace)
    val headingStyle = SpanStyle(color = setColor("primary") , fontWeight = FontWeight.Bold)
    val boldStyle = SpanStyle(color = setColor("dark"), fontWeight = FontWeight.Bold)
    val italicStyle = SpanStyle(color = setColor("dark"), fontStyle = FontStyle.Italic)
    val linkStyle = SpanStyle(color = setColor("primary"), textDecoration = TextDecoration.Underline)

    // Parse markdown and apply styles
    pattern.findAll(markdown).forEach { matchResult ->
        val start = matchResult.range.first
        // range.last is inclusive, so adding 1 gives the exclusive end that substring and
        // lastIndex need.
        val end = matchResult.range.last + 1

        annotatedString.pushStyle(baseStyle)
        annotatedString.append(markdown.substring(lastIndex, start)) // Add plain text before markdown syntax
        annotatedString.pop()

        // Order matters: "**a**" also starts and ends with '*', so the bold check has to come
        // before the italic one.
        val styles = when {
            matchResult.value.startsWith("#") -> headingStyle
            matchResult.value.startsWith("`") && matchResult.value.endsWith("`") -> codeBlockStyle
            matchResult.value.startsWith("**") && matchResult.value.endsWith("**") -> boldStyle
            matchResult.value.startsWith("*") && matchResult.value.endsWith("*") -> italicStyle
            matchResult.value.startsWith("[") && matchResult.value.contains("](") -> linkStyle
            else -> baseStyle // Default style
        }

        // Markers are stripped in pairs, e.g. "**b**" becomes "b", "*i*" becomes "i" and "`c`"
        // becomes "c".
        val cleanedText = matchResult.value
            .removePrefix("**")
            .removeSuffix("**")
            .removePrefix("*")
            .removeSuffix("*")
            .removePrefix("`")
            .removeSuffix("`")

        // Replace every link with its label text
        val linkPlaceholder = "\\[(.*?)]\\((.*?)\\)".toRegex().replace(cleanedText) { it.groupValues[1] }

        // For a link match "[label](url)" only "label" is appended, and a heading such as "# see
        // [a](b)" becomes "# see a".
        annotatedString.pushStyle(styles)
        annotatedString.append(linkPlaceholder) // Append text with links replaced by their labels
        annotatedString.pop()

        // Moving lastIndex past the match makes the next gap start right after it.
        lastIndex = end
    }

    annotatedString.pushStyle(baseStyle)
    // When nothing matches, this appends the whole input once in base style, so the output text
    // equals the input.
    annotatedString.append(markdown.substring(lastIndex)) // Add remaining plain text
    annotatedString.pop()

    return annotatedString.toAnnotatedString()
}
