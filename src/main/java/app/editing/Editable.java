/*
 * Accepts edit requests; the no-argument edit default does nothing.
 */
package app.editing;

import requests.EditRequest;

public interface Editable{
   void editInternal(EditRequest request);
   default void edit(){
   }
}
