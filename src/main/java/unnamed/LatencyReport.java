/*
 * Collects timed events and string parameters under one lock and turns the events into latency
 * strings. addEvent records each event with its parent span. buildReport walks the events in
 * insertion order, writes each child's delay from its parent, and optionally groups child names
 * under their parent's start time. It then clears the list, so each event is reported at most
 * once. addParam merges each new value into the parameter map through a transformer chosen by the
 * parameter's name.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Deprecated
@ParameterAnnotation
public final class LatencyReport {

    /**
     * Kept in insertion order, so parameters stay in the order they were first added, starting
     * with the action and ad format keys set by the constructor.
     */
    public final Map params = new LinkedHashMap();
    public final List events = new LinkedList();

    /**
     * Guards both params and events; addEvent, buildReport, addParam and getParams synchronize on
     * it before touching either collection.
     */
    public final Object lock = new Object();

    public LatencyReport(boolean flag, String name, String adFormat) {
        this.params.put("action", "make_wv");
        this.params.put("ad_format", adFormat);
    }

    /**
     * A root span has no name and no parent and is stamped with elapsed realtime. buildReport
     * writes no entry for it but uses its timestamp as the base for its children's delays.
     */
    public static final SpanContext createRootEvent() {
        long timestamp = ServiceLocator.getClock().elapsedRealtime();
        SpanContext spanContext = new SpanContext(timestamp, null, null);
        return spanContext;
    }

    public final void mergeFrom(@Nullable LatencyReport latencyReport) {
        synchronized(this.lock) {
            return;
        }
    }

    /**
     * Only events[0] becomes the event name, and an empty array throws
     * ArrayIndexOutOfBoundsException. The result is always true.
     */
    public final boolean addEvent(SpanContext parent, long timestamp, String... events) {
        synchronized(this.lock) {
            String name = events[0];
            SpanContext event = new SpanContext(timestamp, name, parent);
            this.events.add(event);
            return true;
        }
    }

    // 耗时格式：事件名.耗时,事件名.耗时
    // 开关开启时另附按父事件分组：事件名+事件名.时间,...
    public final StringPair buildReport() {
        // Keyed by the parent's timestamp; each value collects the names of that parent's
        // children, joined by '+'.
        HashMap startEvents = new HashMap();
        FlagValue groupedReportFlag = ConfigKeys.groupedLatencyReport;
        boolean enable = (Boolean) ConfigManager.getInstance().getValue(groupedReportFlag);
        StringBuilder timeBuilder = new StringBuilder();
        String events = null;
        StringPair report;
        synchronized(this.lock) {
            Iterator iterator = this.events.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    // Clearing here means a later call only sees events added after this one.
                    this.events.clear();
                    if (!TextUtils.isEmpty((CharSequence)null)) {
                        timeBuilder.append((String)null);
                    } else if (timeBuilder.length() > 0) {
                        // Drops the comma left by the last entry, so "a.12,b.30," becomes
                        // "a.12,b.30".
                        timeBuilder.setLength(timeBuilder.length() - 1);
                    }

                    StringBuilder updateBuilder = new StringBuilder();
                    if (enable) {
                        Iterator set = startEvents.entrySet().iterator();
                        while (set.hasNext()) {
                            Map.Entry item = (Map.Entry) set.next();
                            updateBuilder.append((CharSequence) item.getValue());
                            updateBuilder.append('.');
                            long startTime = ((Long)item.getKey()).longValue();
                            // Converts the parent's elapsed-realtime start into wall-clock millis
                            // by adding its offset from the current elapsed time. For example,
                            // wall clock 1,000,000, elapsed now 5,000 and start 4,200 give
                            // 999,200.
                            updateBuilder.append(ServiceLocator.getClock().currentTimeMillis() + (startTime - ServiceLocator.getClock().elapsedRealtime()));// 上报的时间，用自然时间
                            updateBuilder.append(',');
                        }
                        if (updateBuilder.length() > 0) {
                            updateBuilder.setLength(updateBuilder.length() - 1);
                        }
                        events = updateBuilder.toString();
                    }

                    // The second string stays null when grouping is off; it is empty when grouping
                    // is on but no child was recorded.
                    report = new StringPair(timeBuilder.toString(), events);
                    return report;
                }

                SpanContext event = (SpanContext)iterator.next();
                long timestamp = event.getTimestamp();
                String name = event.getName();
                SpanContext parent = event.getParent();
                // Events without a parent, or with a timestamp of zero or less, are skipped, so
                // root spans add nothing.
                if (parent != null && timestamp > 0L) {
                    // For example, a parent at 4,200 and a child at 4,350 append "name.150,".
                    long interval = timestamp - parent.getTimestamp();
                    timeBuilder.append(name);
                    timeBuilder.append('.');
                    timeBuilder.append(interval);
                    timeBuilder.append(',');
                    if (enable) {
                        String key = name;
                        // Children of the same parent share one key, so children a and b of one
                        // root give "a+b". HashMap keeps no order across different parents.
                        if (!startEvents.containsKey(parent.getTimestamp())) {
                            startEvents.put(parent.getTimestamp(), new StringBuilder(key));
                        } else {
                            ((StringBuilder)startEvents.get(parent.getTimestamp())).append('+').append(key);
                        }
                    }
                }
            }
        }
    }

    public final void addParam(String paramName, String value) {
        // Null or empty values are ignored, and nothing is stored when the registry holder returns
        // no registry.
        if (!TextUtils.isEmpty((CharSequence)value)) {
            TransformerRegistry levelHandler = ServiceLocator.getRegistryHolder().getRegistry();
            if (levelHandler != null) {
                synchronized(this.lock) {
                    StringTransformer transformer = levelHandler.getTransformer(paramName);
                    // The transformer gets the current value (null if the key is absent) and the
                    // new value; its result replaces the entry.
                    this.params.put(paramName, transformer.format((String)this.params.get(paramName), value));
                }
            }
        }
    }

    @VisibleForTestingOnly
    public final Map getParams() {
        // Returns the map itself rather than a snapshot, so later changes show through it after
        // the lock is released.
        synchronized(this.lock) {
            ServiceLocator.getRegistryHolder().getRegistry();
            return this.params;
        }
    }

}
