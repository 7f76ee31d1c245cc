package unnamed;

import java.util.HashMap;
import java.util.Set;

public class PropertyStore {
    public static final PropertyStore INSTANCE = new PropertyStore();
    public HashMap<String, MetricsSink2> entries = new HashMap<>();

    public static PropertyStore getInstance() {
        return PropertyStore.INSTANCE;
    }

    public void removeEntry(String s, MetricsSink2 sink) {
        this.entries.remove(s);
    }

    public long getExpiry(String s) {
        MetricsSink2 sink = this.entries.get(s);
        return sink == null ? 0x7FFFFFFFFFFFFFFFL : sink.getTimestamp();
    }

    public String getName(String s) {
        MetricsSink2 sink = this.entries.get(s);
        return sink == null ? null : sink.getLabel();
    }

    public String getString(String s) {
        MetricsSink2 sink = this.entries.get(s);
        return sink == null ? null : sink.getTag();
    }

    public void put(String s, MetricsSink2 sink) {
        this.entries.put(s, sink);
    }

    public Set<String> keys() {
        return this.entries.keySet();
    }

    public void setFloat(String s, float f) {
        MetricsSink2 sink = this.entries.get(s);
        if(sink != null) {
            sink.setProgress(f);
        }
    }

    public void setInt(String s, int v) {
        MetricsSink2 sink = this.entries.get(s);
        if(sink != null) {
            sink.setState(v);
        }
    }

    public void setIntLimit(String s, int v) {
        MetricsSink2 sink = this.entries.get(s);
        if(sink != null) {
            sink.setRetryCount(v);
        }
    }

    public void setRange(String s, int v, int v1) {
        MetricsSink2 sink = this.entries.get(s);
        if(sink != null) {
            sink.setSize(v, v1);
        }
    }

    public void setString(String s, String s1) {
        MetricsSink2 sink = this.entries.get(s);
        if(sink != null) {
            sink.setTag(s1);
        }
    }
}
