/*
 * Builds the Compose editor forms for app settings and listing items. Editor and EditorInPage wrap
 * the caller's fields in a scrolling column, one inside a save dialog and one directly in the
 * page. EditorListingItem looks up the fields declared for a listing type, maps each declared type
 * name to an EditorType and renders one EditorField per field, writing the values into the item
 * map. EditorField keeps its own copy of the text and shows either a dropdown selector or a text
 * input with an icon. On a tap it opens a picker dialog for the kinds that have one, and every
 * selector pick, typed change or confirmed dialog is passed to onSave at once.
 */
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.serialization.encodeToString
import ui.applin.core.Br
import ui.applin.core.ColorPickerDialog
import ui.applin.core.InfoEditorDialog
import ui.applin.core.Input
import ui.applin.core.ListEditorDialog
import ui.applin.core.LogoPickerDialog
import ui.applin.core.MarketLists
import ui.applin.core.P
import ui.applin.core.Selector
import ui.applin.core.UI
import ui.applin.core.UploadDialog
import ui.applin.core.YesDialogText
import ui.applin.core.appPage
import ui.applin.core.convertJsonArrayToCommand
import ui.applin.core.convertJsonArrayToList
import ui.applin.core.convertJsonArrayToWebRoute
import ui.applin.core.findAppTypeByName
import ui.applin.core.myJson
import ui.applin.core.str
import ui.applin.core.validateLogo
import ui.applin.studio.StudioRouteEditorDialog
import ui.applin.studio.StudioWebRouteEditorDialog

/**
 * The save button does nothing but call onDismiss, so values are kept only through what the
 * content's own fields save as they change.
 */
@Composable
fun Editor(title: String = "", hint: String = "", onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    val state = rememberScrollState()
    YesDialogText(title, hint, str("@save_changes"),
        onDismissRequest = onDismiss,
        onYesClick = {
            onDismiss()
        }) {
        // The fields scroll in the room the sheet leaves, so its button stays below them.
        Column(Modifier.weight(1f, fill = false).verticalScroll(state)) {
            content()
        }
    }
}

/**
 * The same scrolling column as Editor, placed straight in the page with no dialog or save button;
 * children stack from the top and align to the start edge.
 */
