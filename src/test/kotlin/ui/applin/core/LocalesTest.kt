/*
 * Checks the shape of the global locale table: a map from language code to a key-to-text map, with
 * English as its first key and an empty table for a language that has no entries.
 */
package ui.applin.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalesTest {
    @Test
    fun tablesAreKeyedByLanguageWithEnglishFirst() {
        assertEquals("en", locale.keys.first())
        assertEquals("New Project", locale["en"]!!["new_project"])
        assertEquals("Neues Projekt", locale["de"]!!["new_project"])
        assertEquals("Nouveau projet", locale["fr"]!!["new_project"])
        assertEquals("Yeni Proje", locale["tr"]!!["new_project"])
        // A repeated key keeps the later text.
        assertEquals("搜索", locale["zh"]!!["search"])
        // Languages without a table have no entries of their own.
        assertTrue(locale["fa"]!!.isEmpty())
    }
}
