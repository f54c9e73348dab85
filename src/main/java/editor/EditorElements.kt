package editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.Locale
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import ui.applin.core.Command
import ui.applin.core.myJson
import unnamed.Editor
import unnamed.EditorField
import unnamed.EditorType
import unnamed.GeneralUtils
import unnamed.getApp
import unnamed.getAppPage

@Composable
fun EditorElements(appIndex: Int = -1, itemIndex: Int = -1, advance: Boolean = false, pageIndex: Int = 0, fromElements: Boolean = true, elementIndex: Int = -1, childIndex: Int = -1, onDismiss: () -> Unit)
= Editor("@element_editor", onDismiss = onDismiss) {
    // The arguments follow editorElementsContent's parameter order, which differs from
    // EditorElements' own. The last five are all Ints, so putting two of them in the wrong place
    // would still compile and would address a different node. onDismiss goes only to Editor and is
    // never seen by the content.
    editorElementsContent(advance, fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex)
}

// Field editors for the selected page item, element or child element.
// When advance is true only the content fields are shown.
@Composable
private fun ColumnScope.editorElementsContent(
    advance: Boolean,
    fromElements: Boolean,
    elementIndex: Int,
    childIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int
) {

    // Type lists used by typeCheck below. A type can appear in several lists and then gets every
    // matching field. For example button shows @enable, @elevation, @text, the text
    // colour/style/size fields, @color, @size, @radius, @onclick and @onlongclick.
    val rootElements = listOf("page", "listing")
    // Types that get the @enable flag. Only input, in justInput, also gets @require.
    val commonInputTypes = listOf("input", "button", "select", "checkbox", "radio", "upload", "switch", "tag")
    // typeCheck lower-cases the node's type before the in test, so a stored type of Input or INPUT
    // also matches this entry. A different word such as inputs does not match, because list
    // membership compares whole strings.
    val justInput = listOf("input")
    // Only p and the six heading types get @center. li and quote are not included.
    val headElements = listOf("p", "h1", "h2", "h3", "h4", "h5", "h6")
    // Types that get @elevation. page and listing are included, so a root element can carry an
    // elevation too.
    val shadowElements = listOf( "code", "quote", "button", "upload", "tag", "web", "video", "photo", "box", "row", "column", "listing", "page", "slider")
    // term and info are the only types with @title and its styling fields.
    val titleAndDesc = listOf( "term", "info")
    // Types that get @text_color, @text_style and @text_size. select and tag appear here but are
    // not in commonTextTypes, so they get text styling without a @text field.
    val colorElements2 = listOf("select", "p", "h1", "h2", "h3", "h4", "h5", "h6", "li", "quote", "term", "button", "input", "tag", "switch", "checkbox", "radio", "upload", "item", "info")

  // The advance flag hides the styling and behaviour fields. When advance is true only @url, @src,
  // @items, @text, @hint and @title can appear, and only for their listed types. Fields are placed
  // in the column in the order of the calls below, so moving a block moves that field on screen.
  if (!advance) {
      // The starting value is read again on every composition, with getApp(appIndex) called afresh
      // on each path. The field therefore shows whatever the model holds at that moment.
      val mName = if (!fromElements) {
          // Worked example for fromElements false with pageIndex 1 and itemIndex 3: indices (-1,
          // -1) read pages[1][3].name, (2, -1) read pages[1][3].elements[2].name, and (2, 0) read
          // pages[1][3].elements[2].elements[0].name. The last branch is taken whenever childIndex
          // is not -1, whatever elementIndex holds, and every other value read in this function
          // follows the same three cases.
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].name
          else if (childIndex == -1)
              // Each deeper level adds one more elements lookup on the node above it, so the
              // ladder reaches at most three levels below pages[pageIndex]: the item, one of its
              // elements, and one child of that element.
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].name
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].name
      } else {
          // With fromElements true the same three depths start from getApp(appIndex).elements, so
          // itemIndex 3, elementIndex 2 and childIndex 0 read
          // elements[3].elements[2].elements[0].name. pageIndex is not read on this side, so its
          // default of 0 has no effect here.
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].name
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].name
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].name
      }
      // Each field reads its value through the same branch ladder that selectedElement uses to
      // write it. If a path is changed on one side only, the field shows one node and writes to
      // another. The setter is remembered under all six indices, so EditorField gets the same
      // lambda instance while the selection stays put and a fresh one when it moves. Dropping a
      // key would leave a cached setter writing to the previous selection. The lambda looks up its
      // target through selectedElement at the moment it is called, not when it is created.
      EditorField("@name", mName, unnamed.EditorType.Text, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).name = value } })
      // Only the root types page and listing get @view, which is edited with the PageName editor.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, rootElements)) {

          // @name is read before any type check and so appears for every type. view is read only
          // inside the rootElements check, so for a node whose type is not page or listing the
          // view property is never looked up at all.
          val mView = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].view
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].view
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].view
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].view
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].view
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].view
          }
          // The PageName editor's choice is stored as a plain string in view.
          EditorField("@view", mView, unnamed.EditorType.PageName, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).view = value } })
      }

      // Input-like types get an enable flag, read as "true" or "false" text.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, commonInputTypes)) {
          // enable is a Boolean turned into the text true or false, which is the form the Boolean
          // editor receives. The setter below turns the text back with toBoolean, so both values
          // survive a round trip: false is shown as "false" and is stored back as false.
          val mEnable = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].enable.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].enable.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].enable.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].enable.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].enable.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].enable.toString()
          }
          // toBoolean is true only for "true" in any letter case. For example "True" gives true,
          // but "yes", "1" and "" all give false, so any text the Boolean editor sends other than
          // "true" clears the flag.
          EditorField("@enable", mEnable, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).enable = value.toBoolean() } })
      }


      // Only input has @require. It uses the same Boolean rule, where only "true" sets it.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, justInput)) {
          // The local is named radio but holds require as true or false text, read through the
          // same ladder as enable. It is shown only when the node's type is input after
          // lower-casing.
          val radio = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].require.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].require.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].require.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].require.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].require.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].require.toString()
          }
          // The setter finds its target by position at the moment it runs. If the lists at those
          // indices are reordered while the dialog stays open with the same indices, the write
          // reaches whichever node now sits at that position, not the node the field was first
          // filled from.
          EditorField("@require", radio, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).require = value.toBoolean() } })
      }

      // Heading and paragraph types only. @center is a Boolean field.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, headElements)) {

          // center is turned into true or false text in the same way as enable. For li and quote
          // this block is skipped, so their center value is neither shown nor written by this
          // dialog.
          val mCenter = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].center.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].center.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].center.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].center.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].center.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].center.toString()
          }
          // Example: the Boolean editor returning True sets center to true, while false, an empty
          // string or any other text sets it to false.
          EditorField("@center", mCenter, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).center = value.toBoolean() } })
      }

      // Types in shadowElements get @elevation as an Int field.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, shadowElements)) {
          // elevation is an Int shown as decimal text, so a stored 0 opens as 0 and a negative
          // value keeps its minus sign. The value written back can differ from what was typed,
          // because text that does not parse becomes 0.
          val mElevation = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elevation.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elevation.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].elevation.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elevation.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elevation.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].elevation.toString()
          }
          // Text that is not a whole number in Int range is stored as 0, so clearing the field
          // resets elevation to 0. For example "8" gives 8, "-3" gives -3, while "8dp", "" and
          // "3000000000" all give 0. No upper or lower bound is applied.
          EditorField("@elevation", mElevation, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).elevation = value.toIntOrNull() ?: 0 } })
      }
  }

  // @url is checked outside the advance gate, so a web element keeps its address field in both
  // modes. Its @hidebyname, @hidebyid and @routes fields only show when advance is false.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("web"))) {
      // url is a String handed to the Link editor as it stands, so an empty url opens an empty
      // field. This block, like @src, @items, @text, @hint and @title below, sits outside the
      // advance gate.
      val mUrl = if (!fromElements) {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].url
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].url
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].url
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].url
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].url
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].url
      }
      // The Link editor's text replaces url in full. No trimming, encoding or format check happens
      // between the editor and the property.
      EditorField("@url", mUrl, unnamed.EditorType.Link, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).url = value } })
  }

  // @src is shown in both modes for video, photo and icon. The value is stored exactly as the
  // Media editor returns it.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("video", "photo", "icon"))) {
      // icon is in this list and also in listIcons and listAlts further down, so with advance
      // false an icon node shows @src here and later @logo and @alt, each stored in its own
      // property. photo and video get @src here and @alt later.
      val mSrc = if (!fromElements) {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].src
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].src
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].src
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].src
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].src
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].src
      }
      EditorField("@src", mSrc, unnamed.EditorType.Media, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).src = value } })
  }

  // Types that hold a list of choices. slider is included, so it gets @items even though it is in
  // no text list.
  val commonChooseTypes = listOf("radio", "select", "tag", "slider")
  // Shown in both modes. The list is edited as JSON text and not item by item.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, commonChooseTypes)) {

      // items is read as the list object itself and is never shown directly. The next step turns
      // it into JSON text, so EditorField only ever receives a String for this field.
      val mItems = if (!fromElements) {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].items
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].items
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].items
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].items
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].items
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].items
      }
      // items is shown as a JSON array of strings produced with myJson. For example a list holding
      // a and b reaches the List editor as a JSON array of "a" and "b", in whatever layout myJson
      // is set up to produce. An empty list shows as [].
      val mItemsStr = myJson.encodeToString(ListSerializer(String.serializer()), mItems)

      // The List editor must send back a JSON array of strings. Malformed JSON, or an array
      // holding something other than strings, makes decodeFromString throw. The exception leaves
      // this lambda, and items keeps its previous value because the assignment never runs.
      EditorField("@items", mItemsStr, unnamed.EditorType.List, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).items = myJson.decodeFromString(ListSerializer(String.serializer()), value).toMutableList() } })
  }

  // Types that carry a text body. select, tag and slider are left out, while info and item are
  // included.
  val commonTextTypes = listOf("p", "h1", "h2", "h3", "h4", "h5", "h6", "li", "quote", "term", "button", "input", "switch", "checkbox", "radio", "upload", "item", "info")
  // Shown in both modes. The TextArea editor's text is stored as is, with no trimming.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, commonTextTypes)) {

      // An input node passes this check and the @hint check below, so it shows both @text and
      // @hint in either mode. term and info also pass the titleAndDesc check and show @text
      // followed by @title.
      val mText = if (!fromElements) {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].text
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].text
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].text
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].text
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].text
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].text
      }
      EditorField("@text", mText, unnamed.EditorType.TextArea, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).text = value } })
  }

  // Text colour, style and size appear only when advance is false, and only for colorElements2.
  // All three are read and written as independent properties.
  if (!advance) {
      // The advance test and this type check are separate. The text colour, style and size fields
      // enter the column only when both pass, and always in that order.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, colorElements2)) {

          // textColor is a String passed to the Color editor as it stands, unlike textSize below,
          // which is an Int turned into text first.
          val mTextColor = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].textColor
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].textColor
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].textColor
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].textColor
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].textColor
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].textColor
          }
          // The Color editor's string is stored as returned. Nothing here checks that it names a
          // valid colour, and an empty string replaces the previous colour.
          EditorField("@text_color", mTextColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).textColor = value } })

          // textStyle is another plain String. The same TextStyle editor type edits @hint_style
          // and @title_style later, and each of those writes its own property.
          val mTextStyle = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].textStyle
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].textStyle
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].textStyle
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].textStyle
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].textStyle
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].textStyle
          }
          // The TextStyle editor's value replaces textStyle through selectedElement, leaving
          // hintStyle and titleStyle on the same node unchanged.
          EditorField("@text_style", mTextStyle, unnamed.EditorType.TextStyle, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).textStyle = value } })

          // textSize is an Int shown as decimal text. Its setter goes through setElementTextSize,
          // which falls back to 16, while @size further down falls back to 0: clearing @text_size
          // stores 16, but clearing @size stores 0.
          val mTextSize = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].textSize.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].textSize.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].textSize.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].textSize.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].textSize.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].textSize.toString()
          }
          // Writes textSize. Text that is not a number sets it to 16.
          EditorField("@text_size", mTextSize, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> setElementTextSize(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })
      }
  }

  // @hint shows for input in both modes. The hint colour and style below appear only when advance
  // is false.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
      // hint is a plain String read only for input. Like @text, it is shown when advance is true
      // as well.
      val mHint = if (!fromElements) {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].hint
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hint
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].hint
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].hint
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].hint
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].hint
      }
      // The Text editor's string replaces hint unchanged, an empty string included.
      EditorField("@hint", mHint, unnamed.EditorType.Text, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hint = value } })
  }

  // Hint colour and style are gated by advance and by the input type together.
  if (!advance) {
      // This repeats the input check from the @hint block. The advance test sits outside it, so
      // when advance is true the type is not looked up a second time.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
          // hintColor is a String given to the Color editor unchanged, kept apart from textColor.
          val mHintColor = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].hintColor
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hintColor
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].hintColor
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].hintColor
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].hintColor
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].hintColor
          }
          EditorField("@hint_color", mHintColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hintColor = value } })

          // hintStyle is a String for the TextStyle editor, separate from textStyle, so the hint
          // and the main text each keep their own style value.
          val mHintStyle = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].hintStyle
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hintStyle
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].hintStyle
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].hintStyle
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].hintStyle
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].hintStyle
          }
          // The TextStyle editor's value is written to hintStyle only.
          EditorField("@hint_style", mHintStyle, unnamed.EditorType.TextStyle, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hintStyle = value } })
      }
  }
  // term and info get @title in both modes. Its colour, style and size follow only when advance is
  // false.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, titleAndDesc)) {

      // title is read only for term and info, so for every other type this dialog never looks the
      // property up.
      val mTitle = if (!fromElements) {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].title
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].title
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].title
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].title
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].title
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].title
      }
      // The Text editor's value replaces title as typed. The title's colour, style and size are
      // separate properties, edited only when advance is false.
      EditorField("@title", mTitle, unnamed.EditorType.Text, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).title = value } })
  }

  // This is the start of the fields shown only when advance is false. From here to the end every
  // block also checks its own type list, except @margin and @marginline.
  if (!advance) {
      // Repeats the titleAndDesc check used for @title, so with advance false the fields @title,
      // @title_color, @title_style and @title_size come one after another for term and info.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, titleAndDesc)) {
          // titleColor is a String for the Color editor, kept apart from textColor and written
          // only by this field.
          val titleColor = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].titleColor
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].titleColor
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].titleColor
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].titleColor
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].titleColor
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].titleColor
          }
          // The Color editor's string is stored in titleColor as returned.
          EditorField("@title_color", titleColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).titleColor = value } })

          // titleStyle is a String for the TextStyle editor, written only by this field.
          val titleStyle = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].titleStyle
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].titleStyle
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].titleStyle
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].titleStyle
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].titleStyle
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].titleStyle
          }
          EditorField("@title_style", titleStyle, unnamed.EditorType.TextStyle, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).titleStyle = value } })

          // titleSize is an Int shown as decimal text. setElementTitleSize parses the edit back
          // and falls back to 20, where @text_size falls back to 16.
          val titleSize = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].titleSize.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].titleSize.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].titleSize.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].titleSize.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].titleSize.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].titleSize.toString()
          }
          // Writes titleSize. Text that is not a number sets it to 20.
          EditorField("@title_size", titleSize, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> setElementTitleSize(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })
      }

      // Types that take a single main colour through @color.
      val commonColorChooseTypes = listOf("li", "hr", "code", "quote", "tag", "upload", "button", "box", "row", "column", "progress", "loading")
      // progressColorChooseTypes is a subset of commonColorChooseTypes. loading and progress
      // therefore show both @color and @secondarycolor, and every other colour type shows @color
      // alone.
      val progressColorChooseTypes = listOf("loading", "progress")
      // A type that is in both commonColorChooseTypes and colorElements2, namely li, quote, tag,
      // upload and button, shows @text_color earlier and @color here, and the two fields write
      // separate properties.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, commonColorChooseTypes)) {
          // color is a plain String read for every type in commonColorChooseTypes, including hr,
          // progress and loading, which show no text fields at all.
          val mColor = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].color
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].color
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].color
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].color
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].color
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].color
          }
          // Assigned through selectedElement with the Color editor's string as it is.
          EditorField("@color", mColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).color = value } })
      }

      // Only the loading and progress types get a second colour, written to secondaryColor.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, progressColorChooseTypes)) {
          // secondaryColor is a String read through the same ladder. The block is skipped for
          // every type except loading and progress.
          val secondaryColor = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].secondaryColor
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].secondaryColor
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].secondaryColor
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].secondaryColor
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].secondaryColor
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].secondaryColor
          }
          // Writes only secondaryColor, so the @color value above stays as it was.
          EditorField("@secondarycolor", secondaryColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).secondaryColor = value } })
      }

      // Only the container types box, row and column take a @cover image, picked with the Media
      // editor.
      val typesCover = listOf("box", "row", "column")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesCover)) {
          // cover is a String read only for box, row and column.
          val mCover = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].cover
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].cover
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].cover
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].cover
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].cover
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].cover
          }
          // The Media editor's value is stored as is in cover.
          EditorField("@cover", mCover, unnamed.EditorType.Media, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).cover = value } })
      }

      // logo, icon and item get @logo. icon also takes @src above, so it shows both fields.
      val listIcons = listOf("logo", "icon", "item")
      // listIcons and listAlts overlap on logo, icon and item, so those three get both @logo and
      // @alt, while photo and video get only @alt from these two lists.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listIcons)) {
          // logo is a String handed to the Logo editor unchanged.
          val logo = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].logo
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].logo
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].logo
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].logo
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].logo
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].logo
          }
          // The Logo editor's string replaces logo through selectedElement. src and alt on the
          // same node are not touched.
          EditorField("@logo", logo, unnamed.EditorType.Logo, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).logo = value } })
      }

      // Types that take alternative text. photo and video get it here along with @src.
      val listAlts = listOf("logo", "icon", "item", "photo", "video")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listAlts)) {
          val mAlt = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].alt
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].alt
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].alt
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].alt
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].alt
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].alt
          }
          // alt is edited with the plain Text editor even though it sits among the media fields,
          // and its text is stored as typed.
          EditorField("@alt", mAlt, unnamed.EditorType.Text, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).alt = value } })
      }

      // Types that get @size. It covers most types, including hr, br and progress, and leaves out
      // the heading types.
      val typesTextSize = listOf("p", "li", "hr", "br", "photo", "code", "quote", "button", "input", "select", "upload", "tag", "web", "video", "box", "column", "row", "icon", "logo", "item", "listing", "page", "slider", "progress", "loading")
      // The list includes the root types listing and page, so a root node with advance false shows
      // @size along with @view, @elevation, @radius and the two margin fields.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesTextSize)) {
          // size is an Int shown as decimal text. Its setter assigns value.toIntOrNull() ?: 0
          // inline through selectedElement, so typing 24 stores 24, while 24px or an empty field
          // stores 0.
          val mTextSize = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].size.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].size.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].size.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].size.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].size.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].size.toString()
          }
          // This field edits size, not textSize, even though the local variable is named
          // mTextSize. For types that also sit in colorElements2 (p, li, quote, button, input,
          // select, upload, tag, item) both @text_size and @size appear and write to different
          // properties.
          EditorField("@size", mTextSize, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).size = value.toIntOrNull() ?: 0 } })
      }

      // Types that get @radius. Text that is not a number stores 12.
      val typesRadius = listOf("photo", "code", "quote", "tag", "upload", "button", "web", "video", "box", "column", "row", "icon", "listing", "page")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesRadius)) {
          // radius is an Int shown as decimal text, and the setter hands the raw string to
          // setElementRadius. Example: 8 stores 8, but an empty field stores 12, whereas
          // @elevation and @size store 0 for the same empty input.
          val mRadius = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].radius.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].radius.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].radius.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].radius.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].radius.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].radius.toString()
          }
          // fromElements arrives in setElementRadius as atTop, elementIndex as childIndex,
          // childIndex as grandchildIndex and itemIndex as slotIndex. The names differ, but the
          // positions line up, so the same node is reached.
          EditorField("@radius", mRadius, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> setElementRadius(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })
      }


      // @margin and @marginline have no type check, so every selected type shows them whenever
      // advance is false. Non-numeric text stores the defaults, 20 for margin and 10 for marginLine.
      val margin = if (!fromElements) {
          // margin and marginLine are read for every node type whenever advance is false, so both
          // properties are looked up on every node this dialog opens in that mode.
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].margin.toString()
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].margin.toString()
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].margin.toString()
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].margin.toString()
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].margin.toString()
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].margin.toString()
      }
      // The raw text goes to setElementMargin, which parses it. An empty field stores 20, while 0
      // stores 0.
      EditorField("@margin", margin, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> setElementMargin(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })

      // marginLine is an Int like margin, read through its own ladder and shown right after
      // @margin.
      val marginLine = if (!fromElements) {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].marginLine.toString()
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].marginLine.toString()
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].marginLine.toString()
      } else {
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).elements[itemIndex].marginLine.toString()
          else if (childIndex == -1)
              getApp(appIndex).elements[itemIndex].elements[elementIndex].marginLine.toString()
          else
              getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].marginLine.toString()
      }
      // Writes marginLine, which is a separate property from margin even though both editors are
      // Int fields.
      EditorField("@marginline", marginLine, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> setElementMarginLine(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })

      // Only box has a column count. Text that is not a number stores 1.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("box"))) {
          // columns is an Int read only for box and shown as decimal text.
          val mColumns = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].columns.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].columns.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].columns.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].columns.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].columns.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].columns.toString()
          }
          // Writes columns with no lower bound, so "0" and "-1" are stored as given.
          EditorField("@columns", mColumns, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> elementColumns(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })
      }


      // listing is in this list, so a listing root gets @max but neither @len nor @progress,
      // because the inner checks name only input, loading and progress.
      val typesForMaxValue = listOf("input", "progress", "loading", "listing")
      // The @len field and the @progress/@indeterminate fields sit inside this check. Their types
      // (input, loading, progress) must stay in typesForMaxValue, or those fields disappear along
      // with @max.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesForMaxValue)) {
          // max is an Int shown as decimal text. elementMax stores the parsed value, or 100 when
          // the text does not parse.
          val mMax = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].max.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].max.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].max.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].max.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].max.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].max.toString()
          }
          // Writes max. Non-numeric or empty text stores 100.
          EditorField("@max", mMax, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> elementMax(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })

          // Only input gets a length limit. Text that is not a number stores len as 5000.
          if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
              // This check nests inside the typesForMaxValue check, so an input node must pass
              // both and shows @len directly after @max.
              val mLen = if (!fromElements) {
                  if (elementIndex == -1 && childIndex == -1)
                      getApp(appIndex).pages[pageIndex][itemIndex].len.toString()
                  else if (childIndex == -1)
                      getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].len.toString()
                  else
                      getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].len.toString()
              } else {
                  if (elementIndex == -1 && childIndex == -1)
                      getApp(appIndex).elements[itemIndex].len.toString()
                  else if (childIndex == -1)
                      getApp(appIndex).elements[itemIndex].elements[elementIndex].len.toString()
                  else
                      getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].len.toString()
              }
              // elementLen receives itemIndex in its elementIndex parameter and elementIndex in
              // its childIndex parameter. The names shift by one level, but the positions match
              // selectedElement, so the same node is written.
              EditorField("@len", mLen, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> elementLen(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, value) } })
          }

          // loading and progress get a current value and an indeterminate flag on top of @max. For
          // example max 100 and progress 40 are kept as two separate Ints, and nothing here checks
          // that progress stays at or below max.
          if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("loading", "progress"))) {
              // progress is an Int. Its setter assigns value.toIntOrNull() ?: 0 inline through
              // selectedElement instead of calling a helper.
              val mProgress = if (!fromElements) {
                  if (elementIndex == -1 && childIndex == -1)
                      getApp(appIndex).pages[pageIndex][itemIndex].progress.toString()
                  else if (childIndex == -1)
                      getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].progress.toString()
                  else
                      getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].progress.toString()
              } else {
                  if (elementIndex == -1 && childIndex == -1)
                      getApp(appIndex).elements[itemIndex].progress.toString()
                  else if (childIndex == -1)
                      getApp(appIndex).elements[itemIndex].elements[elementIndex].progress.toString()
                  else
                      getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].progress.toString()
              }
              // Writes progress. Text that is not a number stores 0.
              EditorField("@progress", mProgress, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).progress = value.toIntOrNull() ?: 0 } })

              // indeterminate is turned into true or false text for the Boolean editor and stored
              // back with toBoolean.
              val mIndeterminate = if (!fromElements) {
                  if (elementIndex == -1 && childIndex == -1)
                      getApp(appIndex).pages[pageIndex][itemIndex].indeterminate.toString()
                  else if (childIndex == -1)
                      getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].indeterminate.toString()
                  else
                      getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].indeterminate.toString()
              } else {
                  if (elementIndex == -1 && childIndex == -1)
                      getApp(appIndex).elements[itemIndex].indeterminate.toString()
                  else if (childIndex == -1)
                      getApp(appIndex).elements[itemIndex].elements[elementIndex].indeterminate.toString()
                  else
                      getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].indeterminate.toString()
              }
              // Writes indeterminate. Only "true", in any letter case, sets it.
              EditorField("@indeterminate", mIndeterminate, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).indeterminate = value.toBoolean() } })
          }
      }

      // Types that can have click actions. Each one gets both @onclick and @onlongclick.
      val buttonTypes = listOf("button", "item", "tag", "logo", "icon")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, buttonTypes)) {
          // onClick is a list of Command objects. It is encoded right below, so the Route editor
          // only ever receives JSON text.
          val mOnClick = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].onClick
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].onClick
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].onClick
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].onClick
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].onClick
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].onClick
          }
          // The click actions are a list of Command objects turned into a JSON array, which lets
          // the Route editor work on them as a single string. An empty list shows as [].
          val mOnClickStr = myJson.encodeToString(ListSerializer(Command.serializer()), mOnClick)
          // The Route editor must hand back JSON that decodes as a list of Command. Anything else
          // throws in decodeFromString, and onClick is left unchanged.
          EditorField("@onclick", mOnClickStr, unnamed.EditorType.Route, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList() } })

          // onLongClick is read and encoded on its own, so editing one click list leaves the other
          // untouched.
          val mOnLongClick = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].onLongClick
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].onLongClick
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].onLongClick
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].onLongClick
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].onLongClick
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].onLongClick
          }
          // Uses the same serializer and myJson instance as @onclick, so both fields show the same
          // JSON layout.
          val mOnLongClickStr = myJson.encodeToString(ListSerializer(Command.serializer()), mOnLongClick)
          // Same round trip as @onclick. Undecodable text throws, and onLongClick keeps its old
          // list.
          EditorField("@onlongclick", mOnLongClickStr, unnamed.EditorType.Route, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList() } })

      }

      // Web-only behaviour fields. The two hide lists are plain strings, while @routes holds
      // Command objects.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("web"))) {
          // hideByName is a list of strings, read here and encoded below in the same way as items.
          val mHideByName = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].hideByName
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hideByName
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].hideByName
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].hideByName
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].hideByName
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].hideByName
          }
          // hideByName is edited as a JSON array of strings, for example an array holding the
          // single name a.
          val mHideByNameStr = myJson.encodeToString(ListSerializer(String.serializer()), mHideByName)
          // Replaces the whole hideByName list with the decoded array. Invalid JSON throws and the
          // old list stays.
          EditorField("@hidebyname", mHideByNameStr, unnamed.EditorType.List, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hideByName = myJson.decodeFromString(ListSerializer(String.serializer()), value).toMutableList() } })

          // hideByID is read through the same ladder and encoded the same way, and is kept
          // separate from hideByName.
          val mHideByID = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].hideByID
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hideByID
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].hideByID
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].hideByID
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].hideByID
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].hideByID
          }
          // hideByID uses the same JSON string-array form as hideByName.
          val mHideByIDStr = myJson.encodeToString(ListSerializer(String.serializer()), mHideByID)
          // Replaces the whole hideByID list with the decoded array. Invalid JSON throws and the
          // old list stays.
          EditorField("@hidebyid", mHideByIDStr, unnamed.EditorType.List, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hideByID = myJson.decodeFromString(ListSerializer(String.serializer()), value).toMutableList() } })

          // routes holds Command objects, the same element type onClick uses, so it reaches the
          // Route editor as JSON in the same layout.
          val mRoutes = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].routes
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].routes
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].routes
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].routes
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].routes
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].routes
          }
          // routes is serialised with Command.serializer(), so it shows as a JSON array of Command
          // objects.
          val mRoutesStr = myJson.encodeToString(ListSerializer(Command.serializer()), mRoutes)
          // The element's routes are the commands its web view runs on a link to its URL (one
          // web route), so they are edited in the route editor, which returns Command JSON.
          EditorField("@routes", mRoutesStr, unnamed.EditorType.Route, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).routes = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList() } })

      }

      // Only input has @input_type. The InputType editor's value is stored as a plain string.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
          // inputType is a plain String for the InputType editor.
          val mInputType = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].inputType
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].inputType
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].inputType
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].inputType
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].inputType
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].inputType
          }
          // The InputType editor's value is assigned through selectedElement, with no check
          // against any list of known values.
          EditorField("@input_type", mInputType, unnamed.EditorType.InputType, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).inputType = value } })
      }

      // Video playback flags. Both are Boolean fields where only "true" sets them.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("video"))) {
          // autoShow is shown only for video and is turned into true or false text.
          val mAutoShow = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].autoShow.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].autoShow.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].autoShow.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].autoShow.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].autoShow.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].autoShow.toString()
          }
          // Writes autoShow. Any text other than "true", in any letter case, clears it.
          EditorField("@auto_show", mAutoShow, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).autoShow = value.toBoolean() } })

          // controlShow is read through its own ladder and shown right after @auto_show.
          val mControlShow = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].controlShow.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].controlShow.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].controlShow.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].controlShow.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].controlShow.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].controlShow.toString()
          }
          // Writes controlShow with the same Boolean rule as autoShow.
          EditorField("@control_show", mControlShow, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).controlShow = value.toBoolean() } })
      }

      // Checkbox and switch keep their checked state in check.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("checkbox", "switch"))) {
          // check is a Boolean turned into true or false text for the Boolean editor, and is read
          // only for checkbox and switch.
          val mCheck = if (!fromElements) {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].check.toString()
              else if (childIndex == -1)
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].check.toString()
              else
                  getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].check.toString()
          } else {
              if (elementIndex == -1 && childIndex == -1)
                  getApp(appIndex).elements[itemIndex].check.toString()
              else if (childIndex == -1)
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].check.toString()
              else
                  getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex].check.toString()
          }
          // Writes check. Only "true", in any letter case, sets it.
          EditorField("@check", mCheck, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).check = value.toBoolean() } })
      }
  }

}

