/*
 * Keeps event listeners in a copy-on-write list. Iteration walks a snapshot, so listeners can be
 * added or removed during iteration without error.
 */
package app.listener;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventListener;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList implements Serializable, Iterable {
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

   /**
    * Both serialization hooks throw, so serializing or deserializing an instance fails despite the
    * Serializable marker.
    */
   private void readObject(ObjectInputStream stream) {
      throw new UnsupportedOperationException("Serialization is not supported");
   }

   private void writeObject(ObjectOutputStream stream) {
      throw new UnsupportedOperationException("Serialization is not supported");
   }

   /**
    * Duplicates are kept, and removeListener drops only the first equal entry.
    */
   public void addListener(EventListener listener) {
      this.listeners.add(listener);
   }

   public int getListenerCount() {
      return this.listeners.size();
   }

   public boolean isEmpty() {
      return this.getListenerCount() == 0;
   }

   @Override
   public Iterator<EventListener> iterator() {
      return this.listeners.iterator();
   }

   public void removeListener(EventListener listener) {
      this.listeners.remove(listener);
   }
}
