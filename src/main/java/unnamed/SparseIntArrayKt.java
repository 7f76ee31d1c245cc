/*
 * Static helpers over android.util.SparseIntArray that work by index and key. Two methods return
 * iterators that walk keys or values by position. Others wrap size, lookup, insertion, conditional
 * removal, copying and a per-entry callback. plus builds a new array and copies both inputs into
 * it through putAll, which overwrites on equal keys.
 */
package unnamed;

import kotlin.collections.IntIterator;
import android.util.SparseIntArray;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSparseIntArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SparseIntArray.kt\nandroidx/core/util/SparseIntArrayKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,93:1\n75#1,4:95\n1#2:94\n*S KotlinDebug\n*F\n+ 1 SparseIntArray.kt\nandroidx/core/util/SparseIntArrayKt\n*L\n71#1:95,4\n*E\n")
public final class SparseIntArrayKt {
    @NotNull
    public static final IntIterator keyIterator(@NotNull final SparseIntArray $this$keyIterator) {
        // The index starts at 0 and runs up to size(). The size is read on each hasNext, so
        // removing entries during iteration shifts the remaining positions.
        return new IntIterator() {
            public int index;

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public int nextInt() {
                // Returns the key at the current position and then advances. Keys come back in
                // ascending order, as SparseIntArray keeps them sorted.
                return $this$keyIterator.keyAt(this.index++);
            }

            @Override
            public boolean hasNext() {
                return this.index < $this$keyIterator.size();
            }
        };
    }

    @NotNull
    public static final IntIterator valueIterator(@NotNull final SparseIntArray $this$valueIterator) {
        return new IntIterator() {
            public int index;

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public int nextInt() {
                // Values come back in key order, matching keyIterator position by position.
                return $this$valueIterator.valueAt(this.index++);
            }

            @Override
            public boolean hasNext() {
                return this.index < $this$valueIterator.size();
            }
        };
    }

    public static final int size(@NotNull SparseIntArray $this$size) {
        return $this$size.size();
    }

    public static final boolean isEmpty(@NotNull SparseIntArray $this$isEmpty) {
        return $this$isEmpty.size() == 0;
    }

    public static final boolean isNotEmpty(@NotNull SparseIntArray $this$isNotEmpty) {
        return $this$isNotEmpty.size() != 0;
    }

    public static final boolean containsKey(@NotNull SparseIntArray $this$containsKey, int key) {
        return $this$containsKey.indexOfKey(key) >= 0;
    }

    /**
     * indexOfValue searches linearly, unlike the key lookups, which use binary search.
     */
    public static final boolean containsValue(@NotNull SparseIntArray $this$containsValue, int value) {
        return $this$containsValue.indexOfValue(value) >= 0;
    }

    public static final void set(@NotNull SparseIntArray $this$set, int key, int value) {
        $this$set.put(key, value);
    }

    @NotNull
    public static final SparseIntArray plus(@NotNull SparseIntArray $this$plus, @NotNull SparseIntArray other) {
        // The combined size is only an initial capacity. For example, {1:10, 2:20} plus {2:99,
        // 3:30} gives {1:10, 2:99, 3:30}, with three entries, because the second array is copied
        // last and wins on key 2.
        SparseIntArray r = new SparseIntArray($this$plus.size() + other.size());
        putAll(r, $this$plus);
        putAll(r, other);
        return r;
    }

    /**
     * Same test as containsKey.
     */
    public static final boolean contains(@NotNull SparseIntArray $this$contains, int key) {
        return $this$contains.indexOfKey(key) >= 0;
    }

    public static final boolean remove(@NotNull SparseIntArray $this$remove, int key, int value) {
        int index = $this$remove.indexOfKey(key);
        // Removes only when the key exists and its value matches. For example, {5:7} with (5, 8)
        // returns false and keeps the entry.
        if (index >= 0 && value == $this$remove.valueAt(index)) {
                $this$remove.removeAt(index);
                return true;
        } else {
            return false;
        }
    }

    public static final void forEach(@NotNull SparseIntArray $this$forEach, @NotNull TwoArgFunction<? super Integer, ? super Integer, UnitSingleton> action) {
        // The size is read once. The action receives each key and its value in ascending key
        // order.
        int size = $this$forEach.size();

        for (int i = 0; i < size; ++i) {
            action.apply($this$forEach.keyAt(i), $this$forEach.valueAt(i));
        }

    }

    public static final int getOrDefault(@NotNull SparseIntArray $this$getOrDefault, int key, int defaultValue) {
        return $this$getOrDefault.get(key, defaultValue);
    }

    public static final int getOrElse(@NotNull SparseIntArray $this$getOrElse, int key, @NotNull Deferred<Integer> defaultValue) {
        int index = $this$getOrElse.indexOfKey(key);
        // defaultValue.await() is called only when the key is absent, unlike getOrDefault, which
        // always takes an already computed int.
        int result = index >= 0 ? $this$getOrElse.valueAt(index) : ((Number) defaultValue.await()).intValue();
        return result;
    }

    public static final void putAll(@NotNull SparseIntArray $this$putAll, @NotNull SparseIntArray other) {
        int size = other.size();

        for (int i = 0; i < size; ++i) {
            // put replaces existing keys, so entries from other overwrite those already in the
            // receiver.
            $this$putAll.put(other.keyAt(i), other.valueAt(i));
        }

    }
}
