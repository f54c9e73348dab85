/*
 * Renders a bottom-dialog menu with two collapsible sections of Item rows, one for page editing
 * and one for element editing. The op2 state records which section is open, and each section needs
 * a different exact value, so at most one is expanded at a time. Each row's click handler is an
 * action object built from op, or from x and y for page rows, and kept across recompositions with
 * remember.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.GeneralUtils

/**
 * x and y decide which page rows appear, op2 controls which section is visible, and op is passed
 * to the action of every row inside a section.
 */
class ElementsBottomDialogContent(private val x: Int, private val y: Int, private val op2: MutableState<String>, private val op: MutableState<String>) {
    @Composable
    operator fun invoke(bottomDialog: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Page editor
            Item(
                iconName = "",
                label = str("@page_edit"),
                onClick = remember { ToggleOpageAction(op2) }
            )
            // Page rows appear only while op2 holds exactly "opage"; any other value hides them.
            if (op2.value == "opage") {
                // Keyed on x, so a new AddFloatButtonAction is built when x changes; the keyless
                // remember calls reuse their first instance.
                Item(
                    iconName = "bi bi-plus-circle",
                    label = str("@add_float_button"),
                    onClick = remember(x) { AddFloatButtonAction(x, op) }
                )
                Item(
                    iconName = "bi bi-patch-plus",
                    label = str("@add_nav_button"),
                    onClick = remember { AddNavButtonAction(op) }
                )
                // Break-page rows exist only when the page that GeneralUtils.getAppPage returns
                // for x has type "EBook" or "Wizard".
                if (GeneralUtils.getAppPage(x = x).type == "EBook" || GeneralUtils.getAppPage(x = x).type == "Wizard") {
                    Item(
                        iconName = "bi bi-file-break",
                        label = str("@break_page"),
                        onClick = remember(x) { BreakPageAction(x, op) }
                    )
                    // The removal row needs y above 1: y = 1 hides it and y = 2 shows it.
                    if (y > 1) {
                        Item(
                            iconName = "bi bi-file_minus:red",
                            label = str("@break_page"),
                            onClick = remember(x, y) { RemovePageAction(x, y, op) }
                        )
                    }
                }
            }
            // Element editor
            Item(
                iconName = "",
                label = str("@element_editor"),
                onClick = remember { { op2.value = if (op2.value == "oel") "" else "oel" } }
            )
            // The toggle above sets op2 to "oel" from any other value, which also closes the page
            // section if it was "opage", and clears op2 when it is already "oel".
            if (op2.value == "oel") {
                Item(
                    iconName = "bi bi-plus-lg",
                    label = str("@add_element"),
                    onClick = remember { EaddAction(op) }
                )
                Item(
                    iconName = "bi bi-pen",
                    label = str("@edit_element"),
                    onClick = remember { EeditAction(op) }
                )
                Item(
                    iconName = "bi bi-text-center",
                    label = str("@edit_element_fast"),
                    onClick = remember { EhotAction(op) }
                )
                Item(
                    iconName = "bi bi-chevron-up",
                    label = str("@up_element"),
                    onClick = remember { UpAction(op) }
                )
                Item(
                    iconName = "bi bi-chevron-down",
                    label = str("@down_element"),
                    onClick = remember { DownAction(op) }
                )
                Item(
                    iconName = "bi bi-clipboard",
                    label = str("@duplicate_element"),
                    onClick = remember { DupAction(op) }
                )
                Item(
                    iconName = "bi bi-archive:red",
                    label = str("@delete_element"),
                    onClick = remember { DelAction(op) }
                )
            }
        }
    }
}
