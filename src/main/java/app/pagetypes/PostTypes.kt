/*
 * Builds the Post page type: a Photo element whose source and alt text use the $photo and $title
 * placeholders, then a heading and paragraph.
 */
package app.pagetypes

import app.floatbutton.heading
import app.floatbutton.p
import ui.applin.core.AppType
import ui.applin.core.AppTypeField
import ui.applin.core.ElementItem

/**
 * Each call builds fresh mutable child and field lists, so no list is shared between results.
 */
fun typePost(): AppType =

    AppType(

        name = "Post",

        icon = "bi bi-view-list",

        childs = mutableListOf(

            ElementItem(

                tag = "Photo",

                src = "\$photo",

                alt = "\$title",

            ),

            heading("3", "\$title"),

            p("\$text"),

            ),

        fields = mutableListOf(

            AppTypeField("photo", "@photo", "Media", 0, false, "https://media.example/img/20943804.webp"),

            AppTypeField("title", "@title", "Text", 0, true, "@lorem1"),

            AppTypeField("text", "@text", "TextArea", 0, false, "@lorem"),

            ),

    )