// The page item, its element or the element's child that the editor fields write to.
private fun selectedElement(fromElements: Boolean, elementIndex: Int, childIndex: Int, appIndex: Int, pageIndex: Int, itemIndex: Int) =
    if (!fromElements) {
        // Picks the target by which indices are -1. Both elementIndex and childIndex at -1 means
        // the page item itself. Only childIndex at -1 means one of the item's elements. Anything
        // else means a child of that element, so a real childIndex also needs a real elementIndex.
        // Every index is used directly as a list index, so an out-of-range value throws instead of
        // being skipped.
        if (elementIndex == -1 && childIndex == -1)
            // Example with fromElements false, pageIndex 0 and itemIndex 4: (-1, -1) returns
            // pages[0][4], (1, -1) returns pages[0][4].elements[1], and (1, 2) returns
            // pages[0][4].elements[1].elements[2]. The setter lambdas assign straight onto the
            // node returned here, and the composable's read ladders mirror these branches one for
            // one.
            getApp(appIndex).pages[pageIndex][itemIndex]
        else if (childIndex == -1)
            // Reached only when childIndex is -1 and elementIndex is not, because the case where
            // both are -1 is caught first.
            getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex]
        else
            getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex]
    } else {
        // When fromElements is true the path starts at the app's elements list rather than at a
        // page, so pageIndex is never read on this side. itemIndex then counts into
        // getApp(appIndex).elements.
        if (elementIndex == -1 && childIndex == -1)
            // The return type of this expression-bodied function is inferred from all six
            // branches. Every branch must therefore yield a type that carries the properties the
            // setter lambdas assign, and a branch of another type would change what those lambdas
            // can write.
            getApp(appIndex).elements[itemIndex]
        else if (childIndex == -1)
            // Example: itemIndex 2 and elementIndex 0 with childIndex -1 return
            // getApp(appIndex).elements[2].elements[0].
            getApp(appIndex).elements[itemIndex].elements[elementIndex]
        else
            getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex]
    }

