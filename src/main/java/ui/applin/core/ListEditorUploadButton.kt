/*
 * Lays out an upload button's row: an upload icon, an 8-unit gap and a label.
 */
package ui.applin.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class ListEditorUploadButton(
    private val value: String
) {
    @Composable
    fun invoke(
        scope: RowScope
    ) {
        SetLogo("bi bi-upload:primary", 24)
        Br(8)

        // An empty value shows the localised upload prompt; otherwise it shows the text from
        // reverseFileNameFromUrl, and a null result there throws.
        P(
            if (value.isEmpty())
                str("@upload_photo")
            else
                reverseFileNameFromUrl(
                    value
                )!!,
            "primary"
        )
    }
}
