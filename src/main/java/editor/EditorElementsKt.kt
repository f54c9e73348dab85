package editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import ui.applin.core.Command
import ui.applin.core.myJson
import unnamed.EditorField
import unnamed.EditorType
import unnamed.getApp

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
          if (elementIndex == -1 && childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].name
          else if (childIndex == -1)
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].name
          else
              getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex].name
      } else {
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
          EditorField("@require", radio, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).require = value.toBoolean() } })
      }

      // Heading and paragraph types only. @center is a Boolean field.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, headElements)) {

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
          EditorField("@center", mCenter, unnamed.EditorType.Boolean, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).center = value.toBoolean() } })
      }

      // Types in shadowElements get @elevation as an Int field.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, shadowElements)) {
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
      EditorField("@url", mUrl, unnamed.EditorType.Link, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).url = value } })
  }

  // @src is shown in both modes for video, photo and icon. The value is stored exactly as the
  // Media editor returns it.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("video", "photo", "icon"))) {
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
      EditorField("@items", mItemsStr, unnamed.EditorType.List, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).items = myJson.decodeFromString(ListSerializer(String.serializer()), value) } })
  }

  // Types that carry a text body. select, tag and slider are left out, while info and item are
  // included.
  val commonTextTypes = listOf("p", "h1", "h2", "h3", "h4", "h5", "h6", "li", "quote", "term", "button", "input", "switch", "checkbox", "radio", "upload", "item", "info")
  // Shown in both modes. The TextArea editor's text is stored as is, with no trimming.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, commonTextTypes)) {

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
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, colorElements2)) {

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
          EditorField("@text_color", mTextColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).textColor = value } })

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
          EditorField("@text_style", mTextStyle, unnamed.EditorType.TextStyle, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).textStyle = value } })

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
          // Writes textSize. Text that is not a number sets it to 0.
          EditorField("@text_size", mTextSize, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).textSize = value.toIntOrNull() ?: 0 } })
      }
  }

  // @hint shows for input in both modes. The hint colour and style below appear only when advance
  // is false.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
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
      EditorField("@hint", mHint, unnamed.EditorType.Text, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hint = value } })
  }

  // Hint colour and style are gated by advance and by the input type together.
  if (!advance) {
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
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
          EditorField("@hint_style", mHintStyle, unnamed.EditorType.TextStyle, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hintStyle = value } })
      }
  }
  // term and info get @title in both modes. Its colour, style and size follow only when advance is
  // false.
  if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, titleAndDesc)) {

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
      EditorField("@title", mTitle, unnamed.EditorType.Text, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).title = value } })
  }

  // This is the start of the fields shown only when advance is false. From here to the end every
  // block also checks its own type list, except @margin and @marginline.
  if (!advance) {
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, titleAndDesc)) {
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
          EditorField("@title_color", titleColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).titleColor = value } })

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
          // Writes titleSize. Text that is not a number sets it to 0.
          EditorField("@title_size", titleSize, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).titleSize = value.toIntOrNull() ?: 0 } })
      }

      // Types that take a single main colour through @color.
      val commonColorChooseTypes = listOf("li", "hr", "code", "quote", "tag", "upload", "button", "box", "row", "column", "progress", "loading")
      // progressColorChooseTypes is a subset of commonColorChooseTypes. loading and progress
      // therefore show both @color and @secondarycolor, and every other colour type shows @color
      // alone.
      val progressColorChooseTypes = listOf("loading", "progress")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, commonColorChooseTypes)) {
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
          EditorField("@color", mColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).color = value } })
      }

      // Only the loading and progress types get a second colour, written to secondaryColor.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, progressColorChooseTypes)) {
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
          EditorField("@secondarycolor", secondaryColor, unnamed.EditorType.Color, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).secondaryColor = value } })
      }

      // Only the container types box, row and column take a @cover image, picked with the Media
      // editor.
      val typesCover = listOf("box", "row", "column")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesCover)) {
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
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listIcons)) {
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
          EditorField("@alt", mAlt, unnamed.EditorType.Text, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).alt = value } })
      }

      // Types that get @size. It covers most types, including hr, br and progress, and leaves out
      // the heading types.
      val typesTextSize = listOf("p", "li", "hr", "br", "photo", "code", "quote", "button", "input", "select", "upload", "tag", "web", "video", "box", "column", "row", "icon", "logo", "item", "listing", "page", "slider", "progress", "loading")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesTextSize)) {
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

      // Types that get @radius. Text that is not a number stores 0.
      val typesRadius = listOf("photo", "code", "quote", "tag", "upload", "button", "web", "video", "box", "column", "row", "icon", "listing", "page")
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesRadius)) {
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
          EditorField("@radius", mRadius, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).radius = value.toIntOrNull() ?: 0 } })
      }


      // @margin and @marginline have no type check, so every selected type shows them whenever
      // advance is false. Non-numeric text is stored as 0.
      val margin = if (!fromElements) {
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
      EditorField("@margin", margin, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).margin = value.toIntOrNull() ?: 0 } })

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
      EditorField("@marginline", marginLine, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).marginLine = value.toIntOrNull() ?: 0 } })

      // Only box has a column count. Text that is not a number stores 0.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("box"))) {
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
          EditorField("@columns", mColumns, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).columns = value.toIntOrNull() ?: 0 } })
      }


      val typesForMaxValue = listOf("input", "progress", "loading", "listing")
      // The @len field and the @progress/@indeterminate fields sit inside this check. Their types
      // (input, loading, progress) must stay in typesForMaxValue, or those fields disappear along
      // with @max.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, typesForMaxValue)) {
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
          // Writes max. Non-numeric or empty text stores 0.
          EditorField("@max", mMax, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).max = value.toIntOrNull() ?: 0 } })

          // Only input gets a length limit. Text that is not a number stores len as 0.
          if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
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
              EditorField("@len", mLen, unnamed.EditorType.Int, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).len = value.toIntOrNull() ?: 0 } })
          }

          // loading and progress get a current value and an indeterminate flag on top of @max. For
          // example max 100 and progress 40 are kept as two separate Ints, and nothing here checks
          // that progress stays at or below max.
          if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("loading", "progress"))) {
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
          EditorField("@onclick", mOnClickStr, unnamed.EditorType.Route, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value) } })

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
          val mOnLongClickStr = myJson.encodeToString(ListSerializer(Command.serializer()), mOnLongClick)
          // Same round trip as @onclick. Undecodable text throws, and onLongClick keeps its old
          // list.
          EditorField("@onlongclick", mOnLongClickStr, unnamed.EditorType.Route, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value) } })

      }

      // Web-only behaviour fields. The two hide lists are plain strings, while @routes holds
      // Command objects.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("web"))) {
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
          EditorField("@hidebyname", mHideByNameStr, unnamed.EditorType.List, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hideByName = myJson.decodeFromString(ListSerializer(String.serializer()), value) } })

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
          EditorField("@hidebyid", mHideByIDStr, unnamed.EditorType.List, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).hideByID = myJson.decodeFromString(ListSerializer(String.serializer()), value) } })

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
          // routes uses the Command serializer, unlike the string lists just above. The WebRoute
          // editor therefore has to return Command JSON, and a plain array of strings will not
          // decode here.
          EditorField("@routes", mRoutesStr, unnamed.EditorType.WebRoute, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).routes = myJson.decodeFromString(ListSerializer(Command.serializer()), value) } })

      }

      // Only input has @input_type. The InputType editor's value is stored as a plain string.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("input"))) {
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
          EditorField("@input_type", mInputType, unnamed.EditorType.InputType, remember(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex) { { value: String -> selectedElement(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex).inputType = value } })
      }

      // Video playback flags. Both are Boolean fields where only "true" sets them.
      if (typeCheck(fromElements, elementIndex, childIndex, appIndex, pageIndex, itemIndex, listOf("video"))) {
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
            getApp(appIndex).pages[pageIndex][itemIndex]
        else if (childIndex == -1)
            getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex]
        else
            getApp(appIndex).pages[pageIndex][itemIndex].elements[elementIndex].elements[childIndex]
    } else {
        // When fromElements is true the path starts at the app's elements list rather than at a
        // page, so pageIndex is never read on this side. itemIndex then counts into
        // getApp(appIndex).elements.
        if (elementIndex == -1 && childIndex == -1)
            getApp(appIndex).elements[itemIndex]
        else if (childIndex == -1)
            getApp(appIndex).elements[itemIndex].elements[elementIndex]
        else
            getApp(appIndex).elements[itemIndex].elements[elementIndex].elements[childIndex]
    }