// Editor element setters. Each function finds an element by its indexes, either directly under
// the app page or inside a page, and sets one of its properties.
private fun setElementName(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // When direct is false the item is found through pages[pageIndex][itemIndex]. When it is true
    // the app page's own elements[itemIndex] is used and pageIndex is ignored.
    if (!direct) {
        // The two indexes pick the depth. Both -1 targets the item itself, only subIndex -1
        // targets its child at elementIndex, and anything else targets the grandchild at subIndex.
        // elementIndex -1 with a real subIndex falls into the last branch and indexes
        // elements[-1], so subIndex must stay -1 whenever elementIndex is -1.
        if (elementIndex == -1 && subIndex == -1) {
            // getAppPage is called afresh in every branch, so the write reaches whatever it
            // returns at that moment. Nothing is cached between calls.
            getAppPage(appIndex).pages[pageIndex][itemIndex].name = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].name =
                value
        } else {
            // Example: pageIndex 0, itemIndex 1, elementIndex 2 and subIndex 3 write
            // pages[0][1].elements[2].elements[3].name.
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].name =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // In the direct case the ladder is folded into the outer else-if chain instead of being
        // nested. With both indices -1 the name lands on getAppPage(appIndex).elements[itemIndex].
        getAppPage(appIndex).elements[itemIndex].name = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].name =
            value
    } else {
        // direct true with a real subIndex writes the grandchild at
        // elements[itemIndex].elements[elementIndex].elements[subIndex].
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].name =
            value
    }
}

