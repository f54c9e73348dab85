package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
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
 * Serves as the composable body of a bottom dialog; op2 picks which section is expanded and op is
 * passed to every action callback.
 */
class ElementsBottomDialogContent(private val x: Int, private val y: Int, private val op2: MutableState<String>, private val op: MutableState<String>) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(bottomDialog: BoxScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Page editor
            Item(
                icon = "",
                label = str("@page_edit"),
                doClick = remember { pageEditClick(op2 = op2) }
            )
            // Reading op2.value here subscribes this composition, so switching it between "opage"
            // and "oel" expands one section and collapses the other.
            if (op2.value == "opage") {
                // Callbacks using x or y are remembered with those keys, so a new x or y yields a
                // new callback; unkeyed ones are built once and reused across recompositions.
                Item(
                    icon = "bi bi-plus-circle",
                    label = str("@add_float_button"),
                    doClick = remember(x) { addFloatButtonClick(x = x, op = op) }
                )
                Item(
                    icon = "bi bi-patch-plus",
                    label = str("@add_nav_button"),
                    doClick = remember { addNavButtonClick(op = op) }
                )
                // Page-break actions appear only for page types "EBook" and "Wizard"; the
                // comparison is case-sensitive.
                if (GeneralUtils.getAppPage(x = x).type == "EBook" || GeneralUtils.getAppPage(x = x).type == "Wizard") {
                    Item(
                        icon = "bi bi-file-break",
                        label = str("@break_page"),
                        doClick = remember(x) { breakPageClick(x = x, op = op) }
                    )
                    // The removal entry is shown only when y is 2 or more.
                    if (y > 1) {
                        Item(
                            icon = "bi bi-file_minus:red",
                            label = str("@break_page"),
                            doClick = remember(x, y) { removePageClick(x = x, y = y, op = op) }
                        )
                    }
                }
            }
            // Element editor
            Item(
                icon = "",
                label = str("@element_editor"),
                doClick = remember { elementEditorClick(op2 = op2) }
            )
            // Element actions show only while op2 holds exactly "oel"; any other value, including
            // empty, hides them.
            if (op2.value == "oel") {
                Item(
                    icon = "bi bi-plus-lg",
                    label = str("@add_element"),
                    doClick = remember { addElementClick(op = op) }
                )
                Item(
                    icon = "bi bi-pen",
                    label = str("@edit_element"),
                    doClick = remember { editElementClick(op = op) }
                )
                Item(
                    icon = "bi bi-text-center",
                    label = str("@edit_element_fast"),
                    doClick = remember { editElementFastClick(op = op) }
                )
                Item(
                    icon = "bi bi-chevron-up",
                    label = str("@up_element"),
                    doClick = remember { upElementClick(op = op) }
                )
                Item(
                    icon = "bi bi-chevron-down",
                    label = str("@down_element"),
                    doClick = remember { downElementClick(op = op) }
                )
                Item(
                    icon = "bi bi-clipboard",
                    label = str("@duplicate_element"),
                    doClick = remember { duplicateElementClick(op = op) }
                )
                Item(
                    icon = "bi bi-archive:red",
                    label = str("@delete_element"),
                    doClick = remember { deleteElementClick(op = op) }
                )
            }
        }
    }
}
