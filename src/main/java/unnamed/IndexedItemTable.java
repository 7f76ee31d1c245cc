/*
 * Builds a fixed lookup table by copying, from a sparse item store, only the items whose keys
 * appear in the given index. Size, membership and positional access all go through that index.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedItemTable {

    // Ordered index of keys present in this table.
    public final IntSparseSet index;

    // Internal map of key -> item. Only keys present in {@code index} are populated.
    public final SparseArray items;

    public IndexedItemTable(IntSparseSet index, SparseArray itemStore) {
        this.index = index;

        // The capacity is set to the index size. append is cheapest when keys arrive in ascending
        // order, and it falls back to a normal insert otherwise.
        SparseArray<SnapshotKey> internalItemCache = new SparseArray<>(index.size());
        for (int i = 0; i < index.size(); i++) {
            int key = index.valueAt(i);
            SnapshotKey item = (SnapshotKey) itemStore.get(key);
            // Acts as a null check: an indexed key that has no item in the store throws
            // NullPointerException during construction.
            item.getClass();
            internalItemCache.append(key, item);
        }
        this.items = internalItemCache;
    }

    public SnapshotKey getItem(int key) {
        SnapshotKey obj = (SnapshotKey) this.items.get(key);
        // Looking up a key that is not in the table throws NullPointerException instead of
        // returning null.
        obj.getClass();
        return obj;
    }

    public boolean containsIndex(int index) {
        return this.index.contains(index);
    }

    public int size() {
        return this.index.size();
    }

    /**
     * idx is a position from 0 to size() - 1, not a key; the key stored at that position is
     * returned.
     */
    public int getIndexAt(int idx) {
        return this.index.valueAt(idx);
    }
}
