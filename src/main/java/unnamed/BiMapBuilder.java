/*
 * Collects enum-keyed pairs into a forward map and a value-to-key reverse map, then hands both
 * read-only to a BiMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BiMapBuilder {
   public final Map forward;
   public final Map reverse;

   public BiMapBuilder() {
      this.forward = new HashMap();
      this.reverse = new HashMap();
   }

   public final BiMapBuilder put(Enum key, Object value) {
      this.forward.put(key, value);
      this.reverse.put(value, key);
      return this;
   }

   public final BiMap build() {
      // These are unmodifiable views, not copies, so later put calls still show in a BiMap that
      // was already built.
      return new BiMap(Collections.unmodifiableMap(this.forward), Collections.unmodifiableMap(this.reverse), null);
   }

   public BiMapBuilder(byte[] ignored) {
      this();
   }
}
