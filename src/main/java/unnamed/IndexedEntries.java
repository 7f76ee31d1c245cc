/*
 * Holds a first index, a last index and a SparseArray of entries. The constructor's key argument
 * is not kept.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedEntries {
    public final int firstIndex;
    public final int lastIndex;
    public final SparseArray entries;

    public IndexedEntries(int key, int firstCache, int lastCache, SparseArray cache) {
        this.firstIndex = firstCache;
        this.lastIndex = lastCache;
        this.entries = cache;
    }
}
