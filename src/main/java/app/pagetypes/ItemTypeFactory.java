package app.pagetypes;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import ui.applin.core.AppType;
import ui.applin.core.AppTypeField;
import ui.applin.core.ElementItem;

public abstract class ItemTypeFactory {
   public static final AppType typeItem() {
      // Each call builds new mutable lists and a new AppType, so callers never share state.
      List fields = CollectionsKt__CollectionsKt.mutableListOf(new AppTypeField[]{new AppTypeField("logo", "@logo", "Logo", 0, false, "bi bi-emoji-smile", 24, null), new AppTypeField("text", "@text", "Text", 0, true, "@item 1", 8, null)});
      // The placeholders "$logo" and "$text" match the field names above, so renaming a field
      // means renaming them here.
      List items = CollectionsKt__CollectionsKt.mutableListOf(new ElementItem[]{new ElementItem("Item", 0, 0, 0, 0, 0, null, null, null, null, "$logo", "$text", null, null, null, 0, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, false, false, 0, 0, false, false, false, false, false, null, 0, null, -3074, 1048575, null)});
      return new AppType("Item", "bi bi-list", items, null, fields, null, 40, null);
   }
}
