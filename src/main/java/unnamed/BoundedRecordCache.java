/*
 * Keeps bounded, time-limited queues of long values keyed by an event built from a timestamp and
 * flag bits, with a size limit and lifetime for each type read from configuration. addRecord
 * appends a value, trims its own queue, expires old entries and then drops the globally oldest
 * values until a configured total fits. snapshot returns expired-pruned copies of the queues.
 * addRecord and snapshot are synchronized on the instance, and both do nothing when the cache is
 * disabled in configuration. evictExpired compares queue values with the clock, so stored values
 * are handled as times in the clock's units.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BoundedRecordCache {
    public final Map cache = new ConcurrentHashMap();

    public final synchronized void addRecord(long timestamp, int flagBits, long valueId) {
        FlagValue flag = AdFlags.RECORD_CACHE_ENABLED;
        boolean enabled = (Boolean) ConfigManager.getInstance().getValue(flag);
        if (!enabled) {
            return;
        }
        // A type-2 record first removes the head of the type-1 queue for the same timestamp, and
        // deletes that key once its queue is empty.
        if (flagBits == 2) {
            // Drop the oldest record stored under the same key with type 1.
            EventBuilder tempEvent = new EventBuilderImpl();
            tempEvent.setTimestamp(timestamp);
            int tempFlag = 1;
            tempEvent.setFlags(tempFlag);
            MeasuredValue evt = tempEvent.build();
            Map localCache2 = cache;
            Object item2 = localCache2.get(evt);
            ArrayDeque dq2 = (ArrayDeque) item2;
            if (item2 != null) {
                boolean isNotEmpty = !dq2.isEmpty();
                if (isNotEmpty) {
                    dq2.removeFirst();
                    if (dq2.isEmpty()) {
                        Map localCache3 = cache;
                        localCache3.remove(evt);
                    }
                }
            }
        }
        EventBuilder tempEvent = new EventBuilderImpl();
        tempEvent.setTimestamp(timestamp);
        tempEvent.setFlags(flagBits);
        MeasuredValue evt = tempEvent.build();
        // From here the switch and the limits use the count of the built key, not the raw flagBits
        // argument.
        flagBits = evt.getCount();
        // The limit stays 0 for any count other than 1, 2 or 3, so such records are never stored;
        // a configured limit of 0 or below also stores nothing.
        int limit = 0;
        switch (flagBits) {
            default:
                break;

            case 1:
                flag = AdFlags.TYPE_1_MAX_RECORDS;
                Object firstListener = ConfigManager.getInstance().getValue(flag);
                limit = (Integer) firstListener;
                break;

            case 2:
                flag = AdFlags.TYPE_2_MAX_RECORDS;
                Object thirdListener = ConfigManager.getInstance().getValue(flag);
                limit = (Integer) thirdListener;
                break;

            case 3:
                flag = AdFlags.TYPE_3_MAX_RECORDS;
                Object result = ConfigManager.getInstance().getValue(flag);
                limit = (Integer) result;
        }
        if (limit <= 0) {
            return;
        }
        Map localCache1 = cache;
        Object deq = localCache1.get(evt);
        ArrayDeque dq1 = (ArrayDeque) deq;
        if (deq == null) {
            dq1 = new ArrayDeque();
            localCache1.put(evt, dq1);
        }
        // Appending and then trimming from the front keeps the newest values: with limit 2, [a, b]
        // plus c becomes [a, b, c] and then [b, c].
        dq1.addLast(Long.valueOf(valueId));
        while (true) {
            int count = dq1.size();
            if (count <= limit) {
                break;
            }
            dq1.removeFirst();
        }
        // Expired values are removed before the total is counted, so they never push out live
        // values.
        evictExpired();
        flag = AdFlags.MAX_TOTAL_RECORDS;
        Object maxListener = ConfigManager.getInstance().getValue(flag);
        int maxTotal = (Integer) maxListener;
        // A total limit of 0 or below empties the whole cache.
        if (maxTotal <= 0) {
            Map localCache4 = cache;
            localCache4.clear();
            return;
        }
        // Keep removing the globally oldest record until the total fits the limit.
        while (true) {
            // The total is recounted on every pass and one value is removed per pass, so each pass
            // walks every queue.
            int global = 0;
            Map localCache5 = cache;
            Collection local5Values = localCache5.values();
            Iterator local5Iter = local5Values.iterator();
            while (local5Iter.hasNext()) {
                ArrayDeque dq4 = (ArrayDeque) local5Iter.next();
                int size = dq4.size();
                global += size;
            }
            if (global <= maxTotal) {
                break;
            }
            boolean isEmpty = localCache5.isEmpty();
            if (isEmpty) {
                continue;
            }
            // Searches every non-empty queue for the smallest head value; the comparison is
            // strict, so on a tie the queue found first is trimmed.
            Long earliest = Long.MAX_VALUE;
            Map.Entry earliestEntry = null;
            Set local6Entries = localCache5.entrySet();
            Iterator local6Iter = local6Entries.iterator();
            while (true) {
                boolean hasNext3 = local6Iter.hasNext();
                if (!hasNext3) {
                    break;
                }
                Object eachObj = local6Iter.next();
                Map.Entry entry = (Map.Entry) eachObj;
                Object val = entry.getValue();
                ArrayDeque q = (ArrayDeque) val;
                boolean local8Empty = q.isEmpty();
                if (local8Empty) {
                    continue;
                }
                ArrayDeque local8 = q;
                Object peek = local8.peekFirst();
                Long oldest = (Long) peek;
                if (oldest == null) {
                    continue;
                }
                int cmp = oldest.compareTo(earliest);
                if (cmp < 0) {
                    earliest = oldest;
                    earliestEntry = entry;
                    continue;
                }
            }
            if (earliestEntry != null) {
                Map.Entry oldestEntry = earliestEntry;
                Object local9q = oldestEntry.getValue();
                ArrayDeque deque2 = (ArrayDeque) local9q;
                if (deque2 == null) {
                    continue;
                }
                boolean local10Empty = deque2.isEmpty();
                if (local10Empty) {
                    continue;
                }
                deque2.removeFirst();
                boolean empty2 = deque2.isEmpty();
                if (!empty2) {
                    continue;
                }
                // A queue emptied by this removal has its key deleted so empty queues do not stay
                // in the map.
                Object oldKey = earliestEntry.getKey();
                localCache5.remove(oldKey);
            }
        }
    }

    public final synchronized Map snapshot() {
        // A fresh HashMap of copied deques is returned, so callers cannot change the cached
        // queues; a disabled cache gives an empty map.
        Map copyMap = new HashMap();
        FlagValue cfg = AdFlags.RECORD_CACHE_ENABLED;
        ConfigManager mgr = ConfigManager.getInstance();
        Object enabledObj = mgr.getValue(cfg);
        boolean enabled = (Boolean) enabledObj;
        if (enabled) {
            evictExpired();
            Set local4Entries = cache.entrySet();
            Iterator local4Iter = local4Entries.iterator();
            while (local4Iter.hasNext()) {
                Map.Entry entry = (Map.Entry) local4Iter.next();
                MeasuredValue key = (MeasuredValue) entry.getKey();
                Collection col = (Collection) entry.getValue();
                ArrayDeque deque3 = new ArrayDeque(col);
                copyMap.put(key, deque3);
            }
        }
        return copyMap;
    }

    /**
     * For each key the lifetime comes from its type; a lifetime of 0, which any unknown type also
     * gets, deletes the key, and a negative lifetime keeps all its values.
     */
    public final void evictExpired() {
        long now = ServiceLocator.clock().now();
        Map local2 = cache;
        Iterator iter2 = local2.entrySet().iterator();
        while (iter2.hasNext()) {
            Object entryObj = iter2.next();
            Map.Entry entry = (Map.Entry) entryObj;
            Object keyObj = entry.getKey();
            MeasuredValue eventKey = (MeasuredValue) keyObj;
            Object valObj = entry.getValue();
            ArrayDeque eventDeque = (ArrayDeque) valObj;
            long window = 0L;
            int countType = eventKey.getCount();
            switch (countType) {
                default:
                    break;

                case 1:
                    FlagValue cfg = AdFlags.TYPE_1_RECORD_TTL;
                    Object cfgObj = ConfigManager.getInstance().getValue(cfg);
                    window = (Long) cfgObj;
                    break;

                case 2:
                    FlagValue cfg3 = AdFlags.TYPE_2_RECORD_TTL;
                    Object cfgObj3 = ConfigManager.getInstance().getValue(cfg3);
                    window = (Long) cfgObj3;
                    break;

                case 3:
                    FlagValue cfg4 = AdFlags.TYPE_3_RECORD_TTL;
                    Object cfgObj4 = ConfigManager.getInstance().getValue(cfg4);
                    window = (Long) cfgObj4;
            }
            boolean windowZero = window == 0L;
            if (windowZero) {
                // Removing through the entry-set iterator deletes the key from the map during
                // iteration.
                iter2.remove();
                continue;
            }
            long wind2 = window;
            if (wind2 <= 0) {
                continue;
            }
            // Records are kept oldest first, so stop at the first one still inside the window.
            Iterator dequeIter = eventDeque.iterator();
            while (true) {
                boolean hasNext3 = dequeIter.hasNext();
                if (!hasNext3) {
                    break;
                }
                long now2 = now;
                Object tsObj = dequeIter.next();
                Long ts = (Long) tsObj;
                long tsVal = ts;
                long diff = now2 - tsVal;
                boolean expired3 = diff > wind2;
                if (!expired3) {
                    break;
                }
                dequeIter.remove();
            }
            boolean dqEmpty = eventDeque.isEmpty();
            if (!dqEmpty) {
                continue;
            }
            // A key whose queue was emptied by expiry is removed from the map.
            iter2.remove();
        }
    }
}
