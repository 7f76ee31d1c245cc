/*
 * Collects key and value pairs of mixed types in a HashMap through chained put and remove calls.
 * build wraps the map in FormatValues, and the copy constructor starts from an existing
 * FormatValues.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class ValueMapBuilder {

   /**
    * Raw map, so int, long, float, String and ByteBuffer values share one key space, and a later
    * put of any type replaces an earlier one.
    */
   public final Map values;

   public ValueMapBuilder() {
      this.values = new HashMap();
   }

   public final ValueMapBuilder putInt(String key, int value) {
      this.values.put(key, Integer.valueOf(value));
      return this;
   }

   public final ValueMapBuilder putLong(String key, long value) {
      this.values.put(key, Long.valueOf(value));
      return this;
   }

   public final ValueMapBuilder putFloat(String key, float value) {
      this.values.put(key, Float.valueOf(value));
      return this;
   }

   /**
    * A null value is stored as a mapping, so the key stays present, unlike remove.
    */
   public final ValueMapBuilder putString(String key, @Nullable String value) {
      this.values.put(key, value);
      return this;
   }

   public final ValueMapBuilder remove(String key) {
      this.values.remove(key);
      return this;
   }

   public final ValueMapBuilder putByteBuffer(String key, @Nullable ByteBuffer value) {
      if(value == null) {
         this.values.put(key, null);
         return this;
      } else {
         // Store a private copy of the remaining bytes
         value = value.duplicate();
         ByteBuffer copy = ByteBuffer.allocate(value.remaining());
         copy.put(value);
         // The flip lets readers of the copy start at position 0 with the limit at the copied
         // length.
         copy.flip();
         this.values.put(key, copy);
         return this;
      }
   }

   public final FormatValues build() {
      // build passes this builder's own map, so later puts on this builder act on that same map
      // object.
      return new FormatValues(this.values, null);
   }

   /**
    * The marker argument is not used; the source's values are copied into a new HashMap, so later
    * changes here leave the source map alone.
    */
   public ValueMapBuilder(FormatValues source, byte[] marker) {
      this.values = new HashMap(source.getValues());
   }
}
