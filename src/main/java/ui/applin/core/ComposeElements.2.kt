/*
 * Builds Compose pieces for server-described screens and for a chat screen: element-styled buttons
 * and dividers, chat input fields, message bubbles for text, video and reaction status, a dropdown
 * field, a dialog that can host an Android View, and a header bar. The holder classes
 * MessagesList, MessagesListBefore and MessagesListVod fetch pages through context.diversGetter.
 * Inside context.toActivity they append the results to snapshot lists that composables read, then
 * set isReady or isLoaderDone. Each holder's init runs the first fetch and stores the next page
 * address in url or currentPath, so a later load() call continues from where the previous response
 * pointed. The preview functions at the end render these pieces inside AppTheme.
 */
package ui.applin.core

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.util.Log
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Draws a full-width button styled from an ElementItem. The border and the container use the same
 * RoundedCornerShape(radius), so the outline follows the filled shape. The rtl flag moves both the
 * arrangement and the alignment to the end side.
 */
@Composable
@SuppressLint("ResourceType")
fun button(color:Int=-1,scope: MutableState<Map<String, Any?>>, mainColumn: ElementItem,modifier: Modifier=Modifier){
    // An empty textColor falls back to getTextColor(color). The chosen value goes to getFont
    // together with textStyle and also sets the text color, so font and color come from the same
    // source.
    var cl = if(mainColumn.textColor.isEmpty()) getTextColor(color) else mainColumn.textColor
    // Empty color strings fall back to fixed names, "white" for the fill and "gray-800" for the
    // border, and setColor turns each name into the color used below.
    val bgc = setColor(if(mainColumn.color.isEmpty()) "white" else mainColumn.color)
    val bc = setColor(if(mainColumn.borderColor.isEmpty()) "gray-800" else mainColumn.borderColor)
    Button(scope, mainColumn,  Modifier.fillMaxWidth().border(mainColumn.borderSize.dp, bc, shape = RoundedCornerShape(mainColumn.radius.dp)),
        text = @Composable {
        // px2sp converts the element's textSize before it is used as the font size. With maxLines
        // = 1 the button stays one line tall, and a longer label is cut off rather than wrapped.
        Text(mainColumn.text, fontSize = px2sp(mainColumn.textSize),
            fontFamily = FontFamily(getFont(cl,mainColumn.textStyle)), color = Color(cl),
            modifier = Modifier.padding(10.dp).fillMaxWidth(), maxLines = 1,
            textAlign = TextAlign.Center
        )
    },
        arrangement = if (mainColumn.rtl) Arrangement.End else Arrangement.Start,
        align = if (mainColumn.rtl) Alignment.CenterEnd else Alignment.CenterStart,
        containerColor =bgc, shape =   RoundedCornerShape(mainColumn.radius.dp)
    )
}
/**
 * Acts only when the scope map holds a NativeDirs under "directory"; a missing key or a value of
 * any other type does nothing. The method name comes from applicationInfo.name and is compared
 * with "bottomSheet".
 */
@Composable
fun onButtonClick(scope:MutableState<Map<String, Any?>>) {
    val dirs = scope.value["directory" ]
    if(dirs is NativeDirs){
        val method =dirs.applicationInfo.name
        val extras = dirs.extra
        if(method == "bottomSheet"){
        }
    }
}

/**
 * Reads a row's click description. Each onClick entry overwrites method and extras, so only the
 * last entry counts: entries with the values "share" and "bottomSheet" leave method as
 * "bottomSheet". When onClick is null or empty, both stay empty and the "bottomSheet" check cannot
 * match.
 */
@Composable
fun onRowClick(item:ElementItem,scope:MutableState<Map<String, Any?>>) {
    var extras = ""
    var method = ""
    item.onClick?.forEach {
        // trim() strips surrounding whitespace, so " bottomSheet " still matches "bottomSheet" in
        // the check below.
        method = it.value.toString().trim()

        extras = it.getString("extra").toString().trim()
    }
    val dirs = scope.value["directory" ]
    if(dirs is NativeDirs){
        if(method == "bottomSheet"){
        }
    }
}

/**
 * Draws a divider as an empty full-width Card whose height is size dp: size 1 gives a 1 dp line
 * and larger values give a thicker bar. Only the container color comes from the element,
 * defaulting to "gray-200". The other three CardColors slots get cardColor(0), and the corners
 * follow mainColumn.radius.
 */
@Composable
fun hr(mainColumn: ElementItem,size:Int) {
    Card(
        modifier = Modifier.fillMaxWidth().height(size.dp),
        colors = CardColors(setColor(mainColumn.color.ifEmpty { "gray-200" }), cardColor(0), cardColor(0), cardColor(0)),
        shape = RoundedCornerShape(mainColumn.radius.dp),
    ){

    }
}

/**
 * Single chat input with rounded corners. The field is controlled: each edit is wrapped in
 * ChatText and passed to onValueChange, but the field shows only the text argument. The caller
 * must therefore store it.text and pass it back, or typing has no visible effect. Each color
 * argument defaults to -1 and goes through color(). Both indicator colors are transparent, which
 * hides the underline, and the leading icon appears only when iconRes is not -1.
 */
