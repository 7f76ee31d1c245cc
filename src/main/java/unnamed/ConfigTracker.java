/*
 * Keeps the last FormatValues seen and runs each registered Action whose watched keys changed. The
 * listeners map pairs an Action with its list of keys. notifyChanged narrows both the new values
 * and the stored state to those keys through filterKeys, runs the action when the two differ, and
 * then stores the new values as state.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ConfigTracker {
   public final Map listeners;
   public FormatValues state;

   public ConfigTracker(AudioController controller, int version, byte[] data) {
      Objects.requireNonNull(controller);
      this.listeners = new HashMap();
      this.state = FormatValues.EMPTY;
   }

   /**
    * Removes every key not in keys; for example, values with keys a, b and c filtered by [a] keep
    * only a.
    */
   public static final FormatValues filterKeys(FormatValues values, List keys) {
      ValueMapBuilder builder = new ValueMapBuilder(values, null);
      Set keySet = new HashSet(keys);
      Iterator iterator = values.getKeys().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         if (!keySet.contains(key)) {
            builder.remove(key);
         }
      }

      return builder.build();
   }

   public final void notifyChanged(FormatValues values) {
      // Loops over a copy of the map, so an action that adds or removes listeners does not disturb
      // the iteration.
      Iterator iterator = (new HashMap(this.listeners)).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Action action = (Action)entry.getKey();
         List keys = (List)entry.getValue();
         if (!filterKeys(values, keys).equals(filterKeys(this.state, keys))) {
            action.run();
         }
      }

      this.state = values;
   }
}
