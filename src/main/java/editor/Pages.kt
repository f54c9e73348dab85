package editor

import androidx.compose.runtime.Composable
import ui.applin.core.AppPage
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.getAppPage

/**
 * Each field reads its current value from the page during composition and gets a setter that
 * writes straight back to the same AppPage property.
 */
@Composable
fun EditorAcceptBefore(inPageEditorIndex: Int = -1) = EditorInPage {
    val inPageIndex = inPageEditorIndex
    val color = (getAppPage(inPageIndex) as AppPage).termAcceptBeforeColor
    // The setter looks the page up again by index instead of reusing the one read above, so the
    // write goes to whichever page holds that index when the edit fires. The cast throws
    // ClassCastException if that page is not an AppPage.
    EditorField("@color", color, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).termAcceptBeforeColor = it
    }


    val text = (getAppPage(inPageIndex) as AppPage).termAcceptBeforeText
    EditorField("@text", text, EditorType.Text) {
        (getAppPage(inPageIndex) as AppPage).termAcceptBeforeText = it
    }


    val textColor = (getAppPage(inPageIndex) as AppPage).termAcceptBeforeTextColor
    EditorField("@text_color", textColor, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).termAcceptBeforeTextColor = it
    }

    val textSize = (getAppPage(inPageIndex) as AppPage).termAcceptBeforeTextSize.toString()
    // Int fields are shown as strings and parsed on write. toInt() throws NumberFormatException on
    // empty, non-numeric or out-of-Int-range text: "12" stores 12, but "" or "3000000000" throws.
    EditorField("@text_size", textSize, EditorType.Int) {
        (getAppPage(inPageIndex) as AppPage).termAcceptBeforeTextSize = it.toInt()
    }

    val textStyle = (getAppPage(inPageIndex) as AppPage).termAcceptBeforeTextStyle
    EditorField("@text_style", textStyle, EditorType.TextStyle) {
        (getAppPage(inPageIndex) as AppPage).termAcceptBeforeTextStyle = it
    }
}

@Composable
fun EditorChat(inPageEditorIndex: Int = -1) = EditorInPage {

    val inPageIndex = inPageEditorIndex
    
    val email = (getAppPage(inPageIndex) as AppPage).chatEmail
    EditorField("@email", email, EditorType.Text) {
        (getAppPage(inPageIndex) as AppPage).chatEmail = it
    }


    val name = (getAppPage(inPageIndex) as AppPage).chatName
    EditorField("@name", name, EditorType.Text) {
        (getAppPage(inPageIndex) as AppPage).chatName = it
    }


    val profile = (getAppPage(inPageIndex) as AppPage).chatProfile
    EditorField("@profile", profile, EditorType.Media) {
        (getAppPage(inPageIndex) as AppPage).chatProfile = it
    }
}

@Composable
fun EditorChatCard(inPageEditorIndex: Int = -1) = EditorInPage {

    val inPageIndex = inPageEditorIndex
    
    val radius = (getAppPage(inPageIndex) as AppPage).chatRadius.toString()
    // Same parse rule as text size: a radius that is not a valid Int throws on write.
    EditorField("@radius", radius, EditorType.Int) {
        (getAppPage(inPageIndex) as AppPage).chatRadius = it.toInt()
    }


    val meColor = (getAppPage(inPageIndex) as AppPage).chatMeColor
    EditorField("@me_color", meColor, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).chatMeColor = it
    }


    val thanColor = (getAppPage(inPageIndex) as AppPage).chatThanColor
    EditorField("@than_color", thanColor, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).chatThanColor = it
    }


    val meReplyColor = (getAppPage(inPageIndex) as AppPage).chatMeReplyColor
    EditorField("@me_reply_color", meReplyColor, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).chatMeReplyColor = it
    }


    val thanReplyColor = (getAppPage(inPageIndex) as AppPage).chatThanReplyColor
    EditorField("@than_reply_color", thanReplyColor, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).chatThanReplyColor = it
    }


    val meTextColor = (getAppPage(inPageIndex) as AppPage).chatMeTextColor
    EditorField("@me_text_color", meTextColor, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).chatMeTextColor = it
    }


    val thanTextColor = (getAppPage(inPageIndex) as AppPage).chatThanTextColor
    EditorField("@than_text_color", thanTextColor, EditorType.Color) {
        (getAppPage(inPageIndex) as AppPage).chatThanTextColor = it
    }


    val seenLogo = (getAppPage(inPageIndex) as AppPage).chatSeenLogo
    EditorField("@seen_logo", seenLogo, EditorType.Logo) {
        (getAppPage(inPageIndex) as AppPage).chatSeenLogo = it
    }


    val seenLogoHover = (getAppPage(inPageIndex) as AppPage).chatSeenLogoHover
    EditorField("@seen_logo_hover", seenLogoHover, EditorType.Logo) {
        (getAppPage(inPageIndex) as AppPage).chatSeenLogoHover = it
    }


    val pageTextSize = (getAppPage(inPageIndex) as AppPage).chatTextSize.toString()
    // The "@text_size" key also appears in EditorAcceptBefore. Here it edits chatTextSize, not
    // termAcceptBeforeTextSize.
    EditorField("@text_size", pageTextSize, EditorType.Int) {
        (getAppPage(inPageIndex) as AppPage).chatTextSize = it.toInt()
    }
}

@Composable
fun EditorChatStyle(inPageEditorIndex: Int = -1) = EditorInPage {

}
