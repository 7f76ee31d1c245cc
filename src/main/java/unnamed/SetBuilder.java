/*
 * Builds a HashUtils set and removes duplicates as elements arrive, using an open-addressing hash
 * table kept beside the ordered contents array of the base builder. If there is no table, or it is
 * too small for the current size, the table is dropped and elements are simply appended, leaving
 * duplicate removal to HashUtils.construct in build. hashSum adds the hash code of each element
 * stored in the table and is handed to TableBackedSet when the table is reused.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class SetBuilder extends ArrayCollectionBuilder {
    public Object[] table;
    public int hashSum = 0;

    /**
     * No table is created here, so every element added goes straight to contents and duplicates
     * are removed at build.
     */
    public SetBuilder() {
        super(4);
    }

    public SetBuilder(int i, boolean z) {
        super(i);
        this.table = new Object[HashUtils.chooseTableSize(i)];
    }

    public final SetBuilder addAll(Iterable iterable) {
        iterable.getClass();
        if (this.table != null) {
            for (Object obj : iterable) {
                addElement(obj);
            }
            return this;
        }
        super.appendAllFrom(iterable);
        return this;
    }

    @Override
    public final CollectionBuilder add(Object obj) {
        addElement(obj);
        return this;
    }

    public final SetBuilder addElement(Object obj) {
        // A null element is rejected with NullPointerException.
        obj.getClass();
        if (this.table != null && HashUtils.chooseTableSize(this.size) <= this.table.length) {
            int length = this.table.length - 1;
            int hashCode = obj.hashCode();
            int mixed = HashMixer.mix(hashCode);
            while (true) {
                // Masking with length - 1 wraps the index, and a collision moves to the next slot,
                // so probing is linear from the mixed hash.
                int i = mixed & length;
                Object[] objArr = this.table;
                Object obj2 = objArr[i];
                if (obj2 == null) {
                    objArr[i] = obj;
                    this.hashSum += hashCode;
                    super.appendToContents(obj);
                    return this;
                } else if (obj2.equals(obj)) {
                    return this;
                } else {
                    mixed = i + 1;
                }
            }
        }
        // Once dropped, the table is never rebuilt by this builder, so every later add takes this
        // path.
        this.table = null;
        super.appendToContents(obj);
        return this;
    }

    public final SetBuilder addAll(Object... objs) {
        if (this.table != null) {
            // Every element is taken.
            for (int i = 0; i < objs.length; i++) {
                addElement(objs[i]);
            }
            return this;
        }
        appendArray(objs, objs.length);
        return this;
    }

    public final HashUtils build() {
        int i = this.size;
        if (i != 0) {
            // A single element becomes a SingleElementSet even when a table exists.
            if (i == 1) {
                Object obj = this.contents[0];
                Objects.requireNonNull(obj);
                return new SingleElementSet(obj);
            } else if (this.table == null || HashUtils.chooseTableSize(i) != this.table.length) {
                HashUtils constructed = HashUtils.construct(this.size, this.contents);
                this.size = constructed.size();
                this.forceCopy = true;
                this.table = null;
                return constructed;
            } else {
                int i2 = this.size;
                Object[] objArr = this.contents;
                // Contents are copied down to size only when shouldTrim approves for this size and
                // capacity.
                if (HashUtils.shouldTrim(i2, objArr.length)) {
                    objArr = Arrays.copyOf(objArr, i2);
                }
                HashUtils tableSet = new TableBackedSet(objArr, this.hashSum, this.table, this.table.length - 1, this.size);
                this.forceCopy = true;
                // Clearing the table stops later adds from writing into the table that the
                // returned set now holds.
                this.table = null;
                return tableSet;
            }
        } else {
            return TableBackedSet.EMPTY;
        }
    }
}
