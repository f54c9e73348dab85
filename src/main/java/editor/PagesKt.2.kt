package editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.GeneralUtils

// Composable editor builders for the chat style, the chat title and the empty state.
// Each builder reads the page's values and writes edits back to it.

@Composable
private fun ColumnScope.editorChatStyleLambda0(pageIndex: Int)
{
    // The setter looks the page up again by index instead of keeping the page read above, so each
    // edit goes to whatever page getAppPage returns for pageIndex when the edit happens. Being a
    // ColumnScope extension, these fields can only be placed inside a column-like layout.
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

/**
 * Edits the title bar of the page at pageIndex. The default -1 is passed to getAppPage unchanged.
 */
@Composable
fun EditorChatTitle(pageIndex: Int = -1)
{
    EditorInPage {
        EditorField(
            "@color",
            GeneralUtils.getAppPage(pageIndex).titleColor,
            EditorType.Color,
            { GeneralUtils.getAppPage(pageIndex).titleColor = it }
        )
        // Int values are shown as text and parsed back. String.toInt throws NumberFormatException
        // on text that is not a whole number in Int range, such as "12.5", "" or "3000000000". The
        // throw happens before the assignment, so the old size stays.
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

/**
 * Edits what the page shows when it is empty. Like the title editor, every field reads from and
 * writes to the page that getAppPage(pageIndex) returns.
 */
@Composable
fun EditorEmpty(pageIndex: Int = -1)
{
    EditorInPage {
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
        // This uses the same text-to-Int round trip as the text size, so "48" becomes 48 and
        // non-numeric text throws before emptyLogoSize changes.
        EditorField(
            "@logo_size",
            GeneralUtils.getAppPage(pageIndex).emptyLogoSize.toString(),
            EditorType.Int,
            { GeneralUtils.getAppPage(pageIndex).emptyLogoSize = it.toInt() }
        )
    }
}
