/*
 * Static helpers that treat both arguments as ProtoMap instances. mergeInto adds the second map's
 * entries to the first, copying the first map when it is not mutable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryMerger {
    public static final int mergeEntries(int n, Object object, Object object2) {
        ProtoMap protoMap = (ProtoMap)object;
        MapEntryInfo mapEntryInfo = (MapEntryInfo)object2;
        // An empty map yields 0.
        if (!protoMap.isEmpty()) {
            Iterator iterator = protoMap.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        return 0;
    }

    public static final Object mergeInto(Object object, Object object2) {
        ProtoMap protoMap = (ProtoMap)object;
        ProtoMap protoMap2 = (ProtoMap)object2;
        if (!protoMap2.isEmpty()) {
            // The merge happens in place only on a mutable map; otherwise a mutable copy receives
            // the entries and is returned instead of the original.
            if (!protoMap.isMutable()) {
                protoMap = protoMap.mutableCopy();
            }
            protoMap.mergeFrom(protoMap2);
        }
        return protoMap;
    }
}