@Composable
fun EditorInPage(content: @Composable ColumnScope.() -> Unit) {
    val state = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(state),
        verticalArrangement = Arrangement.Top,

        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * With index -1, edits collect in the item map and reach onSave once, when the positive button is
 * pressed; with index 0 or more, onSave runs on every field change instead. hot limits the list to
 * fields marked hot. The listingType default reads UI.appPages[index], so that default needs index
 * to be a valid page.
 */
@Composable
fun EditorListingItem(
    index:Int = -1, item:MutableMap<String,String>,hot:Boolean = false,
onDismiss: () -> Unit,
    isNew:Boolean = true,
 listingType: String = UI.appPages[index].listingType,
    onSave: (MutableMap<String, String>) -> Unit,
) {
    // field holds the map handed to onSave on confirm; it starts as the caller's item map itself.
    var field by remember { mutableStateOf(item) }
    // isNew picks only the title and button wording; it does not change how saving works.
    YesDialogText(if(isNew) str("@edit_item")else str("@send_item"),
        positiveText = if(isNew) str("@save_changes") else str("@send_item"),
          onDismissRequest =onDismiss
        , onYesClick = {
       if(index == -1){
           onSave(field)
       }
           onDismiss()
        }){
    LazyColumn{
        // Fields come from the app type whose name matches listingType, in their declared order.
        itemsIndexed(UI.appTypes[findAppTypeByName(listingType)].fields){ _, item1->
            // In hot mode only the hot fields are shown
            if(hot && !(hot&& item1.hot)){
            }
else {
// Each row's value starts from the item map, or empty when the key is absent, and is remembered
// per row.
var f by remember { mutableStateOf(field.getOrElse(item1.name){""}) }
      // Declared type names map to editor kinds, and any name not listed falls back to plain text:
      // "Number" gives Int, while a name such as "Date" would give Text.
      EditorField(item1.hint,f, type = when (item1.type){
          "URL" -> EditorType.Link
          "TextArea" -> EditorType.TextArea
          "List"->EditorType.List
          "Number" -> EditorType.Int
          "Logo" -> EditorType.Logo
          "Color" -> EditorType.Color
          "Gallery" -> EditorType.Gallery
          "Media" -> EditorType.Media
          else->{  EditorType.Text}
      }){
    f =     it
        // The change is written straight into the caller's item map under the field's name, so the
        // map carries the edit even before any save call.
        item[item1.name] = it
          // An existing item is saved on every change; a new item only keeps the updated map in
          // field for the confirm button.
          if(index >=0) onSave(item) else field=item}
              Br()
    }}
    }

}

    }
    /**
     * label goes through str for both the heading and the placeholder. The value lives in t, and
     * text only seeds it on first composition because remember has no key.
     */
    @Composable
fun EditorField(label:String = "",text:String = "",type:EditorType = EditorType.Text,onSave: (String) -> Unit){
    var t by remember { mutableStateOf(text) }

     // blanks are the labels the selector shows and maps are the values stored for them, matched
     // by position; both start as the license list and are replaced below for selector kinds.
     var blanks by remember { mutableStateOf<List<String>>(MarketLists.array_licenses) }

    var maps by remember { mutableStateOf<List<String>>(MarketLists.array_licenses) }

   // show switches the field from a text input to a selector; it is only ever set true.
   var show by remember { mutableStateOf(false) }
    // secondary is the icon string handed to the input.
    var secondary by remember { mutableStateOf("") }
    // whichList names the dialog that is open; Text means none, and every dialog's dismiss resets
    // it to Text.
    var whichList  by remember { mutableStateOf(EditorType.Text) }
   // Dialog opened by a click on the field, for the editor types that have one
   when(whichList){
       EditorType.Color -> ColorPickerDialog(onDismiss = {whichList=EditorType.Text}, onYesClick = {t=it
           onSave(t)})
       EditorType.Logo -> LogoPickerDialog(onDismiss = {whichList=EditorType.Text}, onYesClick = {t=it
           onSave(t)})
       // List, Route, WebRoute, Gallery and Info results are stored as JSON text encoded with
       // myJson, and t is parsed back when the dialog opens.
       EditorType.List -> ListEditorDialog(onDismissRequest = {whichList=EditorType.Text}, onYesClick = {
           t = myJson.encodeToString(it)
           onSave(t)
       }, t.convertJsonArrayToList())
       EditorType.Route -> StudioRouteEditorDialog(onDismissRequest = {
           whichList=EditorType.Text
       },
           onYesClick = {
               t = myJson.encodeToString(it)
               onSave(t)
           },
           routes = try { t.convertJsonArrayToCommand() }
           catch (_:Throwable){arrayListOf()}, "")
       EditorType.WebRoute -> StudioWebRouteEditorDialog(onDismissRequest = {
           whichList=EditorType.Text
       },
           onYesClick = {
               t = myJson.encodeToString(it)
               onSave(t)
           },
           routes = try { t.convertJsonArrayToWebRoute() }
           catch (_:Throwable){arrayListOf()}, "")
       EditorType.Gallery -> ListEditorDialog (onDismissRequest = {whichList=EditorType.Text}, onYesClick = {
           t = myJson.encodeToString(it)
           onSave(t)
       }, t.convertJsonArrayToList(), true)
       EditorType.Info -> InfoEditorDialog(onDismissRequest = {whichList=EditorType.Text}, onYesClick = {
           t = myJson.encodeToString(it)
           onSave(t)
       }, t)
       EditorType.Media -> UploadDialog(onDismiss = {whichList=EditorType.Text}, onDone = {t=it
           onSave(t)})
       else -> {}
   }
    // Runs on each composition and derives the icon or the selector lists from type and the
    // current t, so the Color swatch follows every change.
    when(type){
        EditorType.Color -> {
            // An empty colour gives "bi bi-square-fill:gone"; a value like #FF0000 gives "bi
            // bi-square-fill:#FF0000".
            secondary = "bi bi-square-fill:"+t.ifEmpty { "gone" }
        }
        EditorType.Logo -> {
            // Text that fails validateLogo is swapped for a default icon for display only; t
            // itself is kept.
            secondary = if(t.validateLogo()) t else "bi bi-emoji-smile"
        }
        EditorType.List -> {
            secondary = "bi bi-list"
        }
        EditorType.Route,EditorType.WebRoute -> {
            secondary = "bi bi-command"
        }
        EditorType.Gallery -> {
            secondary = "bi bi-images"
        }
        EditorType.Info -> {     secondary = "bi bi-list-ul"

        }
        EditorType.Media -> {secondary = "bi bi-image"        }
        EditorType.Dir -> {show = true
            blanks = MarketLists.array_dir
            maps = MarketLists.array_dir
        }       EditorType.TextDir -> {show = true
            blanks = MarketLists.array_dir_text
            maps = MarketLists.array_dir_text

        }
        // Boolean shows labels from array_bool but stores the matching entry of array_bool_en.
        EditorType.Boolean -> {show = true
            blanks = MarketLists.array_bool
            maps = MarketLists.array_bool_en
        }
        EditorType.InputType ->{show = true
            blanks = MarketLists.array_input_type
            maps = MarketLists.array_input_type
        }
        EditorType.TextStyle -> {show = true
            blanks = MarketLists.array_text_style
            maps = MarketLists.array_text_style
        }
        EditorType.Stat -> {show = true
            blanks = MarketLists.array_stat
            maps = MarketLists.array_stat
        }
        EditorType.License ->{show = true
            blanks = MarketLists.array_licenses
            maps = MarketLists.array_licenses
        }
        EditorType.Orientation ->{show = true
            blanks = MarketLists.array_or
            maps = MarketLists.array_or
        }
        EditorType.Page -> {  show = true
            // Page offers every page by index: with pages named "" and "Home", the labels end in
            // "0 (0)" and "1 (Home)", while the stored values are "0" and "1".
            blanks =(0 until UI.appPages.size).map{str("@pageaa")+" "+it+" ("+UI.appPages[it].name.ifEmpty { it }+")"}
            maps=  (0 until UI.appPages.size).map{  (it).toString()}

        }
                EditorType.PageName ->{  show = true
            // PageName skips unnamed pages and stores the name, so in the same example the only
            // choice ends in "1 (Home)" and stores "Home".
            blanks =(0 until UI.appPages.size).filter { appPage(it).name.isNotEmpty() }.map{str("@pageaa")+" "+it+" ("+appPage(it).name+")"}
            maps=  (0 until UI.appPages.size).filter {  appPage(it).name.isNotEmpty() }.map{ appPage(it).name}


       }
        EditorType.Link -> {
            secondary ="bi bi-link"
        }
        // Plain kinds need no icon or selector.
        EditorType.Text, EditorType.Int, EditorType.Float, EditorType.TextArea -> {}
    }
    val keyboardOptions= when(type){
        // Numeric kinds get a number keyboard; all others get a text keyboard.
        EditorType.Page,EditorType.Int,EditorType.Float -> KeyboardOptions(keyboardType = KeyboardType.Number)
        else -> KeyboardOptions(keyboardType = KeyboardType.Text)
    }
    val y =
    Modifier.padding(start = 16.dp, end = 16.dp)
        .combinedClickable(onLongClick = {}){
            whichList = type
        }
        Row(y,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                P(str(label))
                Br(2)
                if(show){
                    // A pick replaces t and is saved immediately.
                    Selector(blanks, maps, t, {
                        t = it
                        onSave(it)
                    }, Modifier)
                } else {
                    // Typed text is saved on each change; the third argument is false only for
                    // TextArea fields.
                    Input(t, {
                        t = it
                        onSave(it)
                    }, type != EditorType.TextArea,
                        placeholder = str(label),
                        keyboardOptions = keyboardOptions,
                        icon = secondary,
                        modifier = Modifier)
                }
            }
        }
    Br()
}
