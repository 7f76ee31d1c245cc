/*
 * Process-wide registry of MetricsSink2 objects keyed by name, reached through INSTANCE. Reads
 * return a fallback when the name is absent and setters silently do nothing, so updates only take
 * effect after put. The map is a plain HashMap with no locking of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public class PropertyStore {
    public static final PropertyStore INSTANCE = new PropertyStore();
    public HashMap<String, MetricsSink2> entries = new HashMap<>();

    public static PropertyStore getInstance() {
        return PropertyStore.INSTANCE;
    }

    /**
     * Removal goes by name alone: the sink argument is not compared, so whatever is stored under
     * name is dropped.
     */
    public void removeEntry(String name, MetricsSink2 sink) {
        this.entries.remove(name);
    }

    public long getExpiry(String name) {
        MetricsSink2 sink = this.entries.get(name);
        // An absent name reports Long.MAX_VALUE, which sorts after any real timestamp.
        return sink == null ? Long.MAX_VALUE : sink.getTimestamp();
    }

    public String getName(String name) {
        MetricsSink2 sink = this.entries.get(name);
        return sink == null ? null : sink.getLabel();
    }

    public String getString(String name) {
        MetricsSink2 sink = this.entries.get(name);
        return sink == null ? null : sink.getTag();
    }

    public void put(String name, MetricsSink2 sink) {
        this.entries.put(name, sink);
    }

    public Set<String> keys() {
        // This is a live view of the map: removing through it drops entries, and iterating while
        // put or removeEntry runs may throw ConcurrentModificationException.
        return this.entries.keySet();
    }

    public void setFloat(String name, float progress) {
        MetricsSink2 sink = this.entries.get(name);
        if(sink != null) {
            sink.setProgress(progress);
        }
    }

    public void setInt(String name, int state) {
        MetricsSink2 sink = this.entries.get(name);
        if(sink != null) {
            sink.setState(state);
        }
    }

    public void setIntLimit(String name, int count) {
        MetricsSink2 sink = this.entries.get(name);
        if(sink != null) {
            sink.setRetryCount(count);
        }
    }

    public void setRange(String name, int width, int height) {
        MetricsSink2 sink = this.entries.get(name);
        if(sink != null) {
            sink.setSize(width, height);
        }
    }

    public void setString(String name, String tag) {
        MetricsSink2 sink = this.entries.get(name);
        if(sink != null) {
            sink.setTag(tag);
        }
    }
}
