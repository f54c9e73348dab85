@file:JvmName("ComposeElementsKt")

package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.util.Locale

// Input editor for one element: opens the dialog that matches the selected input type and keeps the
// value, icon and type state in sync.
@Composable
fun input(colorIndex: Int, ele: ElementItem, modifier: Modifier) {
    // A size of zero is treated as unset and replaced with 60, and this writes back into the
    // element itself.
    if (ele.size == 0) {
        ele.size = 60
    }

    // hold primary state value
    val currentValue = remember { mutableStateOf(ele.text) }
    // An empty string means no icon has been chosen yet.
    val currentIconStyle = remember { mutableStateOf("") }
    // An empty string means no editor dialog is open. Every close callback resets it to "", and
    // that removes the dialog on the next recomposition.
    val currentInputType = remember { mutableStateOf("") }
    // The dialog is chosen from the state set by onInputTypeClick, which comes from ele.type,
    // while the keyboard and icon below come from ele.inputType.
    when (currentInputType.currentType()) {
        "gallery" -> {
            // Gallery and list values are kept as a JSON array string, so the stored text is
            // decoded into a list before the editor opens.
            ListEditorDialog(onClick = { currentInputType.closeGalleryEditor() }, onListOutput = { currentValue.saveGalleryItems(it) }, content = currentValue.currentValue().convertJsonArrayToList(), asImages = true)
        }

        "info" -> {
            InfoEditorDialog(onClick = { currentInputType.closeInfoEditor() }, onDataOutput = { currentValue.saveInfoItems(it) }, content = currentValue.currentValue())
        }

        "list" -> {
            ListEditorDialog(onClick = { currentInputType.closeListEditor() }, onListOutput = { currentValue.saveListItems(it) }, content = currentValue.currentValue().convertJsonArrayToList())
        }

        "logo" -> {
            LogoPickerDialog(onClick = { currentInputType.closeLogoPicker() }, onValueSelect = { currentValue.saveSelectedLogo(it) })
        }

        "color" -> {
            ColorPickerDialog(onClick = { currentInputType.closeColorPicker() }, onColorSelect = { currentValue.saveSelectedColor(it) })
        }

        "media" -> {
            UploadDialog(onClick = { currentInputType.closeUploadDialog() }, onValueSelect = { currentValue.saveUploadedMedia(it) })
        }
    }


    // This is true for every input type except "textarea", so only textarea fields can span
    // several lines.
    val isTextArea = ele.inputType.lowercase(Locale.ROOT) != "textarea"
    // Lowercasing with Locale.ROOT keeps the matching the same on every device locale.
    val options = when (ele.inputType.lowercase(Locale.ROOT)) {
        "password" -> {
            KeyboardOptions(keyboardType = KeyboardType.Password)
        }

        "number-password" -> {
            KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        }

        "email" -> {
            KeyboardOptions(keyboardType = KeyboardType.Email)
        }

        "number", "number-signed", "postal" -> {
            KeyboardOptions(keyboardType = KeyboardType.Number)
        }

        "phone" -> {
            KeyboardOptions(keyboardType = KeyboardType.Phone)
        }

        "url" -> {
            KeyboardOptions(keyboardType = KeyboardType.Uri)
        }

        else -> {
            KeyboardOptions(keyboardType = KeyboardType.Text)
        }
    }
    // The icon is worked out again on every recomposition, so the logo and color icons follow the
    // latest picked value.
    when (ele.inputType.lowercase(Locale.ROOT)) {
        "media" -> {
            currentIconStyle.setCurrentIcon("bi bi-image")
        }

        "gallery" -> {
            currentIconStyle.setCurrentIcon("bi bi-images")

        }

        "logo" -> {
            currentIconStyle.setCurrentIcon(
                if (currentValue.currentValue().validateLogo())
                    currentValue.currentValue() else {
                    "bi bi-emoji-smile"
                }
            )

        }

        "color" -> {
            // The color is added after a colon, for example "bi bi-square-fill:#ff0000". If the
            // value is not a valid color, "gone" is used instead.
            currentIconStyle.setCurrentIcon(
                "bi bi-square-fill:${
                    if (currentValue.currentValue().validateColor())
                        currentValue.currentValue() else {
                        "gone"
                    }

                }"
            )

        }

        "link" -> {
            currentIconStyle.setCurrentIcon("bi bi-link")
        }

        "info" -> {
            currentIconStyle.setCurrentIcon("bi bi-list-ul")
        }

        "list" -> {
            currentIconStyle.setCurrentIcon("bi bi-list")
        }
    }




    /**
     * let's render the ui component
     */
    if (ele.inputType.lowercase(Locale.ROOT).contains("password")) {

        // Any type that contains "password" takes this branch, which has no click handler and no
        // icon, so it never opens a dialog.
        InputPassword(
            content = currentValue.currentValue(),
            onValueChange = { currentValue.onInputChanged(ele, it) },
            singleLine = isTextArea,
            enabled = ele.enable,
            label = ele.max,
            round = ele.radius,

            borderColor = if (ele.color.isEmpty()) "primary" else ele.color,
            focusedTextColor = ele.hintColor,
            unfocusedBorderColor = if (ele.color.isEmpty()) "primary" else ele.color,
            containerColor = if (ele.textColor.isEmpty()) getTextColor(colorIndex) else ele.textColor,
            cursorColor = ele.hintColor,
            focusedBorderColor = ele.hintColor,
            disabledLabelColor = ele.hintColor,
            hint = ele.hint,
            keyboardOptions = options,
            modifier = modifier.fillMaxWidth()
        )

    } else {
        Row(
            modifier = Modifier.clickable { currentInputType.onInputTypeClick(ele) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Input(
                content = currentValue.currentValue(),
                onValueChange = { currentValue.onInputChanged(ele, it) },
                singleLine = isTextArea,
                enabled = ele.enable,
                label = ele.max,
                round = ele.radius,
                unfocusedBorderColor = ele.hintColor,
                borderColor = if (ele.color.isEmpty()) "primary" else ele.color,
                focusedTextColor = ele.hintColor,
                containerColor = if (ele.textColor.isEmpty()) getTextColor(colorIndex) else ele.textColor,
                cursorColor = ele.hintColor,
                focusedBorderColor = if (ele.color.isEmpty()) "primary" else ele.color,
                disabledLabelColor = ele.hintColor,
                hint = ele.hint,
                keyboardOptions = options,
                icon = currentIconStyle.currentIcon(),
                modifier = modifier.fillMaxWidth()
            )
        }
    }

}

