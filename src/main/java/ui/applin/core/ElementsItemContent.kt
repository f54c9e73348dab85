/*
 * Draws one element row of a lazy list and carries out the action the row has requested, such as
 * moving, deleting, duplicating, editing or adding an element. Each change is written to
 * UI.appPages[x]. EBook and Wizard pages change pages[y], and all other pages change elements.
 * After that, updatePage is called. The action string is a remembered state passed to
 * elementBoxContent and ElementsBottomDialogContent, which set it. Dialog actions stay set while
 * their dialog is open.
 */
package ui.applin.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import editor.EditorElements
import ui.applin.studio.StudioAddElementDialog

class ElementsItemContent(
    private val items: List<ElementItem>,
    val x:Int,
    val y:Int, // for ebook pages and wizard
    private val listState: MutableState<List<ElementItem>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The row is drawn from items, but every change goes to UI.appPages, so the index must
        // match in both.
        val item = items[index]

        // An empty string means no pending action; remember keeps the request across
        // recompositions of this row.
        val action = remember { mutableStateOf("") }
        // Starts as "oel" and is handed to the bottom dialog content, which can change it.
        val oel = remember { mutableStateOf("oel") }
        when(action.value){
            "up"->{
                // Clearing the action before the change means the next recomposition matches no
                // branch, so the swap runs only once per request.
                action.value = ""
                if (UI.appPages[x].type == "EBook" || UI.appPages[x].type == "Wizard"){
                    // swap with the previous element; an out-of-range index is ignored
                    runCatching {
                        // At index 0, index-1 is -1, the read throws, runCatching swallows it and
                        // nothing moves.
                        val copy0 = UI.appPages[x].pages[y][index-1]
                        val copy1 = UI.appPages[x].pages[y][index]
                        UI.appPages[x].pages[y][index-1] = copy1.copy()
                        UI.appPages[x].pages[y][index] = copy0.copy()
                    }
                }
                else{
                    runCatching {
                        val copy0 = UI.appPages[x].elements[index-1]
                        val copy1 = UI.appPages[x].elements[index]
                        UI.appPages[x].elements[index-1] = copy1.copy()
                        UI.appPages[x].elements[index] = copy0.copy()
                    }
                }
                // Runs even when the swap was skipped.
                updatePage()
            }
            "down"->{
                action.value = ""
                if (UI.appPages[x].type == "EBook" || UI.appPages[x].type == "Wizard"){
                    // swap with the next element; an out-of-range index is ignored
                    runCatching {
                        val copy0 = UI.appPages[x].pages[y][index]
                        // On the last row, index+1 is past the end, so this throws and the order
                        // stays as it is.
                        val copy1 = UI.appPages[x].pages[y][index+1]
                        UI.appPages[x].pages[y][index] = copy1.copy()
                        UI.appPages[x].pages[y][index+1] = copy0.copy()
                    }
                }
                else{
                    runCatching {
                        val copy0 = UI.appPages[x].elements[index]
                        val copy1 = UI.appPages[x].elements[index+1]
                        UI.appPages[x].elements[index] = copy1.copy()
                        UI.appPages[x].elements[index+1] = copy0.copy()
                    }
                }
                updatePage()
            }
            "del"->{
                action.value = ""
                if (UI.appPages[x].type == "EBook" || UI.appPages[x].type == "Wizard") {
                    // Not wrapped in runCatching, so index must be in range here.
                    UI.appPages[x].pages[y].removeAt(index)
                }
                else{
                    UI.appPages[x].elements.removeAt(index)
                }
                updatePage()
            }
            "eedit"->{
                if (UI.appPages[x].type == "EBook" || UI.appPages[x].type == "Wizard") {
                    // The action is not cleared in this branch, so the editor stays shown until
                    // its onDismiss runs.
                    EditorElements(x,index, advance = false,y, fromElements=false, onDismiss = ClearOpLaunchUpdate(action))
                }
                else{
                    EditorElements(x,index, onDismiss = ClearOpLaunchUpdate(action))
                }
            }
            "ehot"->{
                if (UI.appPages[x].type == "EBook" || UI.appPages[x].type == "Wizard") {
                    // Same as eedit but with advance set to true.
                    EditorElements(x,index, advance = true,y, fromElements=false, onDismiss = ClearOpLaunchUpdate(action))
                }
                else{
                    EditorElements(x,index, advance = true, onDismiss = ClearOpLaunchUpdate(action))
                }
            }
            "dup"->{
                action.value = ""
                if (UI.appPages[x].type == "EBook" || UI.appPages[x].type == "Wizard") {
                    // The copy is appended at the end, not after the original. Duplicating index 1
                    // of four elements puts the copy at index 4.
                    UI.appPages[x].pages[y].add( UI.appPages[x].pages[y][index].copy())
                }
                else{
                    UI.appPages[x].elements.add(UI.appPages[x].elements[index].copy())
                }
                updatePage()
            }
            "eadd"->{
                // Dismissing only clears the action, while choosing an element appends it to the
                // end of the list.
                StudioAddElementDialog(x, { action.value = "" }){ element ->
                    if (UI.appPages[x].type == "EBook" || UI.appPages[x].type == "Wizard") {
                        UI.appPages[x].pages[y].add(element)
                    }
                    else{
                        UI.appPages[x].elements.add(element)
                    }
                    updatePage()
                }
            }
            "edit"->{
                // The content receives action, so an entry in the sheet can switch this row to
                // another action.
                BottomDialog({ action.value = "" }){
                    ElementsBottomDialogContent(x, y, oel, action)(this)
                }
            }
        }

        // The action state goes into the box content, which is where the row's controls set the
        // next action.
        ElementBox(x,item.center, item.dir,
            content =elementBoxContent(item, x, action, y, listState)
        )
    }
}
