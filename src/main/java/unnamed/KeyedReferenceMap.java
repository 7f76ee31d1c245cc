package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedReferenceMap {
    public final Map references = new HashMap();

    public final AtomicReference referenceFor(String key) {
        // The lock makes check-then-insert and the read atomic, so a key never gets two references;
        // entries are never removed.
        synchronized (this) {
            if (!references.containsKey(key)) {
                references.put(key, new AtomicReference());
            }
            return (AtomicReference) references.get(key);
        }
    }
}
