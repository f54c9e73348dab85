/*
 * Renders one app page in Compose, choosing the layout from the page type that f reports for the
 * current page. Each time the composable runs, it first applies screen settings read from f: the
 * secure flag, routes, hidden system bars, a timeout to the next page and the allowed orientation.
 * It then draws a full-size surface in f's background color, an optional cover image, and the
 * content for that page type. Most types put CustomActionBar above their content when
 * f.TitleShow() is true, and the centered "Main" page and "Form" share the same go button.
 */
package ui.applin.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import ui.applin.R

@Composable
@Suppress("DEPRECATION")
fun ComposeScreen(activity: Compose) {
    AppTheme {
        // The secure flag is set exactly when f.CanScreenShot() is false, so setSecureScreen
        // receives the inverted value.
        val secure = !f.CanScreenShot()
        setSecureScreen(activity, secure)
        // This sits in the composable body, not in an effect, so f.RunRoutes runs again whenever
        // this scope recomposes.
        f.RunRoutes(f.Routes())
        // The painter is remembered before the cover check, so it is created even when f.Cover()
        // is empty; the Image below is drawn only for a non-empty cover.
        val painter: Painter = rememberAsyncImagePainter(f.Cover())
        // This only hides the bars; when f.FullScreen() is false, nothing here makes them visible
        // again.
        if(f.FullScreen()){
            val systemUiController = rememberSystemUiController()
            systemUiController.setSystemBarsVisible(false)
        }

        //Timeout Section
        if (f.NextPage() > 0) f.timeoutPage(f.NextPage(), f.Finish(), f.Timeout())
        // When f.CanLandscape() is true, the sensor picks the rotation; otherwise the activity is
        // held in portrait.
        activity.requestedOrientation =
            if (f.CanLandscape()) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // parseColor throws IllegalArgumentException for a string it cannot parse, so
        // f.getColor(f.Color()) must yield a form such as "#RRGGBB".
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color(android.graphics.Color.parseColor(f.getColor(f.Color()))),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The cover is scaled with Crop to cover the full size, so any part that does not
                // match the aspect ratio is cut off.
                if(f.Cover().isNotEmpty()){
                    Image(
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // Type strings are matched exactly and case-sensitively. Any type not listed here,
                // and "Chat", draws nothing after the cover.
                when (f.PageType(f.currentPage())) {
                    "Splash" -> SplashScreen()
                    "Web" -> WebViewScreen()
                    "Wizard" -> {
                        if (f.TitleShow()) CustomActionBar()
                        WizardScreen()
                    }

                    "Text" -> {
                        if (f.TitleShow()) CustomActionBar()
                        Elements()
                    }
                    "MarkDown" -> {
                        if (f.TitleShow()) CustomActionBar()

                        // When f.MarkDownText() equals f.key of "cache:<AppID>:markdown:<page>",
                        // Elements gets f.key of that string plus ":compiled", and
                        // markDownCompiler is skipped. With AppID "a1" on page 3, the two strings
                        // are "cache:a1:markdown:3" and "cache:a1:markdown:3:compiled".
                        if (f.MarkDownText() == f.key("cache:"+f.AppID()+":markdown:"+f.currentPage())) {
                            Elements(
                                f.key("cache:" + f.AppID() + ":markdown:" + f.currentPage() + ":compiled")
                            )
                        }else{
                            // Otherwise the text is compiled on each composition, and the
                            // toString() of the result is passed to Elements.
                            Elements(f.markDownCompiler(f.MarkDownText()).toString())
                        }
                    }
                    "Main" -> {
                        if (f.TitleShow()) CustomActionBar()
                        // f.MainCenter() decides between a single centered go button and the
                        // generic Elements content.
                        if (f.MainCenter()) {
                            CenteredPage {
                                // The action is read when the button is tapped, not when it is
                                // composed; a null action makes the tap do nothing.
                                Button(
                                    modifier = Modifier.fillMaxWidth(1.0f),
                                    onClick = {
                                        val command = f.getAction()
                                        if (command != null) f.confirm(command)
                                    }) {
                                    Row {
                                        Icon(
                                            painter = painterResource(id = R.drawable.double_arrow),
                                            contentDescription = "",
                                            tint = f.AppButtonIcon(),
                                            modifier = Modifier
                                                .height(32.dp)
                                                .width(32.dp)
                                        )
                                        // The label uses f.GoText(), and the font size from
                                        // f.AppButtonFontSize() goes through toInt before becoming
                                        // sp, next to a fixed 32 by 32 dp icon.
                                        Text(
                                            text = f.GoText(),
                                            modifier = Modifier.align(Alignment.CenterVertically),
                                            style = TextStyle(
                                                fontSize = (f.AppButtonFontSize().toInt()).sp,
                                                color = f.AppButtonFontColor()
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            Elements()
                        }
                    }
                    "EBook" -> {
                        if (f.TitleShow()) CustomActionBar()
                        EBookScreen()

                    }
                    "Photo" -> PhotoPage()
                    "Video" -> VideoPage()
                    "PDF" -> {
                        if (f.TitleShow()) CustomActionBar()
                        // f.Src() is handed to PdfDownloaderAndViewer as the document to fetch and
                        // show.
                        PdfDownloaderAndViewer(f.Src())
                    }
                    "Term" -> {
                        if (f.TitleShow()) CustomActionBar()
                        // TermList() is passed as its toString() text, so the terms page receives
                        // a string rather than the original object.
                        TermsAndConditionsPage(terms = f.TermList().toString())
                    }
                    "Listing" -> {
                        if (f.TitleShow()) CustomActionBar()
                        // Items() is likewise reduced to its toString() text for ListingsPage.
                        ListingsPage(f.Items().toString())
                    }
                    "Form" -> {
                        if (f.TitleShow()) CustomActionBar()
                        CenteredPage {
                            // This is the same button as on the centered Main page, but Form
                            // always shows it and has no Elements fallback.
                            Button(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                onClick = {
                                    val command = f.getAction()
                                    if (command != null) {
                                        f.confirm(command)
                                    }
                                }) {
                                Row {
                                    Icon(
                                        painter = painterResource(id = R.drawable.double_arrow),
                                        contentDescription = "",
                                        tint = f.AppButtonIcon(),
                                        modifier = Modifier
                                            .height(32.dp)
                                            .width(32.dp)
                                    )

                                    Text(
                                        text = f.GoText(),
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically),
                                        style = TextStyle(
                                            fontSize = (f.AppButtonFontSize().toInt()).sp,
                                            color = f.AppButtonFontColor()
                                        )
                                    )
                                }
                            }
                        }

                    }
                    "Chat" -> {

                    }
                }
            }
        }
    }
}
