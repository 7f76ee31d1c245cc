/*
 * Record of two longs, each -1 until set, converted to and from a map keyed by the Integers 0 and
 * 1 through MapBackedRecord.
 */
package unnamed;

import java.util.HashMap;

public final class LongPair2 extends MapBackedRecord {
    public long firstValue = -1;
    public long secondValue = -1;

    public LongPair2() {
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, Long.valueOf(this.firstValue));
        hashMap.put(1, Long.valueOf(this.secondValue));
        return hashMap;
    }

    public LongPair2(String str) {
        HashMap map = MapBackedRecord.parseMap(str);
        // A null parse result keeps both -1 defaults; a map missing key 0 or 1 throws
        // NullPointerException on unboxing.
        if (map != null) {
            this.firstValue = ((Long) map.get(0)).longValue();
            this.secondValue = ((Long) map.get(1)).longValue();
        }
    }
}