@SuppressLint("ResourceType")
@Composable
fun writeText(text:String,
              iconRes:Int = -1,
              backgroundColor:Int=-1,
              contentColor:Int=-1,
              onValueChange: (ChatText) -> Unit,
              containerColor: Int = -1,
){
    // The background is drawn over the whole rectangle of the modifier, outside the rounded shape,
    // so backgroundColor shows in the corners around containerColor.
    TextField(
        value = text,
        onValueChange = { onValueChange(ChatText(it)) },
        readOnly = false,
        visualTransformation = VisualTransformation.None,
        modifier = Modifier.fillMaxWidth().background(color(backgroundColor)),
        shape = RoundedCornerShape(10.dp),
        colors = TextFieldDefaults.colors(
            unfocusedContainerColor = color(containerColor),
            unfocusedLabelColor = color(contentColor),
            focusedTextColor = color(contentColor),
            focusedContainerColor = color(containerColor),
            unfocusedTextColor = color(contentColor),
            unfocusedLeadingIconColor = color(contentColor),
            focusedPlaceholderColor = color(contentColor),
            unfocusedPlaceholderColor = color(contentColor),
            focusedLeadingIconColor = color(contentColor),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLabelColor = color(contentColor),
        ),
        placeholder = {
            Text(text)
        },

        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text, autoCorrectEnabled = true
        ),leadingIcon = {
            if(iconRes != -1) {
                IconButton({

                }) {
                    // img(iconRes) supplies the painter, and the tint uses contentColor so the
                    // icon matches the text.
                    Icon(img(iconRes), contentDescription = "_",
                        tint = color(contentColor)
                    )
                }
            }
        },
        textStyle = TextStyle(fontFamily = FontFamily(getFont(weight = 700)), color = color(contentColor)),
    )
}
/**
 * Text input like writeText with three differences: only the bottom corners are rounded, editing
 * can be turned off through enabled, and the field grows to at most four lines before its content
 * scrolls. Each edit is wrapped as ChatText(it, force), so the caller's force value travels with
 * every change. As with writeText, the caller must feed the new text back in.
 */
@SuppressLint("ResourceType")
@Composable
fun writeMessageExtra(text:String,
              iconRes:Int = -1,
              containerColor: Int = -1,
              contentColor:Int=-1,
              enabled:Boolean,
              force:Int,
              onValueChange: (ChatText) -> Unit){
    TextField(
        value = text,
        onValueChange = { onValueChange(ChatText(it,force)) },
        readOnly = false,
        visualTransformation = VisualTransformation.None,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomStart = 10.dp,
            bottomEnd = 10.dp
        ),
        colors = TextFieldDefaults.colors(
            unfocusedContainerColor = color(containerColor),
            unfocusedLabelColor = color(contentColor),
            focusedTextColor = color(contentColor),
            focusedContainerColor = color(containerColor),
            unfocusedTextColor = color(contentColor),
            unfocusedLeadingIconColor = color(contentColor),
            focusedPlaceholderColor = color(contentColor),
            unfocusedPlaceholderColor = color(contentColor),
            focusedLeadingIconColor = color(contentColor),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLabelColor = color(contentColor),
        ),
        enabled = enabled,
        maxLines = 4,
        placeholder = {
            Text(text)
        },

        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text, autoCorrectEnabled = true
        ),leadingIcon = {
            if(iconRes != -1) {
                IconButton({

                }) {
                    // Same icon handling as in writeText: the painter comes from img and the tint
                    // from contentColor.
                    Icon(img(iconRes), contentDescription = "_",
                        tint = color(contentColor))
                }
            }
        },
        textStyle = TextStyle(fontFamily = FontFamily(getFont(weight = 700)), color = color(contentColor)),
    )
}
/**
 * One chat bubble row inside a lazy list. isMe moves the row content to the end side and swaps the
 * colors. Own messages get a prime-500 fill with white text, and other messages get a white fill
 * with prime-500 text. The text sits in a SelectionContainer, so it can be selected and copied.
 */
@SuppressLint("ResourceType")
@Composable
fun LazyItemScope.messageText(text:String,
                              isMe:Boolean=false,
                              backgroundColor:Int,
                              contentColor:Int,
                              iconRes:Int,
                              size:Int){
    val colPrime = setColor("prime-500")
    val colCont = setColor("white")
    Row(
        modifier = with(Modifier) {
            // animateItem is a member of LazyItemScope. That is why this function is an extension
            // on that scope and can only be called from an item block of a lazy list.
            fillMaxWidth().animateItem()
        },horizontalArrangement = if(isMe) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The avatar slot is size + 40 dp square, so size 16 gives 56 dp. The Row keeps this size
        // even when iconRes is -1 and nothing is drawn inside, so bubbles with and without an
        // avatar start at the same offset.
        Row(modifier = Modifier.size((size+40).dp,(size+40).dp),horizontalArrangement = Arrangement.Center) {
            if (iconRes != -1) {
            IconButton({

            }) {
                // The image fills the slot and is tinted with contentColor, which replaces the
                // drawable's own colors with a single color.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(color(contentColor))
                )
            }
        }}
      // The card takes its size from the text, and the padding on Text gives the 10 dp margin
      // around the message.
      Card(
        shape = AppTopRadius5(),
 colors = CardDefaults.cardColors(
     containerColor = if(isMe) colPrime else colCont,
     contentColor = if(isMe) colCont else colPrime
 )
      ){
          SelectionContainer {
              Text(
                  modifier = Modifier.padding(10.dp),
                  color = if (isMe) colCont else colPrime,
                  fontFamily = FontFamily(getFont(weight = 700)),
                  text = text,
                  fontSize = 14.sp
              )
          }
      }
    }
}
/**
 * Video bubble: a fixed 300 by 200 dp card that holds the player for uri, aligned to the end side
 * when isMe is true. The card size does not depend on the video, so every video row in the list
 * has the same height.
 */
@SuppressLint("ResourceType")
@Composable
fun LazyItemScope.messageVideo(
    isMe:Boolean=false,
    uri:String){
    val colPrime = setColor("prime-500")
    val colCont = setColor("white")
    Row(
        modifier = with(Modifier) {
            fillMaxWidth().animateItem()
        },horizontalArrangement = if(isMe) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Card(
            modifier = Modifier.size(300.dp,200.dp),
            shape = AppTopRadius10(),
            colors =
            CardDefaults.cardColors(
                containerColor =colCont,
            )
        ) {
            // The uri is the only per-message value passed to the player; every other argument is
            // the same for each bubble.
            JumpVLCPlayerInStateLessWithActionsStream(Modifier, true, true,false,uri, arrayOf(""),1f,)
        }
    }
}
/**
 * Centered status bubble for a reaction. The label is looked up with str using a key chosen by the
 * ReactMessage case, and a space is put in front of it. When iconRes is not -1, a round 10 dp
 * badge follows, with its icon drawn white at 8 dp. Both when blocks have no else branch, so they
 * compile only while these three cases cover ReactMessage, and a new case must be added to both.
 */
