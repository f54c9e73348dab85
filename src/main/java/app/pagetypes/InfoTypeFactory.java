/*
 * Builds a new "Info" page type with the bi bi-info-circle icon. It has two Text fields, name and
 * value, and one Info element.
 */
package app.pagetypes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.applin.core.AppType;
import ui.applin.core.AppTypeField;
import ui.applin.core.ElementItem;

public abstract class InfoTypeFactory {
   public static final AppType typeInfo() {
      List fields = CollectionsKt.mutableListOf(new AppTypeField[]{new AppTypeField("name", "@name", "Text", -1, true, "@name"), new AppTypeField("value", "@value", "Text", -1, true, "@value")});
      ElementItem element = new ElementItem();
      element.setType("Info");
      element.setMargin(10);
      element.setMarginLine(0);
      // The element's $value and $name strings match the two field names declared above.
      element.setText("$value");
      element.setTitle("$name");
      List items = CollectionsKt.mutableListOf(element);
      // Each call creates new lists, so a caller may change the result without affecting later
      // calls.
      return new AppType("Info", "bi bi-info-circle", items, "", fields, new ArrayList());
   }
}
