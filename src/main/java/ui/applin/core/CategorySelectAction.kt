/*
 * A no-argument action that selects a category by writing its name into shared MutableState.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal class CategorySelectAction(
    private val category: AppTypeCategory,
    private val c: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        select()
    }

    private fun select() {
        c.value = category.name
    }
}
