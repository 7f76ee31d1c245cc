/*
 * Keeps Registrations in insertion order, finds them by their frame, and disposes them by frame.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerRegistry implements Iterable<Registration> {
      public final List<Registration> listeners = new ArrayList<Registration>();

   public final void add(Registration reg) {
      this.listeners.add(reg);
   }

   public final void remove(Registration reg) {
      this.listeners.remove(reg);
   }

     @Nullable
   public final Registration find(AdFrame frame) {
      for (Registration reg : this) {
         // Compares by identity, so only the exact frame object matches, and the first match in
         // insertion order wins.
         if (reg.frame == frame) {
            return reg;
         }
      }
      return null;
   }

   public final boolean disposeAll(AdFrame frame) {
      // Matches are collected first so that disposal does not run while the live list is being
      // iterated.
      List<Registration> matching = new ArrayList<Registration>();
      for (Registration reg : this) {
         if (reg.frame == frame) {
            matching.add(reg);
         }
      }

      if (matching.isEmpty()) {
         return false;
      } else {
         int size = matching.size();
         for (int i = 0; i < size; i++) {
            matching.get(i).disposable.dispose();
         }

         // The disposed registrations stay in listeners and are not removed by this method.
         return true;
      }
   }

   @Override
   public final Iterator<Registration> iterator() {
      return this.listeners.iterator();
   }
}