/**
 * Stores value in view unchanged, without parsing or validation. The lookup follows the rules of
 * setElementName.
 */
private fun setElementView(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // Same branch order as setElementName: the page or app-level list first, then the depth set by
    // elementIndex and subIndex.
    if (!direct) {
        // Both -1 writes the item itself. subIndex alone -1 writes the child.
        if (elementIndex == -1 && subIndex == -1) {
            // Example: direct false, pageIndex 0 and itemIndex 2 write pages[0][2].view when both
            // indices are -1, and pages[0][2].elements[1].view when elementIndex is 1 and subIndex
            // is -1.
            getAppPage(appIndex).pages[pageIndex][itemIndex].view = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].view =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].view =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // pageIndex is not read here; itemIndex counts into getAppPage(appIndex).elements.
        getAppPage(appIndex).elements[itemIndex].view = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].view =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].view =
            value
    }
}

/**
 * Stores value in textColor as given. The color string is not checked here.
 */
private fun setElementTextColor(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // Same three-depth routing as setElementName. The string is assigned as given, so an empty
    // string replaces the previous textColor.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].textColor = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].textColor =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].textColor =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // Top-level item in the app's own elements list, with pageIndex unused.
        getAppPage(appIndex).elements[itemIndex].textColor = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].textColor =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].textColor =
            value
    }
}

