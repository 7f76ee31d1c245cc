/*
 * Freezes a SortedFieldMap whose pinned keys hold lists. Before the map itself becomes immutable,
 * every such list, in both the array entries and the overflow entries, is wrapped as unmodifiable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableListMap extends SortedFieldMap {
    public ImmutableListMap(int i) {
        super(i, null);
    }

    @Override
    public final void makeImmutable() {
        // Skips the wrapping when the map is already immutable, so repeated calls do not wrap
        // lists again. The superclass call still runs every time.
        if (!isImmutable()) {
            // Values of pinned keys are lists; freeze them before the map itself.
            for (int i = 0; i < size(); i++) {
                Map.Entry entry = getArrayEntryAt(i);
                // The cast assumes every key implements Prioritized. A pinned key whose value is
                // not a List causes a ClassCastException.
                if (((Prioritized) entry.getKey()).isPinned()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : getOverflowEntries()) {
                if (((Prioritized) entry.getKey()).isPinned()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
