/*
 * Iterates a SortedFieldMap's entries in two phases: first the array-backed entry list by index,
 * then the overflow map's entries through a lazily created delegate iterator. index holds the last
 * returned array position, starting at -1, and nextCalled makes remove legal only once after each
 * next. Removing an array entry steps index back so the entry that shifted into the freed slot is
 * not skipped.
 */
package unnamed;

import java.util.Iterator;

public final class MapEntryIterator implements Iterator {
    public Iterator entryIterator;
    public final SortedFieldMap map;
    public boolean nextCalled;
    public int index = -1;

    public MapEntryIterator(SortedFieldMap map, SortedFieldMapTag tag) {
        this.map = map;
    }

    public final Iterator getDelegateIterator() {
        // Created on first need and reused, so the overflow phase resumes where it stopped.
        if (this.entryIterator == null) {
            this.entryIterator = SortedFieldMap.getOverflowEntries(this.map).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        boolean z;
        int i = this.index;
        // While index + 1 is inside the array list an array entry remains; with 3 array entries
        // and index 1, entry 2 comes next.
        if (i + 1 >= SortedFieldMap.getEntryList(this.map).size()) {
            if (!SortedFieldMap.getOverflowEntries(this.map).isEmpty() && getDelegateIterator().hasNext()) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.nextCalled = true;
        int i = this.index + 1;
        this.index = i;
        if (i < SortedFieldMap.getEntryList(this.map).size()) {
            return SortedFieldMap.getEntryList(this.map).get(this.index);
        }
        return getDelegateIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        SortedFieldMap.checkMutable(this.map);
        int i = this.index;
        if (i < SortedFieldMap.getEntryList(this.map).size()) {
            SortedFieldMap.removeArrayEntryAt(this.map, this.index);
            this.index = i - 1;
            return;
        }
        getDelegateIterator().remove();
    }
}
