/*
 * Declares a single no-argument, no-result operation, refreshFull, for implementers.
 */
package app.editing;

public interface Refreshable{
   void refreshFull();
}
