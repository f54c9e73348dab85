/*
 * Builds the Note page type: a level-3 heading and a paragraph whose literal $title and $text
 * placeholders match its two field names.
 */
package app.pagetypes

import app.floatbutton.heading
import app.floatbutton.p
import ui.applin.core.AppType
import ui.applin.core.AppTypeField

fun typeNote(): AppType = AppType(

    name = "Note",

    icon = "bi bi-sticky",

    childs = mutableListOf(

        heading("3", "\$title"),

        p("\$text"),

        ),

    fields = mutableListOf(

        AppTypeField("title", "@title", "Text", 0, true, "@lorem1"),

        AppTypeField("text", "@text", "TextArea", 0, false, "@lorem"),

        )

)