private fun MutableState<String>.currentValue(): String = value

private fun MutableState<String>.setCurrentValue(s: String) {
    value = s
}

private fun MutableState<String>.saveUploadedMedia(selectedItem: String) {
    setCurrentValue(selectedItem)
}

private fun MutableState<String>.closeUploadDialog() {
    setCurrentType("")
}

private fun MutableState<String>.saveSelectedColor(selectedItem: String) {
    setCurrentValue(selectedItem)
}

private fun MutableState<String>.closeColorPicker() {
    setCurrentType("")
}

private fun MutableState<String>.saveSelectedLogo(selectedItem: String) {
    setCurrentValue(selectedItem)
}

private fun MutableState<String>.closeLogoPicker() {
    setCurrentType("")
}

private fun MutableState<String>.saveListItems(selectedItems: List<String>) {

    // For example, ["a","b"] is stored as the text ["a","b"]. Dialog results only go through
    // setCurrentValue, so they skip the cache keys that onInputChanged writes.
    setCurrentValue(
        myJson.encodeToString(
            ListSerializer(String.serializer()),
            selectedItems
        )
    )

}

private fun MutableState<String>.closeListEditor() {
    setCurrentType("")
}

private fun MutableState<String>.saveGalleryItems(selectedItems: List<String>) {
    setCurrentValue(
        myJson.encodeToString(
            ListSerializer(String.serializer()),
            selectedItems
        )
    )

}

private fun MutableState<String>.closeInfoEditor() {
    setCurrentType("")
}

private fun MutableState<String>.saveInfoItems(selectedItems: List<InfoItem>) {
    setCurrentValue(
        myJson.encodeToString(
            ListSerializer(InfoItem.serializer()),
            selectedItems
        )
    )
}

private fun MutableState<String>.closeGalleryEditor() {
    setCurrentType("")
}

private fun MutableState<String>.onInputChanged(
    ele: ElementItem,
    content: String,
) {

    setCurrentValue(content)



    // The keys are built from ele.name, so two elements with the same name overwrite each other's
    // entries.
    CacheKeys.setKey("field:${ele.name}", content)
    CacheKeys.setKey("input-type:${ele.name}", ele.inputType)
    // If the hint is empty, the element name is used as its readable label.
    CacheKeys.setKey("hint:${ele.name}", ele.hint.ifEmpty {
        ele.name
    })
    // The require key is set to "1" only when the content is not empty. This function never
    // removes it.
    if (ele.require) {
        if (content.isNotEmpty()) {
            CacheKeys.setKey("require:${ele.name}", "1")
        }

    }

}

private fun MutableState<String>.onInputTypeClick(
    ele: ElementItem
) {

    // The type is lowercased so it matches the lowercase dialog names in input().
    setCurrentType(ele.type.lowercase(Locale.ROOT))

}
