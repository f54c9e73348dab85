package app.pagetypes;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import ui.applin.core.AppType;
import ui.applin.core.AppTypeField;
import ui.applin.core.ElementItem;

public abstract class TermTypeFactory {
   public static final AppType typeTerm() {
      // Each call builds new mutable lists and a new AppType, so callers never share state.
      List fields = CollectionsKt__CollectionsKt.mutableListOf(new AppTypeField[]{new AppTypeField("title", "@title", "Text", 0, true, "@lorem1", 8, null), new AppTypeField("text", "@text", "TextArea", 0, false, "@lorem", 24, null)});
      // The placeholders "$text" and "$title" match the field names above, so renaming a field
      // means renaming them here.
      List items = CollectionsKt__CollectionsKt.mutableListOf(new ElementItem[]{new ElementItem("Term", 0, 0, 0, 0, 0, null, null, null, null, null, "$text", null, null, null, 0, "$title", null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, false, false, 0, 0, false, false, false, false, false, null, 0, null, -67586, 1048575, null)});
      return new AppType("Term", "bi bi-journal", items, null, fields, null, 40, null);
   }
}
