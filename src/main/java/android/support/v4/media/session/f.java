/*
 * Gathers static one-line wrappers around platform APIs so that callers do not reference those
 * APIs directly. Most of them register a named view property with an inspection PropertyMapper and
 * return the id it assigns. Of the rest, one builds a MediaSession with session info, one creates
 * the exception thrown when properties are read before mapping, and one turns off status bar
 * contrast enforcement on a window.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class f {
   /**
    * mapInt registers an int-valued property; an inspection companion later writes that property's
    * value under the returned id, so the id has to be kept from mapping time.
    */
   public static int A(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapInt("autoSizeStepGranularity", publicId);
   }

   public static int B(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("buttonTint", publicId);
   }

   public static int C(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("buttonTintMode", publicId);
   }

   public static int D(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("checkMarkTint", publicId);
   }

   /**
    * mapObject is used for tint lists and tint modes, which are object-valued properties.
    */
   public static int b(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("backgroundTint", publicId);
   }

   /**
    * The IntFunction turns each int value of the property into the enum name shown for it.
    */
   public static int c(PropertyMapper propertyMapper, int publicId, IntFunction intMapping) {
      return propertyMapper.mapIntEnum("autoSizeTextType", publicId, intMapping);
   }

   public static MediaSession d(Context context, String tag, Bundle sessionInfo) {
      return new MediaSession(context, tag, sessionInfo);
   }

   public static InspectionCompanion.UninitializedPropertyMapException g() {
      return new InspectionCompanion.UninitializedPropertyMapException();
   }

   /**
    * Passing false stops the system from adding contrast behind the status bar, so the window's
    * status bar color is drawn as given.
    */
   public static void i(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

   public static int p(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("backgroundTintMode", publicId);
   }

   public static int r(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("checkMarkTintMode", publicId);
   }

   public static int s(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("tint", publicId);
   }

   public static int t(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("tintMode", publicId);
   }

   public static int v(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("drawableTint", publicId);
   }

   public static int x(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapObject("drawableTintMode", publicId);
   }

   public static int y(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapInt("autoSizeMaxTextSize", publicId);
   }

   public static int z(PropertyMapper propertyMapper, int publicId) {
      return propertyMapper.mapInt("autoSizeMinTextSize", publicId);
   }
}
