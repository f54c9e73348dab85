/*
 * Holds static wrappers around platform text and window APIs. They set fallback line spacing on a
 * StaticLayout builder and create text classification context, selection and classification
 * request builders over a range of characters. They also set a window's display cutout mode; three
 * of the methods have empty bodies.
 */
package android.support.v4.media.session;

import android.text.StaticLayout;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class h {
   public static void r(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
      builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
   }

   public static TextClassificationContext.Builder h(String packageName, String widgetType) {
      return new TextClassificationContext.Builder(packageName, widgetType);
   }

   /**
    * startIndex and endIndex bound the part of text the request is about, with the end exclusive.
    */
   public static TextSelection.Request.Builder l(CharSequence text, int startIndex, int endIndex) {
      return new TextSelection.Request.Builder(text, startIndex, endIndex);
   }

   public static TextClassification.Request.Builder e(CharSequence text, int startIndex, int endIndex) {
      return new TextClassification.Request.Builder(text, startIndex, endIndex);
   }

   public static void A() {
   }

   public static void D() {
   }

   public static void p() {
   }

   public static void C(WindowManager.LayoutParams attrs) {
      // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
      attrs.layoutInDisplayCutoutMode = 3;
   }

   public static void v(WindowManager.LayoutParams attrs) {
      // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      attrs.layoutInDisplayCutoutMode = 1;
   }
}