@SuppressLint("ResourceType")
@Composable
fun LazyItemScope.messageReport(reactMessage: ReactMessage, backgroundColor:Int, contentColor:Int, iconRes:Int){
    val colPrime = setColor("prime-500")
    val colCont = setColor("white")
    Box(
        modifier = Modifier.fillMaxWidth().animateItem(),
        contentAlignment = Alignment.Center
    ) {
        Card(
            shape = AppTopRadius5(),
            colors = CardDefaults.cardColors(
                containerColor = colPrime,
                contentColor = colCont
            )
        ) {

            Row(horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically){
                SelectionContainer {
                    Text(
                        modifier = Modifier.padding(vertical = 10.dp).padding(start = 10.dp).align(Alignment.CenterVertically),
                        color = Color.White, fontFamily = FontFamily(getFont(weight = 700)),
                        text = when(reactMessage){
                            is ReactMessage.Absent -> " " + str("@page.messages.status.label.Absent")
                            is ReactMessage.Accept -> " " + str("@page.messages.status.label.Accept")
                            is ReactMessage.Decline -> " " + str("@page.messages.status.label.Decline")
                        },
                        fontSize = 14.sp
                    )
                }
                if(iconRes != -1) {
                    // The badge color comes from the case at half alpha: blue for Absent, red for
                    // Accept, green for Decline. align(Alignment.Bottom) places the badge at the
                    // bottom of the row instead of centering it with the text.
                    Box(
                        modifier = Modifier.size(10.dp).background(when(reactMessage){
                            is ReactMessage.Absent -> Color.Blue.copy(.5f)
                            is ReactMessage.Accept -> Color.Red.copy(.5f)
                            is ReactMessage.Decline -> Color.Green.copy(.5f)
                        }, shape = RoundedCornerShape(50.dp)).align(Alignment.Bottom),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            Modifier.size(8.dp),
                            colorFilter = ColorFilter.tint(white)
                        )
                    }
                }
            }

        }
    }
}

/**
 * Outlined text field with an attached dropdown of allCategories. isFocusedState decides whether
 * the menu is open: tapping the field toggles it through onExpandedChange, and picking an item or
 * dismissing the menu closes it. The field shows the caller's text, so a pick appears only after
 * the caller updates text from onValueChangeValue. With isReadOnly true, the default, typed input
 * is not forwarded and the menu is the only way to change the value. The error line under the
 * field shows only while showError is true.
 */
