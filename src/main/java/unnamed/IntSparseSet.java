/*
 * Read-only set of ints backed by a SparseBooleanArray. contains reports the stored boolean for a
 * key, and valueAt returns the key at an index. On API 24 and later, equals and hashCode delegate
 * to the array. On older platforms they walk the keys, which the array keeps in ascending order,
 * so keys at the same index can be compared pairwise.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import androidx.annotation.Nullable;

public final class IntSparseSet {
    public final SparseBooleanArray values;

    public IntSparseSet(SparseBooleanArray values, byte[] marker) {
        this.values = values;
    }

    public final boolean contains(int value) {
        // A missing key gives false, and so does a key stored with false.
        return this.values.get(value);
    }

    public final int size() {
        return this.values.size();
    }

    public final int valueAt(int index) {
        SparseBooleanArray array = this.values;
        // The index must lie in [0, size).
        Checks2.checkIndex(index, array.size(), "index");
        return array.keyAt(index);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntSparseSet)) {
            return false;
        }
        IntSparseSet that = (IntSparseSet) other;
        if (Build.VERSION.SDK_INT < 24) {
            // Older platforms: compare the keys one by one.
            SparseBooleanArray ownValues = this.values;
            SparseBooleanArray otherValues = that.values;
            if (ownValues.size() != otherValues.size()) {
                return false;
            }
            // Only keys are compared here, not their booleans, so two arrays with the same keys
            // but different values count as equal.
            for (int i = 0; i < ownValues.size(); i++) {
                if (this.valueAt(i) != that.valueAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return this.values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        if (Build.VERSION.SDK_INT < 24) {
            SparseBooleanArray array = this.values;
            int hash = array.size();

            for (int i = 0; i < array.size(); ++i) {
                // Starts from the size and folds in each key. Example: for keys 3 and 5, hash = 2,
                // then 2*31+3 = 65, then 65*31+5 = 2020.
                hash = hash * 31 + this.valueAt(i);
            }

            return hash;
        } else {
            return this.values.hashCode();
        }
    }
}
