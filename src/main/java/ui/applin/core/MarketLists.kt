/*
 * Loads the fixed choice lists that editor fields offer, each from a string-array resource of the
 * running activity.
 */
package ui.applin.core

import ui.applin.R

/** The choices of the editors' list fields (res/values/arrays_editor.xml). */
object MarketLists {
    /**
     * Every property below is a getter, so each read loads its array from resources again and
     * follows the current configuration, such as the locale.
     */
    private fun array(id: Int): List<String> = f.ac.resources.getStringArray(id).toList()

    val array_licenses get() = array(R.array.licenses)
    val array_dir get() = array(R.array.dir)
    val array_dir_text get() = array(R.array.dir_text)
    val array_input_type get() = array(R.array.input_type)
    val array_text_style get() = array(R.array.text_style)
    val array_stat get() = array(R.array.stat)
    val array_or get() = array(R.array.or)
    /** The labels of the two answers; array_bool_en holds the values stored. */
    val array_bool get() = array(R.array.bool)
    val array_bool_en get() = array(R.array.bool_en)
}
