/*
 * Settings with three nullable fields that convert to and from a map keyed by the Integers 0, 1
 * and 2.
 */
package unnamed;

import java.util.HashMap;

public final class SerializableSettings extends BaseSettings {
   public Long timestamp;
   public Boolean enabled;
   public Boolean flagged;

   public SerializableSettings() {
   }

   @Override
   public final HashMap toMap() {
      HashMap map = new HashMap();
      map.put(0, this.timestamp);
      map.put(1, this.enabled);
      map.put(2, this.flagged);
      return map;
   }

   public SerializableSettings(String serialized) {
      HashMap map;
      // If parsing yields null, all three fields stay null, and a value of the wrong type under a
      // key throws ClassCastException.
      if ((map = BaseSettings.parseMap(serialized)) != null) {
         this.timestamp = (Long)map.get(0);
         this.enabled = (Boolean)map.get(1);
         this.flagged = (Boolean)map.get(2);
      }

   }
}
