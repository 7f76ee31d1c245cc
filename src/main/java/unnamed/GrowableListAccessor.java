package unnamed;

import java.util.List;

public final class GrowableListAccessor {

    // Replaces a read-only list stored at the offset with a growable copy of twice its size.
    public static final List getMutableList(Object dataSource, long offset) {
        Element2 list = (Element2) UnsafeMemory.getObject(dataSource, offset);
        if (!list.isModifiable()) {
            int size = list.size();
            // An empty list gets capacity 10; otherwise 2 × size, e.g. 4 elements give 8.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            // Written back so later calls skip the copy.
            UnsafeMemory.putObject(dataSource, offset, list);
        }
        return list;
    }
}
