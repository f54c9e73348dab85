/*
 * Holds one shared zero-length String array; the private constructor blocks instances.
 */
package app.listener;

public class EmptyStrings {
   public static final String[] EMPTY_ARRAY = new String[0];

   private EmptyStrings() {
   }
}
