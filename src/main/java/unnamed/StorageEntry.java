/*
 * Record of four strings and one long that converts to and from an integer-keyed map. toMap stores
 * label, timestamp, source, owner and tag under keys 0 to 4; the string constructor parses through
 * ER0.parseFields and reads the same keys back.
 */
package unnamed;

import java.util.HashMap;

public final class StorageEntry extends ER0 {
    public String label;

    public long timestamp;

    public String source;

    public String owner;

    public String tag;

    public StorageEntry() {
        this.label = "";
        // -1 is the timestamp whenever none was set or parsed.
        this.timestamp = -1L;
        this.source = "";
        this.owner = "";
        this.tag = "";
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.label);
        hashMap.put(4, this.tag);
        hashMap.put(3, this.owner);
        hashMap.put(2, this.source);
        hashMap.put(1, Long.valueOf(this.timestamp));
        return hashMap;
    }

    public StorageEntry(String str) {
        HashMap map;
        this.label = "";
        this.timestamp = -1L;
        this.source = "";
        this.owner = "";
        this.tag = "";
        // If parsing returns null, every field keeps the defaults set above.
        if ((map = ER0.parseFields(str)) == null) {
            return;
        }
        // Each missing key keeps its default; present values are cast, so key 1 must hold a Long
        // and the others Strings.
        this.label = map.get(0) == null ? "" : (String) map.get(0);
        this.timestamp = map.get(1) != null ? ((Long) map.get(1)).longValue() : -1L;
        this.source = map.get(2) == null ? "" : (String) map.get(2);
        this.owner = map.get(3) == null ? "" : (String) map.get(3);
        this.tag = map.get(4) != null ? (String) map.get(4) : "";
    }
}
