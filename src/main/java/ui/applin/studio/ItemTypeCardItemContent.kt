/*
 * Renders one category of UI.appTypes[x] as a tappable card and runs a small action state machine
 * for it. Tapping the card stores "sel", which shows StudioEditElementInside; each of its
 * callbacks only records an action label, and the matching branch of the when block carries it out
 * on the next composition by editing UI.appTypes[x].categories directly and then calling
 * onRefresh. The pending label is remembered separately for each list item, so every card tracks
 * its own action. Up, down, delete and duplicate finish at once, while add and edit keep
 * StudioAddCate composed until its callback clears the label.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.AppTypeCategory
import ui.applin.core.UI
import ui.applin.core.setColor
import ui.applin.core.str

// Lazy list item for one category of the item type at position x
class ItemTypeCardItemContent(
    private val items: List<Any?>,
    private val x: Int,
    private val onRefresh: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Entries must be AppTypeCategory; any other element makes this cast throw.
        val item = items[index] as AppTypeCategory

        val item_color = "white"

        // An empty string means idle; labels that have no branch fall through to the empty else.
        var current_action by remember { mutableStateOf("") }

        when (current_action) {

            "up" -> {

                // Clearing the label first lets the next recomposition reach else instead of
                // repeating the swap.
                current_action = ""

                // swap with the previous category; out-of-range moves are ignored
                runCatching {
                    val categories = UI.appTypes[x].categories
                    val previous = categories[index - 1]
                    // Both copies are taken before either write, so neither slot is read after it
                    // has been overwritten; for index 2, slots 1 and 2 trade places.
                    val moved = UI.appTypes[x].categories[index].copy()
                    val shifted = previous.copy()
                    UI.appTypes[x].categories[index - 1] = moved
                    UI.appTypes[x].categories[index] = shifted
                }

                onRefresh()

            }

            "add" -> {
                StudioAddCate(x, callback = {

                    current_action = ""

                    onRefresh()

                })
            }

            "del" -> {

                current_action = ""

                // Removes this card's own category by position; the list shrinks, so every later
                // card moves down one index.
                UI.appTypes[x].categories.removeAt(index)

                onRefresh()

            }

            "dup" -> {

                current_action = ""

                val original = UI.appTypes[x].categories[index]

                // The duplicate is appended at the end, not next to the original; "Food" becomes
                // "Food_duplicated", while an empty name stays empty.
                UI.appTypes[x].categories.add(
                    original.copy(
                        name = if (original.name.length > 0) original.name + "_duplicated" else ""
                    )
                )

                onRefresh()

            }

            "sel" -> {

                val onAdd = {
                    current_action = "add"
                }
                val onEdit = {
                    current_action = "edit"
                }
                val onUp = {
                    current_action = "up"
                }
                val onSend = {
                    current_action = "send"
                }
                val onDown = {
                    current_action = "down"
                }
                val onDuplicate = {
                    current_action = "dup"
                }
                // onDismiss clears the label, which hides the menu because no branch then composes
                // it.
                val onDismiss = {
                    current_action = ""
                }
                val onDelete = {
                    current_action = "del"
                }

                StudioEditElementInside(
                    onDismiss,
                    onAdd,
                    onEdit,
                    onSend,
                    onUp,
                    onDown,
                    onDuplicate,
                    onDelete,
                    str("@add_category"),
                    str("@edit_category"),
                    str("@edit_category"),
                    str("@back_to_start"),
                    str("@send_to_end"),
                    str("@duplicate_category"),
                    str("@delete_category"),
                    false
                )

            }

            "down" -> {

                current_action = ""

                // swap with the next category; out-of-range moves are ignored
                runCatching {
                    val current = UI.appTypes[x].categories[index]
                    val categories = UI.appTypes[x].categories
                    // When index is the last position, index + 1 throws here before any write, so
                    // the list stays unchanged.
                    val moved = categories[index + 1].copy()
                    val shifted = current.copy()
                    UI.appTypes[x].categories[index] = moved
                    UI.appTypes[x].categories[index + 1] = shifted
                }

                onRefresh()

            }

            "edit" -> {
                // Unlike the add branch, this call also passes the card's index.
                StudioAddCate(x, index, {

                    current_action = ""

                    onRefresh()

                })
            }

            else -> {}

        }

        val click_act = {

            current_action = "sel"

        }

        scope.run {

            // Fixed 60dp height with a width that wraps the name; the whole card is the tap
            // target.
            Card(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(
                        60.dp
                    )
                    .clickable(
                        onClick = click_act
                    ),
                shape = RoundedCornerShape(
                    16.dp
                ),
                colors = CardDefaults.cardColors(
                    containerColor = setColor(item_color)
                ),
                content = {

                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                8.dp
                            )
                    ) {

                        // Only the category name is shown.
                        Text(
                            text = item.name
                        )

                    }

                }
            )

        }

    }
}