/**
 * Stores value in textStyle as given. The lookup follows setElementName.
 */
private fun setElementTextStyle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // The branches differ from setElementTextColor only in the property assigned. The index rules
    // and the order of the tests are identical.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].textStyle = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].textStyle =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].textStyle =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // The direct branches walk getAppPage(appIndex).elements as in setElementName.
        getAppPage(appIndex).elements[itemIndex].textStyle = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].textStyle =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].textStyle =
            value
    }
}

/**
 * Unlike the string setters, the size is parsed to an Int before it is stored, so a bad string
 * never reaches textSize.
 */
private fun setElementTextSize(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // Any value that toIntOrNull rejects falls back to 16: "18" stores 18, while "18sp", "18.5" or
    // "99999999999" (beyond Int range) store 16. A signed value such as "-4" parses and is stored
    // as is, since no range check follows.
    val defaultSize = 16
    // Path selection is the same as in setElementName. Only the right-hand side differs, parsed in
    // every branch.
    if (!direct) {
        // Example: direct false, both indices -1 and value 20 store 20 in
        // pages[pageIndex][itemIndex].textSize, while value 20px stores 16 there instead.
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].textSize =
                value.toIntOrNull() ?: defaultSize
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].textSize =
                value.toIntOrNull() ?: defaultSize
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].textSize =
                value.toIntOrNull() ?: defaultSize
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // The direct branches apply the same parse and fallback to
        // getAppPage(appIndex).elements[itemIndex] or a node below it.
        getAppPage(appIndex).elements[itemIndex].textSize =
            value.toIntOrNull() ?: defaultSize
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].textSize =
            value.toIntOrNull() ?: defaultSize
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].textSize =
            value.toIntOrNull() ?: defaultSize
    }
}

/**
 * Stores value in hint as given. No other property of the element changes.
 */
private fun setElementHint(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        // Both -1 writes the item itself. subIndex alone -1 writes the child, and anything else
        // writes the grandchild.
        if (elementIndex == -1 && subIndex == -1) {
            // Example: pageIndex 2, itemIndex 0 and both indices -1 write hint on pages[2][0]. The
            // text is stored as given, spaces included.
            getAppPage(appIndex).pages[pageIndex][itemIndex].hint = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hint =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].hint =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // pageIndex is ignored on all three direct branches, and itemIndex counts into the app's
        // own elements list.
        getAppPage(appIndex).elements[itemIndex].hint = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].hint =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].hint =
            value
    }
}

/**
 * Stores value in hintColor as given. The color string is not checked here.
 */
private fun setElementHintColor(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // hintColor is set independently of textColor, so changing one never touches the other. The
    // routing is the same as in setElementName.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].hintColor = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hintColor =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].hintColor =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].hintColor = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].hintColor =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].hintColor =
            value
    }
}

/**
 * Stores value in hintStyle as given. The lookup follows setElementName.
 */
private fun setElementHintStyle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // hintStyle is assigned as given. Nothing here ties it to the values the TextStyle editor
    // offers.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].hintStyle = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].hintStyle =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].hintStyle =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].hintStyle = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].hintStyle =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].hintStyle =
            value
    }
}

/**
 * Stores value in title as given. No other property of the element changes.
 */
private fun setElementTitle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    if (!direct) {
        // Both -1 writes the item itself. subIndex alone -1 writes the child, and anything else
        // writes the grandchild.
        if (elementIndex == -1 && subIndex == -1) {
            // Example: elementIndex 1 and subIndex 0 write
            // pages[pageIndex][itemIndex].elements[1].elements[0].title.
            getAppPage(appIndex).pages[pageIndex][itemIndex].title = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].title =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].title =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // Top-level write, with pageIndex unused.
        getAppPage(appIndex).elements[itemIndex].title = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].title =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].title =
            value
    }
}

/**
 * Stores value in titleColor as given. The color string is not checked here.
 */
private fun setElementTitleColor(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // titleColor is separate from textColor and hintColor, and this function writes only
    // titleColor.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].titleColor = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].titleColor =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].titleColor =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].titleColor = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].titleColor =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].titleColor =
            value
    }
}

/**
 * Stores value in titleStyle as given. The lookup follows setElementName.
 */
private fun setElementTitleStyle(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // The routing is the same as in setElementName, and only titleStyle is assigned.
    if (!direct) {
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].titleStyle = value
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].titleStyle =
                value
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].titleStyle =
                value
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].titleStyle = value
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].titleStyle =
            value
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].titleStyle =
            value
    }
}

/**
 * Parses the value to an Int before storing it in titleSize. Only the fallback differs from
 * setElementTextSize.
 */
private fun setElementTitleSize(
    direct: Boolean,
    elementIndex: Int,
    subIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    itemIndex: Int,
    value: String
) {
    // Same parsing as the text size but with a fallback of 20: "24" stores 24, while "24px" or
    // "24.5" store 20.
    val defaultSize = 20
    // Path selection is the same as in setElementName. Each branch parses value again instead of
    // sharing one result.
    if (!direct) {
        // Example: value 24 with both indices -1 stores 24 in
        // pages[pageIndex][itemIndex].titleSize, while value 24.0 stores 20, because toIntOrNull
        // accepts no decimal point.
        if (elementIndex == -1 && subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].titleSize =
                value.toIntOrNull() ?: defaultSize
        } else if (subIndex == -1) {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].titleSize =
                value.toIntOrNull() ?: defaultSize
        } else {
            getAppPage(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[subIndex].titleSize =
                value.toIntOrNull() ?: defaultSize
        }
    } else if (elementIndex == -1 && subIndex == -1) {
        // The direct branches apply the same parse and the fallback of 20 to the app's own
        // elements.
        getAppPage(appIndex).elements[itemIndex].titleSize =
            value.toIntOrNull() ?: defaultSize
    } else if (subIndex == -1) {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].titleSize =
            value.toIntOrNull() ?: defaultSize
    } else {
        getAppPage(appIndex).elements[itemIndex].elements[elementIndex].elements[subIndex].titleSize =
            value.toIntOrNull() ?: defaultSize
    }
}

// A child or grandchild index of -1 means that level is not used; atTop targets the app's own
// elements instead of an element on one of its pages.
private fun setElementEnable(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // pageIndex is read only on this branch. At the top level it is ignored and slotIndex indexes
    // the app's own elements list.
    if (!atTop) run {
        // Each path calls getAppPage once. An index out of range throws before the assignment,
        // so nothing is changed.
        if (childIndex == -1 && grandchildIndex == -1) run {
            // Example: it = "TRUE" with both indices -1 sets pages[pageIndex][slotIndex].enable to
            // true, while it = "on" sets it to false.
            getAppPage(appIndex).pages[pageIndex][slotIndex].enable =
                    it.toBoolean()
        } else {
            // A grandchild index is honoured only together with a child index; the slot itself is
            // targeted only when both are -1.
            if (grandchildIndex == -1) run {
                // Reached when childIndex is set and grandchildIndex is -1, so enable is written
                // on the child at childIndex.
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].enable =
                        it.toBoolean()
            } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].enable =
                        it.toBoolean()
            }
        }
    } else {
        // Same three depths as the page branch, with the page lookup dropped. The same index rules
        // apply.
        if (childIndex == -1 && grandchildIndex == -1) run {
            // Top level: getAppPage(appIndex).elements[slotIndex].enable, with pageIndex unused.
            getAppPage(appIndex).elements[slotIndex].enable =
                    it.toBoolean()
        } else {
            if (grandchildIndex == -1) run {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].enable =
                        it.toBoolean()
            } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].enable =
                        it.toBoolean()
            }
        }
    }
}
/**
 * The string is stored as given, with no parsing or format check; an empty string is stored too.
 * Unlike the numeric setters below, there is no default to fall back on.
 */
private fun setElementColor(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Routing matches setElementEnable: atTop picks the app's elements, and -1 in
    // childIndex/grandchildIndex stops the descent at that level.
    if (!atTop) run {
        // In the form if (cond) run { ... } else { ... }, run executes its lambda at once, so it
        // serves as the then-block and the else still pairs with the same if. Example: childIndex
        // 0 and grandchildIndex -1 write pages[pageIndex][slotIndex].elements[0].color.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].color =
                it } else {
            if (grandchildIndex == -1) run {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].color =
                        it
            } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].color =
                        it
            }
        }
    } else {
        // Top-level branch. The string is stored as given, an empty string included.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].color =
                it } else {
            if (grandchildIndex == -1) run {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].color =
                        it
            } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].color =
                        it
            }
        }
    }
}

