/*
 * Mutable record whose constructor starts it with a zero count, a new HashMap for properties and a
 * timestamp of -1.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CacheRecord {
    public int count;
    public Map properties;
    public String label;
    public long timestamp;

    public CacheRecord() {
        this.count = 0;
        this.properties = new HashMap();
        this.label = "";
        this.timestamp = -1L;
    }
}
