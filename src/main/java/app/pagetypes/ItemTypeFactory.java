/*
 * Builds a new "Item" page type with the bi bi-list icon. It has a Logo field and a Text field,
 * shown by one Item element.
 */
package app.pagetypes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.applin.core.AppType;
import ui.applin.core.AppTypeField;
import ui.applin.core.ElementItem;

public abstract class ItemTypeFactory {
   public static final AppType typeItem() {
      // The logo field passes false and the string bi bi-emoji-smile, where text passes true and
      // an @ string.
      List fields = CollectionsKt.mutableListOf(new AppTypeField[]{new AppTypeField("logo", "@logo", "Logo", -1, false, "bi bi-emoji-smile"), new AppTypeField("text", "@text", "Text", -1, true, "@item 1")});
      ElementItem element = new ElementItem();
      element.setType("Item");
      element.setLogo("$logo");
      element.setText("$text");
      List items = CollectionsKt.mutableListOf(element);
      // Each call creates fresh mutable lists.
      return new AppType("Item", "bi bi-list", items, "", fields, new ArrayList());
   }
}
