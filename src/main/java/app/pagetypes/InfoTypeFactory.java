package app.pagetypes;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import ui.applin.core.AppType;
import ui.applin.core.AppTypeField;
import ui.applin.core.ElementItem;

public abstract class InfoTypeFactory {
   public static final AppType typeInfo() {
      // Each call builds new mutable lists and a new AppType, so callers never share state.
      List fields = CollectionsKt__CollectionsKt.mutableListOf(new AppTypeField[]{new AppTypeField("name", "@name", "Text", 0, true, "@name", 8, null), new AppTypeField("value", "@value", "Text", 0, true, "@value", 8, null)});
      // The placeholders "$value" and "$name" match the field names above, so renaming a field
      // means renaming them here.
      List items = CollectionsKt__CollectionsKt.mutableListOf(new ElementItem[]{new ElementItem("Info", 0, 0, 10, 0, 0, null, null, null, null, null, "$value", null, null, null, 0, "$name", null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, false, false, 0, 0, false, false, false, false, false, null, 0, null, -67610, 1048575, null)});
      return new AppType("Info", "bi bi-info-circle", items, null, fields, null, 40, null);
   }
}