@Composable
@ExperimentalMaterial3Api
fun AlertDialogExposedDropdownTextField(
    allCategories: ArrayList<String>,
    text:String,
    placeHolder: String = "",
    label: String = "",
    isReadOnly:Boolean = true,
    onValueChangeValue:(String)->Unit = {}
) {
    val isFocusedState = remember{ mutableStateOf(false)}
    var state by remember { mutableStateOf(TextFieldState()) }
    var showError by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = isFocusedState.value,
        onExpandedChange = {isFocusedState.value=it}) {
        // menuAnchor() on this field's modifier ties the menu's position and width to the field
        // inside ExposedDropdownMenuBox.
        OutlinedTextField(
            value =
            text,
            onValueChange = {
                if(!isReadOnly)
                    onValueChangeValue(it)
            },
            label = { Text(label, fontFamily = FontFamily(getFont(weight = 700)), fontWeight = FontWeight.Bold, fontSize = 10.sp) },
            placeholder = { Text(placeHolder, fontFamily = FontFamily(getFont(weight = 700)), fontWeight = FontWeight.Bold, fontSize = 10.sp) },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = isFocusedState.value
                )
            },
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(),
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
            supportingText = {
                if (showError) Text(
                    "Choisissez l'une des catégories",
                    fontFamily = FontFamily(getFont(weight = 700)), fontWeight = FontWeight.Bold, fontSize = 10.sp
                )
            },
            textStyle = TextStyle(fontSize = 10.sp, fontFamily = FontFamily(getFont(weight = 700)), fontWeight = FontWeight.Bold ),
            isError = showError
        )
        // With an empty list no menu is composed, so the trailing arrow still flips but nothing
        // opens.
        if (allCategories.isNotEmpty()) {
            ExposedDropdownMenu(
                expanded = isFocusedState.value,
                onDismissRequest = { isFocusedState.value = false }
            ) {
                // The lambda parameter text shadows the function's text parameter. Inside this
                // block it is the category being drawn, not the field's current value.
                allCategories.forEach { text ->
                    DropdownMenuItem(
                        text = { Text(text, fontFamily = FontFamily(getFont(weight = 700)), fontSize = 10.sp, fontWeight = FontWeight.Bold) },
                        onClick = {
                            state = state.copy(selectedText = text)

                            isFocusedState.value = false
                            showError = false
                            onValueChangeValue(text)
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        }
    }
}
/**
 * Immutable state for the dropdown that changes through copy: state.copy(selectedText = "enfant")
 * keeps suggestions and replaces only the selection.
 */
data class TextFieldState(
    val suggestions: List<String> = emptyList(),
    val selectedText: String = ""
)

/**
 * Pairs an Android View with an optional composable. AlertDialogCustom shows the composable when
 * it is set and otherwise embeds node through AndroidView. The out variance lets a NodeFactory of
 * any View subtype be passed where NodeFactory<View> is expected.
 */
data class NodeFactory<out T:View>(
    val node:T,
    val composable:@Composable ((Modifier)->Unit)?=null,
)

/**
 * Embeds nodeFactory.node through AndroidView and reports the view to the caller. The factory
 * stores the view in local state, and that change triggers recomposition. The LaunchedEffect keyed
 * on view and nodeFactory then copies the view into state, so the caller sees it after the next
 * composition rather than during the factory call. The factory returns the same node instance each
 * time and an Android View can have only one parent, so one NodeFactory must not be shown in two
 * places at once.
 */
@Composable
private fun <T : View> CustomViewWithState(nodeFactory: NodeFactory<@UnsafeVariance T>, state: MutableState<T?>) {
    var view by remember { mutableStateOf<T?>(null) }
    LaunchedEffect(view,nodeFactory) {
        view?.let { state.value = it }
    }
    if(nodeFactory.composable==null) AndroidView(factory = { nodeFactory.node.apply {  view = this } })
    else {


    }
}
/**
 * Material AlertDialog whose text slot holds either the factory's composable or the embedded View.
 * In the View case, CustomViewWithState delivers the view to viewState, and only then is attach
 * called once. detach runs when that part leaves composition, for example when the dialog is
 * removed. Dismissal is only forwarded to onDismissRequest; the caller decides whether the dialog
 * goes away.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun AlertDialogCustom(node:NodeFactory<View>,attach:(View)->Unit={},detach:(View)->Unit={},
                      confirmButton:@Composable ()->Unit,
                      dismissButton:@Composable ()->Unit,
                      onDismissRequest:()->Unit
){

    val viewState = remember { mutableStateOf<View?>(null) }
    val v = node.node
    AlertDialog(
        modifier = Modifier
            .wrapContentHeight(),
        onDismissRequest = {
            onDismissRequest()
                           },
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        text = if(node.composable == null) {{
            CustomViewWithState(node,viewState)
            // Both effects use Unit as their key, so they run once each time this block appears. A
            // different view instance arriving later would trigger neither a second attach nor a
            // detach of the old one.
            viewState.value?.let { attacher ->
                LaunchedEffect(Unit)  { attach(attacher)  }
                DisposableEffect(Unit){ onDispose { detach(attacher) } }
            }
        } } else node.composable,
    )
}
@Composable
fun VideoStore(model:ModeleChat){

}
/**
 * Holds the answers shown for a message and the answer currently selected. messageAnswers is a
 * SnapshotStateList, so composables that read it recompose on add or remove. messageSelected is a
 * plain var, so changing only it does not trigger recomposition.
 */
@Immutable
class MessagesAnswers(context: EasyCrushAppCompatActivity, items: ArrayList<RemoteContent>?=null) {
    val messageAnswers:SnapshotStateList<ChatMessages?> = mutableStateListOf()
    var messageSelected:ChatMessages?=null
}
/**
 * Pager for chat messages. init requests context.concat("/concat/message.nd"). On a response it
 * appends the page's messages with first = false, adds one extra entry with id 0 and "-1" fields
 * that carries the user's icon, sets isReady and moves url to the next page. load() fetches the
 * next page the same way without the extra entry.
 */
@Immutable
class MessagesList(context: EasyCrushAppCompatActivity, items: ArrayList<RemoteContent>?=null) {
    /**
     * Becomes true once a response has been applied to messages.
     */
    var isReady by mutableStateOf(false)
    /**
     * Address of the next fetch. Each response that carries next replaces it with
     * context.concat(next); it stays unchanged when next is null.
     */
    private var url by mutableStateOf(context.concat("/concat/message.nd"))
    private var json by mutableStateOf<ChatMessages?>(null)
    val messages:SnapshotStateList<ChatMessages?> = mutableStateListOf()
    /**
     * Starts true; after a response it is true only if that response carried a non-empty next, so
     * it tells whether another page exists. next = "/p2" sets load to true and url to
     * context.concat("/p2"). A null next sets load to false and leaves url on the page just read,
     * so calling load() again would fetch that page a second time.
     */
    var load by mutableStateOf(true)
    val context = context
    val formData = HashMap<String,Any>()
    init {
     context.diversGetter(
         page=url,format="html",
         noFilters = true,
         json={ it?.let {
                // json keeps the latest parsed response, and the work inside toActivity reads it
                // back from there rather than from the callback argument.
                json = it
                context.toActivity {
                    json?.let {
                        // Any exception from here on skips the remaining steps, so isReady can
                        // stay false if building the entries fails.
                        try {
                            load = true
                            messages.addAll(it.datas.map { content->content.copy(first=false) })
                            messages.add(ChatMessages(
                                id = 0,
                                at = "-1",
                                username = "-1",
                                profile = it.user.icon,
                                senderId = "id",
                                message = "-1",
                                extra = ""
                            ))
                            isReady = true
                            load = it.next?.isNotEmpty()?:false
                            it.next?.let {
                                url = context.concat(it)
                            }
                        }
                        catch (_:Exception){
                        }
               } }
        }}, button = {},
     )
    }
    /**
     * Fetches the page at url, which init or the previous load() has already moved to the next
     * page. There is no try block here and no extra profile entry is added.
     */
    fun load(){
        context.diversGetter(
            page=url,format="html",
            noFilters = true,
            button = {},json={

                it?.let {
                    json = it
                    context.toActivity {
                        load = true
                        json?.let {
                            messages.addAll(it.datas.map { content->content.copy(first=false) })
                            isReady = true
                            load = it.next?.isNotEmpty()?:false
                            it.next?.let {
                                url = context.concat(it)
                            }
                        }
                    }
                }
            },
        )
    }

}
/**
 * Chat message pager that builds a display list with separator entries. The list starts with three
 * preset entries flagged first = true, which are cleared only when first is true and the response
 * contains messages. On a response with messages, init first adds a profile entry and the fetched
 * messages. It then inserts time labels for the newest few messages and date labels where
 * consecutive older messages change day. Finally it adds "today" entries, copies sender fields
 * onto matching entries and moves url on. A response with no messages only sets json, so isReady
 * stays false.
 */
@Immutable
@SuppressLint("StateFlowValueCalledInComposition")
class MessagesListBefore(val context: EasyCrushAppCompatActivity, private val path:String, first: Boolean) {
    var isReady by mutableStateOf(false)
    /**
     * Starts at path; init and load() replace it with the next page address.
     */
    private var url by mutableStateOf("$path")
    private var json by mutableStateOf<ChatMessages?>(null)
    val messages:SnapshotStateList<ChatMessages?> = mutableStateListOf(ChatMessages(
        id = 60,
        at = "-1",
        username = "-",
        profile = "https://img.freepik.com/free-vector/mobile-login-concept-illustration_114360-83.jpg?size=626&ext=jpg&ga=GA1.1.44546679.1698364800&semt=ais",
        senderId = "--",
        message = "Lorem rgds ",
        extra = "80", first = true, reactCode = RemoteReactMessage(0,""), timestamps = "2021-10-10"
    ), ChatMessages(
        id = 60,
        at = "-1",
        username = "-",
        profile = "https://img.freepik.com/free-vector/mobile-login-concept-illustration_114360-83.jpg?size=626&ext=jpg&ga=GA1.1.44546679.1698364800&semt=ais",
        senderId = "--",
        message = "Lorem rgds  enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
        extra = "80", first = true, reactCode = RemoteReactMessage(0,""), timestamps = "2021-10-10"
    ),ChatMessages(
        id = 60,
        at = "1",
        username = "-",
        profile = "https://img.freepik.com/free-vector/mobile-login-concept-illustration_114360-83.jpg?size=626&ext=jpg&ga=GA1.1.44546679.1698364800&semt=ais",
        senderId = "--",
        message = "",
        extra = "80", first = true, reactCode = RemoteReactMessage(0,""), timestamps = "15h00"
    ))
    /**
     * Starts false here and is set from next only after a response that contains messages.
     */
    var load by mutableStateOf(false)
    val formData = HashMap<String,Any>()
    init {
        val url = url
        context.diversGetter(
            page=url,format="html",
            noFilters =true,
            button = {},
            json={
                context.toActivity {
                    // json is stored even for an empty page, but everything below runs only when
                    // datas is not empty.
                    it?.let {json = it
                    if(it.datas.isNotEmpty()) {
                        load = true
                        // Only the first load clears the preset entries; when first is false they
                        // stay in front of the fetched messages.
                        if(first){
                        this.messages.clear()}
                        // This entry with id 0 and "-1" fields carries the user's icon. On the
                        // first load it becomes messages[0] and is removed again further down.
                        this.messages.add(ChatMessages(
                            id = 0,
                            at = "-1",
                            username = "-1",
                            profile = it.user.icon,
                            senderId = "id",
                            message = "-1",
                            extra = ""
                        ))
                        this.messages.addAll(json?.datas?.map {
                            it.copy(first=false)
                        }?:emptyList<ChatMessages>())
                        // Separators are computed over the messages in reverse order. now is read
                        // once, so all labels from one pass use the same moment.
                        val rev = it.datas.reversed()
                        val now = Calendar.getInstance().time
                        rev.forEachIndexed { index,content ->

                            val index2 = 5.coerceAtMost(rev.lastIndex)
                            if(index < index2){
                                val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRENCH)
                                val localtime = format2.format(Date())
                                val currentTime = format2.format(now)
                                // conDate is called with the stored pattern and the wanted output
                                // pattern. d1 is the message's time of day and dr its day, and
                                // both go to retrieveLabel("time", ...).
                                val d1 = content.timestamps.conDate("yyyy-MM-dd HH:mm:ss", "HH:mm:ss")

                            val dr = content.timestamps.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

                                    val list = mutableStateListOf<ChatMessages?>(
                                content,
                                ChatMessages(
                                    index,
                                    "id",
                                    "",
                                    "",
                                    "",
                                    context.retrieveLabel(
                                        "time",
                                        d1,
                                        dr
                                    ),
                                    "",

                                    timestamps="--"
                                )
                            );index/index2
                                    // The label is inserted at index + 1 of the whole list, not of
                                    // rev, so the position also counts the profile entry and any
                                    // preset entries in front. The label from retrieveLabel is
                                    // passed in the sixth position, and timestamps is set to "--".
                                    messages.add(index+1,ChatMessages(
                                        index,
                                        "id",
                                        "",
                                        "",
                                        "",
                                        context.retrieveLabel(
                                            "time",
                                            d1,
                                            dr
                                        ),
                                        "",

                                        timestamps="--"
                                    ));
                                }

                            // For older messages, this message's day is compared with the day of
                            // the one before it in rev; index never exceeds lastIndex, so
                            // rev[index - 1] is that neighbour. When the days differ, a "date"
                            // label is inserted at position index: rev[6] and rev[7] on different
                            // days put a label at position 7.
                            if(index > index2){
                                val previous = rev[index.coerceAtMost(rev.lastIndex)-1]
                                val date = previous.timestamps.conDate(
                                    "yyyy-MM-dd HH:mm:ss",
                                    "yyyy-MM-dd"
                                )
                                val date2 = content.timestamps.conDate(
                                    "yyyy-MM-dd HH:mm:ss",
                                    "yyyy-MM-dd"
                                )
                                // The text for the date label joins this message's day and the
                                // current time in HH:mm:ss with a space.
                                val currentTime = SimpleDateFormat("HH:mm:ss", Locale.FRENCH).format(now)
                                if(date!=date2){
                                    val messages1 = mutableStateListOf<ChatMessages?>(content,
                                        ChatMessages(
                                            index,
                                            "id",
                                            "",
                                            "",
                                            "",
                                            context.retrieveLabel("date",  "yyyy-MM-dd HH:mm:ss","$date2 $currentTime",),
                                            "",

                                            timestamps="--"
                                        ));index/index2
                                    messages.add(
                                        index,
                                        ChatMessages(
                                        index,
                                        "id",
                                        "",
                                        "",
                                        "",
                                        context.retrieveLabel("date",  "yyyy-MM-dd HH:mm:ss","$date2 $currentTime"),
                                        "",

                                        timestamps="--"
                                            ));
                                }
                            }

                    }
                // On the first load, a "today" entry is appended at the end and messages[0], the
                // profile entry added above, is removed. remove drops the first element equal to
                // the given one, which here is that same entry at index 0. If messages[0] is null,
                // nothing is removed.
                if(first){
                    val sdate=
                        Calendar.getInstance()
                            .time.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    messages.add(ChatMessages(
                        index = 0,
                        senderId = "id",
                        at = sdate,
                        username =  "--",
                        message =  "--",
                        profile =  "--",
                        extra = context.retrieveLabel("today", "00:00:00", sdate),
                        timestamps =  sdate
                    ))
                    messages[0]?.let {
                        messages.remove(it)
                    }
                }
                // Whatever the value of first, another "today" entry goes to position 0, so the
                // list starts with today's label. On the first load this leaves one "today" entry
                // at the top and one at the end.
                val date = Calendar.getInstance().time
                messages.add(0,
                    ChatMessages(
                        index = 0,
                        senderId = "id",
                        at = date.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"),
                        username =  "--",
                        message =  "--",
                        profile =  "--",
                        extra = context.retrieveLabel("today", "00:00:00", date.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")),
                        timestamps =  date.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    ))
                val messages1 = messages.groupBy { it?.at }

                val messages6 = messages

                        // Each fetched message's username, profile and extra go to the list entry
                        // equal to it. Null entries and entries flagged first are skipped. An empty
                        // extra on the fetched message is rewritten to "0" before it is copied.
                        it .datas.forEachIndexed{ i ,message->
                            this@MessagesListBefore
                                .messages.firstOrNull { m -> m == message.copy(first = false) }.let {
                                    if(!(it?.first?:true)){
                                        it?.username = message.username
                                        it?.profile = message.profile
                                        message.extra.let {
                                            if(it.isEmpty()) message.extra = "0"
                                        }
                                        it?.extra = (message.extra)
                                    }

                            }
                        }
                        // The next address is first taken from links[0].url. If the response also
                        // carries next, the assignment further down overrides it, so next wins
                        // when both are present.
                        it.links?.getOrNull(0)?.url?.let {
                            this@MessagesListBefore.url = context.concat(it)
                        }


                        // toList() iterates over a copy, so the entries added inside neither
                        // disturb the loop nor get visited themselves. One date entry is appended
                        // at the end for each message whose day is neither today nor empty, so
                        // three messages from the same earlier day add three entries. An exception
                        // on any timestamp ends the whole pass and keeps the entries already
                        // added.
                        try {
                            messages.toList().map {
                                                         it?.timestamps?.let {
                             val crr = it.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                                                             if(crr != date.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") && !crr.isEmpty()){
                                                                 val min = "00:00:00"
                                                                 val extra = context.retrieveLabel("date",min,crr)
                                                                 messages.add(ChatMessages(
                                                                     index = 0,
                                                                     senderId = "id",
                                                                     at = crr,
                                                                     username = "-",
                                                                     message =  "-",
                                                                     profile = "-",
                                                                     extra = extra,
                                                                     timestamps =  crr
                                                                 ))
                                                             }
                         }
                         }
                        }
                        catch (_:Exception){

                        }

                // Errors while reading next are logged under the tag "loader2", and isReady is set
                // afterwards in either case.
                try{
                it.next?.let {
                    url=context.concat(it)
                }
                load = it.next?.isNotEmpty()?:false
                } catch (e:Exception){ Log.e("loader2", e.message.toString()) }
                isReady = true
            } } }
            },
        )

    }
    /**
     * Fetches the page at url and handles only responses that contain messages. The fetched
     * messages are appended as they arrive, without reversing and without time labels. If no entry
     * in the list already has the day of the page's firstTimestamps, one date entry for that day
     * is added. Sender fields are then copied as in init, and url and load follow next only, not
     * links.
     */
    fun load(){

        context.diversGetter(
            page=url,format="html",
            noFilters = true,
            button = {},
            json={
                context.toActivity {
                    it?.let {json = it
                        if(it.datas.isNotEmpty()) {
                            load = true
                            messages.addAll(json?.datas?.map {
                                it.copy(first=false)
                            }?:emptyList<ChatMessages>())

                            try{
                                // When firstTimestamps is null, firstDate is null and the
                                // isNullOrEmpty check keeps any entry from being added.
                                val firstDate =
                                    it.firstTimestamps?.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                                val findDate = messages.firstOrNull { it?.timestamps?.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") ==  firstDate}
                                if(findDate==null&&!firstDate.isNullOrEmpty()){
                                    val min = "00:00:00"
                                    val extra = context.retrieveLabel("date",min,firstDate)
                                    messages.add(ChatMessages(
                                        index = 0,
                                        senderId = "id",
                                        at = firstDate,
                                        username = "-",
                                        message =  "-",
                                        profile = "-",
                                        extra = extra,
                                        timestamps =  firstDate
                                    ))
                                }

                            }
                            catch (e:Exception){

                            }
                            // As on the first load, each fetched message's fields go to the list
                            // entry equal to it.
                            it .datas.forEachIndexed{ i ,message->
                                this@MessagesListBefore
                                    .messages.firstOrNull { m -> m == message.copy(first = false) }.let {
                                        if(!(it?.first?:true)){
                                            it?.username = message.username
                                            it?.profile = message.profile
                                            message.extra.let {
                                                if(it.isEmpty()) message.extra = "0"
                                            }
                                            it?.extra = (message.extra)
                                        }
                                    }
                            }
                            // Unlike init, this pass has no check against today. Every entry with
                            // a timestamp, including separators and the entries added just above,
                            // gets its own date entry appended, as long as conDate does not throw.
                            try {
                                messages.toList().map {
                                    it?.timestamps?.let {
                                        val crr = it.conDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

                                                val min = "00:00:00"
                                                val extra = context.retrieveLabel("date",min,crr)
                                                messages.add(ChatMessages(
                                                    index = 0,
                                                    senderId = "id",
                                                    at = crr,
                                                    username = "-",
                                                    message =  "-",
                                                    profile = "-",
                                                    extra = extra,
                                                    timestamps =  crr
                                                ))
                                            }}
                            }
                            catch (_:Exception){

                            }
                            load = it.next?.isNotEmpty()?:false
                            it.next?.let {
                                url = context.concat(it)
                            }


                        }                  }
                }
            },
        )
    }
}

/**
 * Emits nothing.
 */
@Composable
fun EmptyNavContent(){

}
/**
 * Landscape preview of LazyColumnPreviewSelectionMode inside AppTheme. prev2, in portrait, and
 * prev3 render the same content.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.ORIENTATION_LANDSCAPE, showSystemUi = true)
fun prev1() {

    AppTheme {
        Surface(Modifier.fillMaxSize()) {
            LazyColumnPreviewSelectionMode()
        }
    }

}

@Composable
@Preview(showBackground = true, uiMode = Configuration.ORIENTATION_PORTRAIT, showSystemUi = true)
fun prev2() {
    AppTheme {
        Surface(Modifier.fillMaxSize()) {
            LazyColumnPreviewSelectionMode()
        }
    }
}

@Composable
@Preview(showBackground = true, uiMode = Configuration.ORIENTATION_LANDSCAPE, showSystemUi = true)
fun prev3() {
    AppTheme {
        Surface(Modifier.fillMaxSize()) {
            LazyColumnPreviewSelectionMode()
        }
    }
}

/**
 * Dark-theme preview of the dropdown field with three categories and "chien" as fixed text. With
 * the default isReadOnly and an empty onValueChangeValue, picks do not change the text shown.
 */
@ExperimentalMaterial3Api
@Composable
@Preview(showBackground = true, uiMode = Configuration.ORIENTATION_PORTRAIT, showSystemUi = true)
private fun Prev4() {
    AppTheme(
        darkTheme = true
    ) {
        Surface(color = Color.Transparent, modifier = Modifier.fillMaxSize()) {
            AlertDialogExposedDropdownTextField(
                allCategories = arrayListOf("salut", "enfant", "venez"),
                label = "ok",
                text = "chien"
            )
        }
    }
}
@ExperimentalMaterial3Api
@Composable
@Preview(showBackground = true, uiMode = Configuration.ORIENTATION_PORTRAIT, showSystemUi = true)
private fun Prevs5() {
    AppTheme(darkTheme = true) {
        Surface(
            color = Color.Transparent, modifier = Modifier.fillMaxSize()) {
                Text("waa")
            }
        }

}
/**
 * Shows both bubble sides and both input fields. The two inputs share m2, so typing in either
 * updates the other field and the second bubble, while the first bubble keeps m1.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.ORIENTATION_PORTRAIT, showSystemUi = true)
fun MessagePrevBox() {
    AppTheme(darkTheme = true){
        Surface(Modifier.fillMaxSize(),color = Color.Transparent) {
            var m1 by remember { mutableStateOf("salut") }
            var m2 by remember { mutableStateOf("salut salut 3") }
            LazyColumn(Modifier.fillMaxWidth()) {
                item {
                    messageText(
                        m1,
                        false,
                        cardColor(0),
                        cardColor(0),
                        iconRes = R.drawable.person,
                        16
                    )
                }
                item {
                    messageText(
                        m2,
                        true,
                        cardColor(0),
                        cardColor(0),
                        iconRes = R.drawable.person,
                        16
                    )
                }
                item {
                    writeText(m2, containerColor = R.color.white, onValueChange = {
                        m2 = it.text
                    }, iconRes = R.drawable.person, contentColor = R.color.prime)
                }
                item {
                    writeMessageExtra(m2, containerColor = R.color.white, enabled = true, onValueChange = {
                        m2 = it.text
                    }, iconRes = R.drawable.person, contentColor = R.color.prime, force = 0)
                }

            }
        }
    }

}

@ExperimentalMaterial3Api
@Composable
@Preview(showBackground = true, uiMode = Configuration.ORIENTATION_PORTRAIT, showSystemUi = true)
fun Prevssss() {

    AppTheme {
        Surface(
            color = Color.Transparent,
            modifier = Modifier.fillMaxSize()
        ) {
        }

    }

}
/**
 * Loads a page of videos from the location path of vodParams' vod; getNotNullVod()!! throws if it
 * returns null. On the first load, each video's missing profile, thumb and username are filled
 * from the response user. vodPlayers then gets one user-based VodContent per video, and exoPlayers
 * is replaced by one VodContent per video built with its location. Otherwise the filled videos are
 * only appended to vodPlayers. The numbers passed to VodContent start at 1, and isLoaderDone is
 * set at the end in both cases.
 */
@Immutable
class MessagesListVod(context: EasyCrushAppCompatActivity, vodParams: VodParam, first: Boolean) {
    var isLoaderDone by mutableStateOf(false)
    var currentPath by mutableStateOf(vodParams.getNotNullVod()!!.location.path)

    val vodPlayers = ArrayList<VodContent>()
    var exoPlayers by mutableStateOf<List<VodContent>>(ArrayList())
    val formData = HashMap<String,Any>()
    init {
        context.diversGetter(currentPath,json={
            context.toActivity {
                // Here currentPath takes links[0].url.toString(). When links is missing, this is
                // the text "null", because toString on a null value returns that string.
                it?.let {
                        json ->

                    currentPath = json.links?.getOrNull(0)?.url.toString()
                    val videos = json.vods?: ArrayList()
                    if(first){
                        videos.forEachIndexed { index, vod ->
                            if(vod.profile == null) vod.profile = json.user?.icon
                            if(vod.thumb==null) vod.thumb = json.user?.icon
                            if(vod.username==null) vod.username = json.user?.name
                            vodPlayers.add(VodContent(json.user?.name, json.user?.name,
                                json.user?.name, index+1,exoPlayers))
                        }
                        // Inside mapIndexed, exoPlayers still holds the previous list, because the
                        // new list is assigned only after the whole map finishes. Each VodContent
                        // therefore receives that earlier list.
                        exoPlayers = videos.mapIndexed { index, vod ->
                            VodContent(vod,json.user?.name, vod.location?.text,
                                vod.location?.path, index+1,exoPlayers)
                        }
                    }
                    else
                        vodPlayers.addAll(videos.mapIndexed { index, vod ->
                            if(vod.profile == null) vod.profile = json.user?.icon
                            if(vod.thumb==null) vod.thumb = json.user?.icon
                            if(vod.username==null) vod.username = json.user?.name
                            // location!! throws for a video without a location, which ends the
                            // callback before isLoaderDone is set.
                            VodContent(vod,json.user?.name, vod.location!!.text,
                                vod.location!!.path, index+1,exoPlayers)
                        })
                    this@MessagesListVod.isLoaderDone = true
                }
            }
        })
    }
}

/**
 * Chat header: a box filled with color(mainColumn), clipped with AppBottomRadius30 and padded for
 * the system bars. The top row shows the profile image, with the person drawable while loading and
 * on error, then the title and subtitle, each cut to one line with an ellipsis. The bottom row
 * shows floatingAction when navController is null. Otherwise it shows UserTopBar with three items
 * using the icons ic_arrow_back, add_friend and ic_add, whose click lambdas read actions at index
 * 0, 1 and 2 in that order. CartBottom then fills the remaining width.
 */
@Composable
fun HeaderMessage(
    navController: NavController?,
    context: EasyCrushAppCompatActivity,

    extraComponent: (@Composable () -> Unit)?,
    mainColumn: ElementItem,
    modifier: Modifier = Modifier,
    userSingle: View,
    socket: EasyCrush,
    floatingAction:@Composable ()->Unit,
) {
    Box(
        modifier
            .then(modifier)
            .background(color(mainColumn))
            .fillMaxWidth()
            .clip(AppBottomRadius30())) {
        Box(modifier = Modifier.systemBarsPadding().fillMaxWidth()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .then(modifier)
                .background(color(mainColumn))
                .align(Alignment.TopStart)
                .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = mainColumn.profile,
                    modifier = Modifier.size(50.dp).clip(shape = RoundedCornerShape(50.dp)),
                    placeholder = painterResource(R.drawable.person),
                    error = painterResource(R.drawable.person),
                    contentDescription = null
                )
                // weight(1f) gives the text column all the width left after the image, so a long
                // title is cut off instead of pushing past the row's end.
                Column(modifier = Modifier
                    .weight(1f)
                    .padding(10.dp)) {
                    Text(
                        mainColumn.title,
                        fontFamily = FontFamily(getFont(weight = 700)),
                        fontWeight = FontWeight.Bold, fontSize = 16.sp,
                        color = color(color(0)),
                        overflow = TextOverflow.Ellipsis, maxLines = 1,
                    )
                    Text(
                        mainColumn.subtitle,
                        fontFamily = FontFamily(getFont(weight = 600)),
                        fontSize = 12.sp,
                        color = color(color(0)),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                trailingContent?.let { trailing -> trailing(mainColumn) }
            }
            Row(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()) {
                if (navController==null) floatingAction()
                else {
                    // Items and click lambdas are matched by position. The first lambda goes back
                    // and the next two go forward, each with the value from the matching action's
                    // onClick.
                    navController.UserTopBar(arrayListOf(ElementItem(
                        url = "",
                        profile = "force",
                        title = "",
                        populate = "",
                        description = "",
                        parent = "",
                        params = HashMap(),
                        text = "Employés",
                        textColor = "dark",
                        icon = "ic_arrow_back"
                    ),ElementItem(
                        url = "",
                        profile = "force",
                        title = "",
                        populate = "",
                        description = "",
                        parent = "",
                        params = HashMap(),
                        text = "Employés",
                        textColor = "black",
                        backgroundColor = "dark",
                        icon = "add_friend"
                    ),ElementItem(
                        url = "",
                        profile = "force",
                        title = "",
                        populate = "",
                        description = "",
                        parent = "",
                        params = HashMap(),
                        text = "Employés",
                        textColor = "black",
                        backgroundColor = "dark",
                        icon = "ic_add"
                    )), ArrayList(
                        listOf(
                            {
                                (actions.getOrNull(0)?.onClick?.getString("value"))?.let {
                                    // Runs only when the first action's onClick holds a value;
                                    // when there is no action or no value, the click does nothing.
                                    context.diversClick(
                                        "^",
                                        "go_back",
                                     it,
                                        navController,
                                        stylesheet.createCrushAccount,true
                                    )
                                }
                            },
                            {
                                // A missing action skips the click, but an action whose onClick is
                                // null throws at onClick!!.
                                val findAdd  = actions.getOrNull(1)
                                if (findAdd != null) {
                                    context.diversClick(
                                        "^",
                                        "forward",
                                        findAdd.onClick!!.getString("value") ,
                                        navController,
                                        stylesheet.createCrushAccount,
                                        true
                                    )
                                }
                            },
                            {
                                val findAdd  = actions.getOrNull(2)
                                if (findAdd != null) {
                                    context.diversClick( "^",
                                        "forward",
                                        findAdd?.onClick!!.getString("value") ,
                                        navController,
                                        stylesheet.createCrushAccount,true
                                    )
                                }
                            }
                        )
                    )){

                    }
                }
                CartBottom(modifier = Modifier.weight(1f)) { "" }
            }
        }
    }
}

/**
 * Wraps content in a Box with scaffoldModifier only when True() returns true; otherwise nothing is
 * drawn.
 */
@Composable
fun computeBack(scaffoldModifier: Modifier, content: @Composable BoxScope.() -> Unit){
    val com = True()
    if(com){
        Box(scaffoldModifier) { content() }
    }
}
