package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Composable
fun tag(
    pageNameIndex: Int = -1,
    item: ElementItem,
    modifier: Modifier,
    onEdit: () -> Unit,
) {
    // Name of the route list to run next ("onClick" / "onLongClick"), empty when idle
    val clickName = remember { mutableStateOf("") }
    // A size of 0 is replaced by 60 and written back into item, so the default stays for later
    // compositions.
    if (item.size == 0) item.size = 60
    // Computed only on first composition, because remember has no keys, so later changes to
    // item.items do not change the shown tags. The list is encoded as a JSON string array before
    // being passed to PageItems.getInfos.
    val tags = remember { PageItems.getInfos(myJson.encodeToString(ListSerializer(String.serializer()), item.items)) }
    // Setting clickName composes RunRoutes, and its callback resets the name to "", which removes
    // it again. Any other value composes nothing.
    when (clickName.value) {
        "onClick" -> RunRoutes(item.onClick, { clickName.value = "" })
        "onLongClick" -> RunRoutes(item.onLongClick, { clickName.value = "" })
    }
    LazyRow {
        items(tags) { tag ->
            val textSize = item.textSize
            val textStyle = item.textStyle.ifEmpty { "normal" }
            val textColor = item.textColor.ifEmpty { "primary" }

            Box(
                modifier
                    .wrapContentSize()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(item.radius.dp)),
            ) {
                // Every tag shares the same item.onClick and item.onLongClick routes, so which tag
                // was tapped is not passed on.
                P(
                    tag,
                    textColor,
                    textSize,
                    textStyle,
                    modifier = modifier
                        .combinedClickable(
                            onClick = {
                                clickName.value = "onClick"
                            },
                            onLongClick = {
                                clickName.value = "onLongClick"
                            },
                        ),
                    pageNameIndex = pageNameIndex,
                )
            }
        }
    }
}

@Composable
fun term(
    pageNameIndex: Int = -1,
    item: ElementItem,
    modifier: Modifier
) {
    // Whether the text below the title is expanded
    val checked = remember { mutableStateOf(false) }
    // A tap anywhere in the column, title included, toggles the text.
    Column(
        modifier
            .fillMaxWidth()
            .clickable { checked.value = !checked.value },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = item.title
        val titleColor = item.titleColor.ifEmpty { "dark" }
        val titleStyle = item.titleStyle
        val titleSize = item.titleSize

        P(title, titleColor, titleSize, titleStyle, modifier = Modifier, pageNameIndex = pageNameIndex)

        if (checked.value) {
            val text = item.text
            val textColor = item.textColor.ifEmpty { "secondary" }
            val textStyle = item.textStyle
            val textSize = item.textSize
            P(text, textColor, textSize, textStyle, modifier = Modifier, pageNameIndex = pageNameIndex)
        }

    }
}

@Composable
fun upload(
    pageNameIndex: Int = -1,
    item: ElementItem,
    modifier: Modifier,
    onEdit: () -> Unit,
) {
    val show = remember { mutableStateOf(false) } // Initially false, so the dialog is hidden
    val uploadResult = remember { mutableStateOf("") }

    // Stores the picked file and caches it under the field's key
    val uploadHandler: (String) -> Unit = remember(item) {
        { filePath ->
            uploadResult.value = filePath
            // The key is "field:" plus item.name, so a later pick overwrites the earlier one for
            // the same field.
            CacheKeys.setKey("field:${item.name}", uploadResult.value)
        }
    }

    // Show dialog only when needed
    if (show.value) {
        UploadDialog(
            { show.value = false },
            uploadHandler
        )
    }

    // Fall back to a default height
    if (item.size == 0) item.size = 60

    // onEdit runs before the dialog opens.
    Button(
        onClick = {
            onEdit()
            show.value = true
        },  // Show dialog on click
        modifier = modifier
            .fillMaxWidth()
            .height(item.size.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = setColor(item.color.ifEmpty { "light" }),
        ),
        shape = RoundedCornerShape(item.radius.dp),
    ) {
        // The icon takes the text colour, with "primary" as the default.
        SetLogo("bi bi-upload:${item.textColor.ifEmpty { "primary" }}", item.textSize)
        Br(8)

        // Show the uploaded file's name once a file was picked
        val buttonText = if (uploadResult.value.isEmpty()) {
            item.text
        } else {
            // Once a path is stored, the label shows the name taken from that path instead of
            // item.text.
            reverseFileNameFromUrl(uploadResult.value)!!
        }

        P(
            buttonText,
            item.textColor.ifEmpty { "primary" },
            item.textSize,
            item.textStyle.ifEmpty { "normal" },
            pageNameIndex = pageNameIndex,
        )
    }
}