/**
 * Stored unchanged like color. It writes only secondaryColor and leaves color as it was.
 */
private fun setElementSecondaryColor(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        // Example: atTop false, slotIndex 2 and both child indices -1 write
        // pages[pageIndex][2].secondaryColor.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].secondaryColor =
                it } else {
            if (grandchildIndex == -1) run {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].secondaryColor =
                        it
            } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].secondaryColor =
                        it
            }
        }
    } else {
        // Top-level counterpart, rooted at getAppPage(appIndex).elements[slotIndex].
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].secondaryColor =
                it } else {
            if (grandchildIndex == -1) run {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].secondaryColor =
                        it
            } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].secondaryColor =
                        it
            }
        }
    }
}

/**
 * The cover value is stored verbatim, empty string included.
 */
private fun setElementCover(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        // Example: atTop false with childIndex 1 and grandchildIndex 0 writes
        // pages[pageIndex][slotIndex].elements[1].elements[0].cover.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].cover =
                        it } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].cover =
                            it } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].cover =
                        it
            }
        }
    } else {
        // Top-level counterpart, with pageIndex unused.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].cover =
                        it } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].elements[childIndex].cover =
                            it } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].cover =
                        it
            }
        }
    }
}
/**
 * The logo value is stored verbatim, empty string included.
 */
private fun setElementLogo(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        // logo is written on its own, so src and alt on the same node stay as they are.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].logo =
                        it } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].logo =
                            it } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].logo =
                        it
            }
        }
    } else {
        // Top-level counterpart, rooted at the app's own elements.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].logo =
                        it } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].elements[childIndex].logo =
                            it } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].logo =
                        it
            }
        }
    }
}
/**
 * The alt value is stored verbatim, empty string included.
 */
private fun setElementAlt(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Same routing as setElementColor.
    if (!atTop) run {
        // alt is written on its own, with the same routing as setElementColor.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].alt =
                        it } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].alt =
                            it } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].alt =
                        it
            }
        }
    } else {
        // Top-level counterpart, with pageIndex unused.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].alt =
                        it } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].elements[childIndex].alt =
                            it } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].alt =
                        it
            }
        }
    }
}
/**
 * The numeric setters below share one rule: toIntOrNull either yields the number or the local
 * default. A bad value never throws, but it overwrites whatever was set before.
 */
private fun setElementSize(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // A value that does not parse as an Int falls back to 0 rather than keeping the element's
    // current size. For example "24" gives 24, while "24px", " 24" (toIntOrNull does not trim), ""
    // and "99999999999" (overflows Int) all give 0.
    val defaultSize = 0
    // Negative numbers parse normally, so "-8" is stored as -8 with no range check.
    if (!atTop) run {
        // Example: atTop false, both child indices -1 and it = "12" store 12 in
        // pages[pageIndex][slotIndex].size, while it = "12px" stores 0.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].size =
                        it.toIntOrNull() ?: defaultSize } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].size =
                            it.toIntOrNull() ?: defaultSize } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].size =
                        it.toIntOrNull() ?: defaultSize
            }
        }
    } else {
        // Top level: the same parse applied to getAppPage(appIndex).elements[slotIndex] and the
        // nodes below it.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].size =
                        it.toIntOrNull() ?: defaultSize } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].elements[childIndex].size =
                            it.toIntOrNull() ?: defaultSize } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].size =
                        it.toIntOrNull() ?: defaultSize
            }
        }
    }
}
/**
 * Same routing as setElementSize; only the field and the fallback differ.
 */
private fun setElementRadius(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // As with size, unparseable input resets the radius rather than leaving it alone. "8" gives 8,
    // "abc" or "" gives 12.
    val defaultRadius = 12
    // Example: atTop false with childIndex 0 and it = "6" stores 6 in
    // pages[pageIndex][slotIndex].elements[0].radius, while it = "6.5" stores 12.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].radius =
                        it.toIntOrNull() ?: defaultRadius } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].radius =
                            it.toIntOrNull() ?: defaultRadius } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].radius =
                        it.toIntOrNull() ?: defaultRadius
            }
        }
    } else {
        // Top-level counterpart with the same fallback of 12.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].radius =
                        it.toIntOrNull() ?: defaultRadius } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].elements[childIndex].radius =
                            it.toIntOrNull() ?: defaultRadius } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].radius =
                        it.toIntOrNull() ?: defaultRadius
            }
        }
    }
}
/**
 * Same routing as setElementSize; only the field and the fallback differ.
 */
private fun setElementMargin(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Unparseable input resets the margin. "5" gives 5, "5.0" gives 20 because toIntOrNull accepts
    // no decimal point.
    val defaultMargin = 20
    // Example: both child indices -1 and it = "-4" store -4 in the slot's margin, because
    // toIntOrNull accepts a leading minus and no range check follows.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].margin =
                        it.toIntOrNull() ?: defaultMargin } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].margin =
                            it.toIntOrNull() ?: defaultMargin } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].margin =
                        it.toIntOrNull() ?: defaultMargin
            }
        }
    } else {
        // Top-level counterpart with the same fallback of 20.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].margin =
                        it.toIntOrNull() ?: defaultMargin } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].elements[childIndex].margin =
                            it.toIntOrNull() ?: defaultMargin } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].margin =
                        it.toIntOrNull() ?: defaultMargin
            }
        }
    }
}
/**
 * Same routing as setElementSize; only the field and the fallback differ.
 */
private fun setElementMarginLine(
        atTop: Boolean,
        childIndex: Int,
        grandchildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        slotIndex: Int,
        it: String
) {
    // Unparseable input resets marginLine. "3" gives 3, "" gives 10.
    val defaultMarginLine = 10
    // Example: childIndex 0, grandchildIndex 1 and it = "3" store 3 in
    // elements[0].elements[1].marginLine under the page slot.
    if (!atTop) run {
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].marginLine =
                        it.toIntOrNull() ?: defaultMarginLine } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].marginLine =
                            it.toIntOrNull() ?: defaultMarginLine } else {
                getAppPage(appIndex).pages[pageIndex][slotIndex].elements[childIndex].elements[grandchildIndex].marginLine =
                        it.toIntOrNull() ?: defaultMarginLine
            }
        }
    } else {
        // Top-level counterpart with the same fallback of 10.
        if (childIndex == -1 && grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].marginLine =
                        it.toIntOrNull() ?: defaultMarginLine } else {
            if (grandchildIndex == -1) run { getAppPage(appIndex).elements[slotIndex].elements[childIndex].marginLine =
                            it.toIntOrNull() ?: defaultMarginLine } else {
                getAppPage(appIndex).elements[slotIndex].elements[childIndex].elements[grandchildIndex].marginLine =
                        it.toIntOrNull() ?: defaultMarginLine
            }
        }
    }
}

/*
 * Setters for one property of an editor element, child or grandchild. Each writes the decoded
 * value in place into the tree from GeneralUtils.getAppPage(appIndex).
 */
/**
 * With direct true the target is under getAppPage(appIndex).elements and pageIndex is ignored.
 * With direct false it is under pages[pageIndex][elementIndex]. An index of -1 in childIndex
 * or grandChildIndex means that level is not used.
 */
private fun elementColumns(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // A when with no subject tests its conditions from top to bottom and runs the first that
    // holds. Example: childIndex 2 and grandChildIndex -1 fail the first case and match the
    // second, writing pages[pageIndex][elementIndex].elements[2].columns.
    if (!direct) {
        // The branches rely on their order. Both indices at -1 addresses the element itself.
        // Only grandChildIndex at -1 addresses a child. Anything else indexes
        // elements[childIndex], so a grandchild also needs a real childIndex; childIndex -1
        // there throws IndexOutOfBoundsException.
        when {
            // Input that is not an Int falls back to 1, e.g. "3" gives 3, while "", "2.5" or
            // "99999999999" (beyond Int range) give 1.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].columns = value.toIntOrNull() ?: 1
            // Example: value 3 stores 3 here, while value three stores 1.
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].columns = value.toIntOrNull() ?: 1
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].columns = value.toIntOrNull() ?: 1
        }
    } else {
        when {
            // direct true: the same three cases, starting at
            // getAppPage(appIndex).elements[elementIndex], with pageIndex not read.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].columns = value.toIntOrNull() ?: 1
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex)
                .elements[elementIndex].elements[childIndex].columns = value.toIntOrNull() ?: 1
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].columns = value.toIntOrNull() ?: 1
        }
    }
}

/**
 * Same addressing rules as elementColumns.
 */
