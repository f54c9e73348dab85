/*
 * Builds a display-only element picker: an outlined text field showing the "@item" string with a
 * dropdown arrow, anchored above a dropdown menu that stays closed and has no entries.
 * menuBoxLambda draws the field and the menu, and hands them the other two lambdas. The lambdas
 * are stored once as object fields, so each recomposition passes the same instances instead of new
 * ones.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.applin.core.fontFamily
import ui.applin.core.str

// Cached composable lambdas for the element picker dropdown.
@OptIn(ExperimentalMaterial3Api::class)
object ElementComposables {
    internal val trailingIconLambda: @Composable () -> Unit = { trailingIconContent() }
    /**
     * The receiver is ExposedDropdownMenuBoxScope, which supplies menuAnchor and
     * ExposedDropdownMenu, so this lambda can only be the content of an ExposedDropdownMenuBox.
     */
    internal val menuBoxLambda: @Composable ExposedDropdownMenuBoxScope.() -> Unit = { menuBoxContent() }
    internal val dropdownMenuLambda: @Composable ColumnScope.() -> Unit = { dropdownMenuContent() }

    /**
     * Passing false draws the arrow in its collapsed direction, which matches the menu below that
     * never opens.
     */
    @Composable
    private fun trailingIconContent() { ExposedDropdownMenuDefaults.TrailingIcon(false) }
    @Composable
    private fun ColumnScope.dropdownMenuContent() {}
    @Composable
    private fun ExposedDropdownMenuBoxScope.menuBoxContent() {
        // The field is disabled and its onValueChange ignores input, so it only shows the label
        // text. menuAnchor ties the menu's position to this field.
        OutlinedTextField(
            value = str("@item"),
            onValueChange = {},
            modifier = Modifier.menuAnchor().fillMaxWidth(),
            enabled = false,
            readOnly = true,
            textStyle = TextStyle(fontSize = 12.sp, fontFamily = fontFamily()),
            shape = RoundedCornerShape(12.dp),
            trailingIcon = trailingIconLambda,
        )
        // Because expanded is fixed at false and dismissal does nothing, the empty menu content is
        // never shown.
        ExposedDropdownMenu(
            expanded = false,
            onDismissRequest = {},
            content = dropdownMenuLambda,
        )
    }
}
