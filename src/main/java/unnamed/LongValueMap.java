/*
 * Holds eleven nullable Long values under integer keys 0 to 10. The string constructor fills them
 * from a ValueMapBase.parseMap result, and toMap rebuilds a HashMap with the same keys. Fields are
 * declared out of key order, but each key still matches the field with its number.
 */
package unnamed;

import java.util.HashMap;

public final class LongValueMap extends ValueMapBase {

   @Override
   public final HashMap toMap() {
      HashMap map = new HashMap();
      // Keys are autoboxed Integers, matching the lookups in the string constructor, and null
      // fields are stored as null values.
      map.put(0, this.value0);
      map.put(1, this.value1);
      map.put(2, this.value2);
      map.put(3, this.value3);
      map.put(4, this.value4);
      map.put(5, this.value5);
      map.put(6, this.value6);
      map.put(7, this.value7);
      map.put(8, this.value8);
      map.put(9, this.value9);
      map.put(10, this.value10);
      return map;
   }

   public Long value0;
   public Long value1;
   public Long value10;

   public LongValueMap() {
   }

   public LongValueMap(String str) {
      HashMap map = ValueMapBase.parseMap(str);
      // If parseMap returns null, every field stays null. A missing key also gives null, and a key
      // stored as a Long or String rather than an Integer is not found. A value that is not a Long
      // throws ClassCastException.
      if (map != null) {
         this.value0 = (Long) map.get(0);
         this.value1 = (Long) map.get(1);
         this.value2 = (Long) map.get(2);
         this.value3 = (Long) map.get(3);
         this.value4 = (Long) map.get(4);
         this.value5 = (Long) map.get(5);
         this.value6 = (Long) map.get(6);
         this.value7 = (Long) map.get(7);
         this.value8 = (Long) map.get(8);
         this.value9 = (Long) map.get(9);
         this.value10 = (Long) map.get(10);
      }
   }

   public Long value2;
   public Long value3;
   public Long value4;
   public Long value5;
   public Long value6;
   public Long value7;
   public Long value8;
   public Long value9;
}