private fun elementRequire(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // Same case order as elementColumns. Example: childIndex -1, grandChildIndex -1 and value True
    // set require to true on pages[pageIndex][elementIndex].
    if (!direct) {
        when {
            // toBoolean is true only for "true" in any letter case. "1", "yes" or "" give
            // false.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].require = value.toBoolean()
            // Child of the page element at childIndex, with the same toBoolean rule.
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].require = value.toBoolean()
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].require = value.toBoolean()
        }
    } else {
        when {
            // Top-level element of the app, with pageIndex unused.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].require = value.toBoolean()
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex)
                .elements[elementIndex].elements[childIndex].require = value.toBoolean()
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].require = value.toBoolean()
        }
    }
}

/**
 * Same addressing rules as elementColumns.
 */
private fun elementMax(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // Example: childIndex 0, grandChildIndex -1 and value 250 store 250 in that child's max, while
    // an empty value stores 100.
    if (!direct) {
        when {
            // Non-Int input falls back to 100, e.g. "abc" gives 100, "-5" gives -5. No range
            // check is made here.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].max = value.toIntOrNull() ?: 100
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].max = value.toIntOrNull() ?: 100
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].max = value.toIntOrNull() ?: 100
        }
    } else {
        // The same fallback of 100 applies to the app's own elements.
        when {
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].max = value.toIntOrNull() ?: 100
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].max = value.toIntOrNull() ?: 100
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].max = value.toIntOrNull() ?: 100
        }
    }
}

/**
 * Same addressing rules as elementColumns.
 */
private fun elementLen(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // Example: value 140 on the page element stores 140 in len, while "140 " with a trailing space
    // stores 5000, because toIntOrNull does not trim.
    if (!direct) {
        when {
            // Non-Int input falls back to 5000, e.g. "" gives 5000, "80" gives 80.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].len = value.toIntOrNull() ?: 5000
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].len = value.toIntOrNull() ?: 5000
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].len = value.toIntOrNull() ?: 5000
        }
    } else {
        // The same fallback of 5000 applies at the top level.
        when {
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].len = value.toIntOrNull() ?: 5000
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].len = value.toIntOrNull() ?: 5000
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].len = value.toIntOrNull() ?: 5000
        }
    }
}

/**
 * Same addressing rules as elementColumns.
 */
private fun elementProgress(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // Example: value -10 stores -10, because a leading minus parses and nothing clamps the value
    // at zero.
    if (!direct) {
        when {
            // Non-Int input falls back to 0. The value is not clamped against max here, so
            // "150" stores 150.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].progress = value.toIntOrNull() ?: 0
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].progress = value.toIntOrNull() ?: 0
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].progress = value.toIntOrNull() ?: 0
        }
    } else {
        // Top-level counterpart with the same fallback of 0.
        when {
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].progress = value.toIntOrNull() ?: 0
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].progress = value.toIntOrNull() ?: 0
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].progress = value.toIntOrNull() ?: 0
        }
    }
}

/**
 * Same addressing rules as elementColumns.
 */
private fun elementIndeterminate(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // Example: value false and value no both set indeterminate to false; only a case-insensitive
    // true sets it.
    if (!direct) {
        when {
            // Only "true" in any case gives true; any other text gives false.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].indeterminate = value.toBoolean()
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].indeterminate = value.toBoolean()
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].indeterminate = value.toBoolean()
        }
    } else {
        // Top-level counterpart with the same Boolean rule.
        when {
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].indeterminate = value.toBoolean()
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].indeterminate = value.toBoolean()
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].indeterminate = value.toBoolean()
        }
    }
}

/**
 * Same addressing rules as elementColumns. value must be a JSON array of Command encoded for
 * myJson.
 */
private fun elementOnClick(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // In a property assignment the receiver chain is evaluated before the right-hand side, so a
    // bad index throws before any JSON is parsed. toMutableList puts the decoded commands into a
    // new mutable list, and that list replaces the old one as a whole.
    if (!direct) {
        when {
            // decodeFromString must finish before the assignment runs. Malformed JSON or a
            // non-array value throws SerializationException, and onClick keeps its old list.
            // "[]" sets an empty list.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            // Example: childIndex 1 with grandChildIndex -1 writes
            // pages[pageIndex][elementIndex].elements[1].onClick.
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
        }
    } else {
        // direct branch: the same three cases on the app's own elements, with pageIndex not read.
        when {
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
        }
    }
}

/**
 * Same addressing rules and JSON format as elementOnClick.
 */
private fun elementOnLongClick(
    direct: Boolean,
    childIndex: Int,
    grandChildIndex: Int,
    appIndex: Int,
    pageIndex: Int,
    elementIndex: Int,
    value: String
) {
    // Same evaluation order as elementOnClick: the target is reached first, then the JSON is
    // decoded, and then onLongClick is replaced as a whole.
    if (!direct) {
        when {
            // A decode failure throws before the assignment, so onLongClick is left unchanged.
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
        }
    } else {
        // Top-level counterpart, with pageIndex unused.
        when {
            childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
            else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value).toMutableList()
        }
    }
}

// Private helpers that write a value into an element found by its app, page and position indices.
private fun setCheck(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    // topLevel picks the page's own elements list. Otherwise the item comes from pages[pagePos],
    // and pagePos is ignored when topLevel is true.
    if (topLevel) {
        // -1 in both pos1 and pos2 means the item itself is the target. Any other value reaches
        // into its children.
        if (pos1 != -1 || pos2 != -1) {
            // When pos2 is -1 the target is one level down, at elements[pos1]. Whenever pos2 is
            // set, pos1 must also be a valid index, since both are used to reach the grandchild.
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].check = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].check = value.toBoolean()
        } else {
            // toBoolean is true only for "true" in any letter case. "1", "yes" and an empty string
            // all give false.
            GeneralUtils.getAppPage(appPos).elements[itemPos].check = value.toBoolean()
        }
    } else {
        // Same three-way choice as the top-level branch, rooted at pages[pagePos][itemPos].
        if (pos1 != -1 || pos2 != -1) {
            // pos1 != -1 || pos2 != -1 is the negation of the both-minus-one test the other
            // setters put first, so the same three depths are covered, with the item itself
            // checked last. Example: pos1 2 and pos2 -1 write
            // pages[pagePos][itemPos].elements[2].check.
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].check = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elements[pos2].check = value.toBoolean()
        } else {
            // Reached only when pos1 and pos2 are both -1, so the item at pages[pagePos][itemPos]
            // itself takes the value.
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].check = value.toBoolean()
        }
    }
}

/**
 * Empty, non-numeric, fractional or out-of-Int-range text stores 0 rather than failing. "4" gives
 * 4, while "4.5" and "3000000000" both give 0.
 */
private fun setElevation(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    // Same routing as setCheck. Example: topLevel true, itemPos 0, pos1 -1, pos2 -1 and value 6
    // store 6 in getAppPage(appPos).elements[0].elevation.
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elevation = value.toIntOrNull() ?: 0
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].elevation =
                value.toIntOrNull() ?: 0
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].elevation = value.toIntOrNull() ?: 0
        }
    } else {
        // pages[pagePos][itemPos] is the root on the page side, and pos1 and pos2 pick the depth
        // as in setCheck.
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elevation = value.toIntOrNull() ?: 0
            else GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elements[pos2].elevation =
                value.toIntOrNull() ?: 0
        } else {
            // Example: value x with both positions -1 stores 0 on the page item.
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].elevation =
                value.toIntOrNull() ?: 0
        }
    }
}

/**
 * The text is stored exactly as given, with no parsing or check against known values.
 */
private fun setInputType(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    // Example: topLevel true, pos1 1 and pos2 -1 write elements[itemPos].elements[1].inputType.
    // Each arm of the inner if is a single assignment, which Kotlin allows without braces.
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].inputType = value
            else
                GeneralUtils.getAppPage(
                    appPos
                ).elements[itemPos].elements[pos1].elements[pos2].inputType = value
        } else {
            // The item itself at the top level, used when both positions are -1.
            GeneralUtils.getAppPage(appPos).elements[itemPos].inputType = value
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].inputType = value
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].inputType = value
        } else {
            // The page item itself, used when both positions are -1.
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].inputType = value
        }
    }
}

/**
 * Same truth rule as setCheck: only "true", ignoring case, turns autoShow on.
 */
private fun setAutoShow(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    // Example: value TRUE sets autoShow to true on the addressed node, while yes sets it to false.
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].autoShow = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].autoShow = value.toBoolean()
        } else {
            // Top-level item itself, with pagePos unused.
            GeneralUtils.getAppPage(appPos).elements[itemPos].autoShow = value.toBoolean()
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].autoShow = value.toBoolean()
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].autoShow = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].autoShow = value.toBoolean()
        }
    }
}

/**
 * Same truth rule as setCheck: only "true", ignoring case, sets center.
 */
