/*
 * List base that starts out mutable or frozen and can be frozen later with makeImmutable. Each
 * mutating override calls ensureMutable first, so a frozen list throws
 * UnsupportedOperationException before anything changes. Storage, get and size come from
 * subclasses. equals and hashCode follow the List contract, with an index-based fast path for
 * RandomAccess lists.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class ToggleableList extends AbstractList implements RandomAccessList2 {
    /**
     * These methods only ever clear this flag, never set it back to true.
     */
    public boolean mutable;

    public ToggleableList(boolean mutable) {
        super();
        this.mutable = mutable;
    }

    @Override
    public final void makeImmutable() {
        // Freezing is one-way, and a second call does nothing.
        if(this.mutable) {
            this.mutable = false;
        }
    }

    /**
     * Shared guard for the mutators below, which throws before any change when the list is frozen.
     */
    public final void ensureMutable() {
        if(!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    // Returns true once the list can no longer be modified.
    @Override
    public final boolean isImmutable() {
        return !this.mutable;
    }

    @Override
    public void add(int index, Object element) {
        this.ensureMutable();
        // AbstractList.add(int, Object) itself throws UnsupportedOperationException, so a subclass
        // must override it to support inserts; the guard still runs first.
        super.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        this.ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof List)) {
            return false;
        }

        // Lists without random access fall back to AbstractList.equals, which walks both
        // iterators.
        if(!(other instanceof RandomAccess)) {
            return super.equals(other);
        }

        List otherList = (List)other;
        int size = this.size();
        // Equal means the same size and equal elements at each index; for example, [a, b] against
        // [a, c] returns false at index 1.
        if(size == otherList.size()) {
            for(int i = 0; i < size; ++i) {
                if(!this.get(i).equals(otherList.get(i))) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int size = this.size();
        int hash = 1;
        int i;
        for(i = 0; i < size; ++i) {
            // Uses the List.hashCode formula of 31 * hash + element hash, so equal lists hash
            // equally across implementations, and an empty list gives 1.
            hash = hash * 0x1F + this.get(i).hashCode();
        }

        return hash;
    }

    @Override
    public Object remove(int index) {
        this.ensureMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public Object set(int index, Object element) {
        this.ensureMutable();
        return super.set(index, element);
    }

    @Override
    public boolean add(Object element) {
        this.ensureMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection collection) {
        this.ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object element) {
        // The guard runs even when the element is absent, so a frozen list throws rather than
        // returning false.
        this.ensureMutable();
        int index = this.indexOf(element);
        if(index == -1) {
            return false;
        }

        // Removes only the first match, and does it through remove(int), so subclass overrides of
        // that method handle the actual removal.
        remove(index);
        return true;
    }
}
