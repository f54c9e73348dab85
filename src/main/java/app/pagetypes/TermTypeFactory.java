/*
 * Builds a new "Term" page type with the bi bi-journal icon. It has a Text title field and a
 * TextArea text field.
 */
package app.pagetypes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.applin.core.AppType;
import ui.applin.core.AppTypeField;
import ui.applin.core.ElementItem;

public abstract class TermTypeFactory {
   public static final AppType typeTerm() {
      List fields = CollectionsKt.mutableListOf(new AppTypeField[]{new AppTypeField("title", "@title", "Text", -1, true, "@lorem1"), new AppTypeField("text", "@text", "TextArea", -1, false, "@lorem")});
      ElementItem element = new ElementItem();
      element.setType("Term");
      // The element shows the fields through $text and $title, matching the field names above.
      element.setText("$text");
      element.setTitle("$title");
      List items = CollectionsKt.mutableListOf(element);
      // Each call returns new mutable lists that are not shared with other callers.
      return new AppType("Term", "bi bi-journal", items, "", fields, new ArrayList());
   }
}