private fun setCenter(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    // Example: topLevel false, pos1 0 and pos2 1 write
    // pages[pagePos][itemPos].elements[0].elements[1].center.
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].center = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].center = value.toBoolean()
        } else {
            // Top-level item itself, with pagePos unused.
            GeneralUtils.getAppPage(appPos).elements[itemPos].center = value.toBoolean()
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].center = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].elements[pos2].center = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].center = value.toBoolean()
        }
    }
}

/**
 * Same truth rule as setCheck: only "true", ignoring case, sets controlShow.
 */
private fun setControlShow(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, value: String
) {
    // Example: pos1 -1 and pos2 -1 with topLevel true set controlShow on
    // getAppPage(appPos).elements[itemPos].
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].controlShow = value.toBoolean()
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].controlShow = value.toBoolean()
        } else {
            GeneralUtils.getAppPage(appPos).elements[itemPos].controlShow = value.toBoolean()
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].controlShow = value.toBoolean()
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].controlShow =
                    value.toBoolean()
        } else {
            // Page item itself, used when both positions are -1.
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].controlShow = value.toBoolean()
        }
    }
}

/**
 * The JSON is decoded into the declared type of the routes property. Malformed JSON or a
 * mismatched shape throws before the assignment, so the element keeps its old routes.
 */
private fun setRoutes(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, json: String
) {
    // Unlike the @routes field lambda, which passes ListSerializer(Command.serializer()) and
    // copies with toMutableList, this call names no type and lets the assignment target fix the
    // type argument, so the serializer follows whatever type routes is declared with.
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].routes = myJson.decodeFromString(json)
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].routes = myJson.decodeFromString(
                json
            )
        } else {
            // Top-level item itself, decoded in the same way.
            GeneralUtils.getAppPage(appPos).elements[itemPos].routes = myJson.decodeFromString(json)
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].routes = myJson.decodeFromString(json)
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].routes =
                    myJson.decodeFromString(json)
        } else {
            // Page item itself, decoded in the same way.
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].routes =
                myJson.decodeFromString(json)
        }
    }
}

/**
 * The JSON must be an array of strings: ["a","b"] stores two IDs and [] clears the list. A
 * decoding failure happens before the write, so bad input leaves the old list in place.
 */
private fun setHideByID(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, json: String
) {
    // The explicit MutableList<String> type argument makes decodeFromString return a mutable list
    // type directly, so it is stored without a toMutableList step. Example: topLevel true, pos1 0
    // and pos2 -1 write elements[itemPos].elements[0].hideByID.
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].hideByID = myJson.decodeFromString<MutableList<String>>(json)
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].hideByID =
                myJson.decodeFromString<MutableList<String>>(json)
        } else {
            // Top-level item itself, used when both positions are -1.
            GeneralUtils.getAppPage(appPos).elements[itemPos].hideByID =
                myJson.decodeFromString<MutableList<String>>(json)
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].hideByID =
                myJson.decodeFromString<MutableList<String>>(json)
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].hideByID =
                    myJson.decodeFromString<MutableList<String>>(json)
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].hideByID =
                myJson.decodeFromString<MutableList<String>>(json)
        }
    }
}

/**
 * Same format and failure rule as setHideByID, applied to hideByName.
 */
private fun setHideByName(
    topLevel: Boolean, pos1: Int, pos2: Int, appPos: Int, pagePos: Int, itemPos: Int, json: String
) {
    // Same shape as setHideByID. Example: a JSON array holding x twice stores both entries,
    // because nothing removes duplicates.
    if (topLevel) {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].hideByName =
                myJson.decodeFromString<MutableList<String>>(json)
            else GeneralUtils.getAppPage(
                appPos
            ).elements[itemPos].elements[pos1].elements[pos2].hideByName =
                myJson.decodeFromString<MutableList<String>>(json)
        } else {
            // Top-level item itself, with pagePos unused.
            GeneralUtils.getAppPage(appPos).elements[itemPos].hideByName =
                myJson.decodeFromString<MutableList<String>>(json)
        }
    } else {
        if (pos1 != -1 || pos2 != -1) {
            if (pos2 == -1) GeneralUtils.getAppPage(
                appPos
            ).pages[pagePos][itemPos].elements[pos1].hideByName =
                myJson.decodeFromString<MutableList<String>>(json)
            else
                GeneralUtils.getAppPage(
                    appPos
                ).pages[pagePos][itemPos].elements[pos1].elements[pos2].hideByName =
                    myJson.decodeFromString<MutableList<String>>(json)
        } else {
            GeneralUtils.getAppPage(appPos).pages[pagePos][itemPos].hideByName =
                myJson.decodeFromString<MutableList<String>>(json)
        }
    }
}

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
            // This family walks from getApp, the same root the composable reads through, while the
            // set-prefixed helpers start from getAppPage. Example: pageIndex 0, rowIndex 1 and
            // both indices -1 write pages[0][1].url.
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
        // Flat example: rowIndex 1 and elementIndex 0 with childIndex -1 write
        // getApp(appPage).elements[1].elements[0].url.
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
    // Example: flatElements false, pageIndex 0, rowIndex 2 and both indices -1 write
    // pages[0][2].src. The string is stored as given.
    if (!flatElements) {
        if (elementIndex == -1 && childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].src = it
        } else if (childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].src = it
        } else {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex].src = it
        }
    } else if (elementIndex == -1 && childIndex == -1) {
        // Flat top level: getApp(appPage).elements[rowIndex].src, with pageIndex unused.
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
            element.items = myJson.decodeFromString<MutableList<String>>(it)
        } else if (childIndex == -1) {
            // The decoded list is stored as returned, with no duplicate check, so a JSON array
            // holding a twice keeps both entries.
            val element = getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex]
            element.items = myJson.decodeFromString<MutableList<String>>(it)
        } else {
            val element = getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex]
            element.items = myJson.decodeFromString<MutableList<String>>(it)
        }
    } else if (elementIndex == -1 && childIndex == -1) {
        // Flat mode: element is getApp(appPage).elements[rowIndex], and pageIndex is ignored.
        val element = getApp(appPage).elements[rowIndex]
        element.items = myJson.decodeFromString<MutableList<String>>(it)
    } else if (childIndex == -1) {
        val element = getApp(appPage).elements[rowIndex].elements[elementIndex]
        element.items = myJson.decodeFromString<MutableList<String>>(it)
    } else {
        val element = getApp(appPage).elements[rowIndex].elements[elementIndex].elements[childIndex]
        element.items = myJson.decodeFromString<MutableList<String>>(it)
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
    // Example: flatElements false, rowIndex 0 and elementIndex 3 with childIndex -1 write
    // pages[pageIndex][0].elements[3].text as given.
    if (!flatElements) {
        if (elementIndex == -1 && childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].text = it
        } else if (childIndex == -1) {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].text = it
        } else {
            getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex].text = it
        }
    } else if (elementIndex == -1 && childIndex == -1) {
        // Flat top level: getApp(appPage).elements[rowIndex].text.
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
    // Each depth returns as soon as its index pattern matches, so only one node's type is
    // compared. Example: a stored type of Button lower-cases to button and is found in
    // commonInputTypes, so the result is true, while the same node tested against justInput gives
    // false.
    if (!flatElements) {
        if (elementIndex == -1 && childIndex == -1) {
            // Locale.ROOT keeps the lower-casing the same whatever the device locale; a
            // default-locale lowercase could map "I" to a dotless i under Turkish rules and miss a
            // match. Entries in list must already be lower-case, and the default empty list makes
            // every check false.
            return getApp(appPage).pages[pageIndex][rowIndex].type.lowercase(Locale.ROOT) in list
        }
        // Child depth: the type of elements[elementIndex] under the page row is tested, not the
        // row's own type, so a button inside a box is offered button fields.
        if (childIndex == -1) {
            return getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].type
                .lowercase(Locale.ROOT) in list
        }
        // Grandchild depth on the page side, reached whenever childIndex is not -1.
        return getApp(appPage).pages[pageIndex][rowIndex].elements[elementIndex].elements[childIndex].type
            .lowercase(Locale.ROOT) in list
    }
    // Flat mode, where pageIndex is ignored and rowIndex picks from the app's element list.
    if (elementIndex == -1 && childIndex == -1) {
        // Flat mode example: rowIndex 0 with both indices -1 tests
        // getApp(appPage).elements[0].type.
        return getApp(appPage).elements[rowIndex].type.lowercase(Locale.ROOT) in list
    }
    if (childIndex == -1) {
        // Flat child depth: elements[rowIndex].elements[elementIndex] supplies the type when
        // childIndex is -1.
        return getApp(appPage).elements[rowIndex].elements[elementIndex].type.lowercase(Locale.ROOT) in list
    }
    // Reached only in flat mode with childIndex not -1, so the grandchild's type decides the
    // result.
    return getApp(appPage).elements[rowIndex].elements[elementIndex].elements[childIndex].type
        .lowercase(Locale.ROOT) in list
}
