/*
 * Sizes new collections so the requested element count fits without a resize, using the 0.75 load
 * factor for the hash-based ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class CollectionCapacity {
    public static List newList(int size) {
        if (size == 0) {
            // The shared empty list is immutable, so adding to it throws
            // UnsupportedOperationException.
            return Collections.emptyList();
        }
        return new ArrayList(size);
    }

    public static HashSet newHashSet(int size) {
        return new HashSet(capacityFor(size));
    }

    public static LinkedHashMap newLinkedHashMap(int size) {
        return new LinkedHashMap(capacityFor(size));
    }

    public static int capacityFor(int size) {
        // Example: 2 gives 3, 12 gives 12 / 0.75 + 1 = 17, and 2^30 or more gives
        // Integer.MAX_VALUE.
        if (size < 3) {
            return size + 1;
        }
        if (size < 1073741824) {
            return (int) ((((float) size) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
