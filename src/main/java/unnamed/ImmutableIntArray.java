/*
 * Immutable int sequence stored as a slice from start up to end of a backing array. Instances come
 * from factories, a growable Builder, or subArray views that reuse the parent's array without
 * copying. AsList exposes the slice as a read-only List<Integer> by delegating to the parent, and
 * trim and serialization produce an instance whose array holds exactly its elements.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.primitives.Ints;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CheckReturnValue;
import com.google.errorprone.annotations.Immutable;
import androidx.annotation.Nullable;

@GwtCompatible
@Immutable
@CheckReturnValue
@NonnullByDefault
public final class ImmutableIntArray implements Serializable {
    /**
     * Shared zero-length instance returned by copyOf, copyOfArray, empty, subArray and build
     * whenever the result would be empty.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    /**
     * Backing array, possibly shared with other instances or a Builder; only positions from start
     * up to but not including end belong to this instance.
     */
    public final int[] elements;
    public final transient int start;
    public final int end;

    public static ImmutableIntArray copyOf(Collection<Integer> values) {
        return values.isEmpty() ? EMPTY : new ImmutableIntArray(Ints.toArray(values));
    }

    /**
     * Collections take the sized path through Ints.toArray; other iterables are streamed through a
     * Builder.
     */
    public static ImmutableIntArray copyOfIterable(Iterable<Integer> values) {
        return values instanceof Collection ? copyOf((Collection)values) : builder().addAll(values).build();
    }

    public static ImmutableIntArray copyOfArray(int[] values) {
        return values.length == 0 ? EMPTY : new ImmutableIntArray(Arrays.copyOf(values, values.length));
    }

    public static ImmutableIntArray empty() {
        return EMPTY;
    }

    public static ImmutableIntArray of(int e1) {
        return new ImmutableIntArray(new int[]{e1});
    }

    public static ImmutableIntArray of(int e1, int e2) {
        return new ImmutableIntArray(new int[]{e1, e2});
    }

    public static ImmutableIntArray of(int e1, int e2, int e3) {
        return new ImmutableIntArray(new int[]{e1, e2, e3});
    }

    public static ImmutableIntArray of(int e1, int e2, int e3, int e4) {
        return new ImmutableIntArray(new int[]{e1, e2, e3, e4});
    }

    public static ImmutableIntArray of(int e1, int e2, int e3, int e4, int e5) {
        return new ImmutableIntArray(new int[]{e1, e2, e3, e4, e5});
    }

    public static ImmutableIntArray of(int e1, int e2, int e3, int e4, int e5, int e6) {
        return new ImmutableIntArray(new int[]{e1, e2, e3, e4, e5, e6});
    }

    public static ImmutableIntArray of(int first, int... rest) {
        // Caps rest at Integer.MAX_VALUE - 1 elements so that rest.length + 1 cannot overflow the
        // array size.
        Preconditions.checkArgument(rest.length <= 2147483646, "the total number of elements must fit in an int");
        int[] array = new int[rest.length + 1];
        array[0] = first;
        System.arraycopy(rest, 0, array, 1, rest.length);
        return new ImmutableIntArray(array);
    }

    public static ImmutableIntArray.Builder builder() {
        return new ImmutableIntArray.Builder(10);
    }

    public static ImmutableIntArray.Builder builderWithExpectedSize(int size) {
        // Negative sizes fail with IllegalArgumentException; zero is allowed, and the first add
        // then grows the buffer to one slot.
        Preconditions.checkArgument(size >= 0, "Invalid initialCapacity: %s", size);
        return new ImmutableIntArray.Builder(size);
    }

    /**
     * Wraps the given array without copying, so the caller must not change it afterwards.
     */
    public ImmutableIntArray(int[] elements) {
        this(elements, 0, elements.length);
    }

    /**
     * No bounds are checked here; callers must keep 0 <= start <= end <= elements.length.
     */
    public ImmutableIntArray(int[] elements, int start, int end) {
        this.elements = elements;
        this.start = start;
        this.end = end;
    }

    public int length() {
        return this.end - this.start;
    }

    public boolean isEmpty() {
        return this.end == this.start;
    }

    public int get(int index) {
        // Rejects indexes outside 0 to length - 1, then shifts by start: with start 3, get(1)
        // reads elements[4].
        Preconditions.checkElementIndex(index, this.length());
        return this.elements[this.start + index];
    }

    public int indexOf(int target) {
        // Scans only the slice and returns the position relative to start, so with start 2 a match
        // at elements[5] gives 3; -1 when absent.
        for(int i = this.start; i < this.end; ++i) {
            if (this.elements[i] == target) {
                return i - this.start;
            }
        }
        return -1;
    }

    public int lastIndexOf(int target) {
        for(int i = this.end - 1; i >= this.start; --i) {
            if (this.elements[i] == target) {
                return i - this.start;
            }
        }
        return -1;
    }

    public boolean contains(int target) {
        return this.indexOf(target) >= 0;
    }

    /**
     * Requires 0 <= startIndex <= endIndex <= length. A non-empty result shares this array, so for
     * a slice starting at 1, subArray(1, 3) covers elements[2] and elements[3] without copying.
     */
    public ImmutableIntArray subArray(int startIndex, int endIndex) {
        Preconditions.checkPositionIndexes(startIndex, endIndex, this.length());
        return startIndex == endIndex ? EMPTY : new ImmutableIntArray(this.elements, this.start + startIndex, this.start + endIndex);
    }

    // Returns the shared empty instance when this array holds no elements.
    public Object canonicalInstance() {
        return this.isEmpty() ? EMPTY : this;
    }

    public int[] toIntArray() {
        return Arrays.copyOfRange(this.elements, this.start, this.end);
    }

    public Object trimmedInstance() {
        return this.trim();
    }

    public List<Integer> asList() {
        return new AsList(this);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ImmutableIntArray)) {
            return false;
        } else {
            ImmutableIntArray that = (ImmutableIntArray)object;
            // Compares logical contents only, so a subArray view equals a separately built array
            // holding the same values whatever their offsets.
            if (this.length() != that.length()) {
                return false;
            } else {
                for(int i = 0; i < this.length(); ++i) {
                    if (this.get(i) != that.get(i)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = 1;

        // Uses the List.hashCode formula, so it matches any equal List and AsList.hashCode; for
        // [1, 2] the hash is 31 * (31 * 1 + 1) + 2 = 994.
        for(int i = this.start; i < this.end; ++i) {
            hash = 31 * hash + Ints.hashCode(this.elements[i]);
        }

        return hash;
    }

    @Override
    public String toString() {
        if (this.isEmpty()) {
            return "[]";
        } else {
            StringBuilder builder = new StringBuilder(this.length() * 5);
            builder.append('[').append(this.elements[this.start]);

            for(int i = this.start + 1; i < this.end; ++i) {
                builder.append(", ").append(this.elements[i]);
            }

            return builder.append(']').toString();
        }
    }

    public ImmutableIntArray trim() {
        // Copies only when this is a partial view; an instance already covering its whole array is
        // returned as is.
        return this.isPartialView() ? new ImmutableIntArray(this.toIntArray()) : this;
    }

    // Serialized in trimmed form, so the transient start is 0 in every instance written.
    Object writeReplace() {
        return this.trim();
    }

    public final boolean isPartialView() {
        // True when the slice leaves unused array positions at either end, as with subArray
        // results or a build of 3 values from a 10-slot Builder.
        return this.start > 0 || this.end < this.elements.length;
    }

    /**
     * Growable buffer whose build shares contents with the result; later adds write only at size
     * or beyond, or into a regrown array, so built instances keep their values.
     */
    @CanIgnoreReturnValue
    public static final class Builder {
        public int[] contents;
        public int size = 0;

        public Builder(int initialCapacity) {
            this.contents = new int[initialCapacity];
        }

        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            } else {
                // Grows by half plus one; if that still falls short, rounds minCapacity up to a
                // power of two. From 10 slots, minCapacity 11 gives 16, and minCapacity 40 gives
                // 64 since highestOneBit(39) is 32. An overflowed result is clamped to
                // Integer.MAX_VALUE.
                int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
                if (newCapacity < minCapacity) {
                    newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }

                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }

                return newCapacity;
            }
        }

        // Grows the buffer so that additionalCount more elements fit.
        public final void ensureCapacity(int additionalCount) {
            int minCapacity = this.size + additionalCount;
            if (minCapacity > this.contents.length) {
                this.contents = Arrays.copyOf(this.contents, expandedCapacity(this.contents.length, minCapacity));
            }

        }

        public ImmutableIntArray.Builder add(int value) {
            this.ensureCapacity(1);
            this.contents[this.size++] = value;
            return this;
        }

        public ImmutableIntArray.Builder addAll(int[] values) {
            this.ensureCapacity(values.length);
            System.arraycopy(values, 0, this.contents, this.size, values.length);
            this.size += values.length;
            return this;
        }

        /**
         * Collections take the sized addAll; for other iterables each value is unboxed, so a null
         * element throws NullPointerException.
         */
        public ImmutableIntArray.Builder addAll(Iterable<Integer> values) {
            if (values instanceof Collection) {
                return this.addAll((Collection)values);
            } else {
                Iterator iterator = values.iterator();

                while(iterator.hasNext()) {
                    Integer value = (Integer)iterator.next();
                    this.add(value);
                }

                return this;
            }
        }

        public ImmutableIntArray.Builder addAll(Collection<Integer> values) {
            // Reserves room for the reported size once, then writes without further checks, so the
            // collection's size must match its iteration count.
            this.ensureCapacity(values.size());
            Iterator iterator = values.iterator();

            while(iterator.hasNext()) {
                Integer value = (Integer)iterator.next();
                this.contents[this.size++] = value;
            }

            return this;
        }

        public ImmutableIntArray.Builder addAll(ImmutableIntArray values) {
            this.ensureCapacity(values.length());
            System.arraycopy(values.elements, values.start, this.contents, this.size, values.length());
            this.size += values.length();
            return this;
        }

        @CheckReturnValue
        public ImmutableIntArray build() {
            // Zero elements give EMPTY; otherwise the result wraps contents from 0 to size without
            // copying.
            return this.size == 0 ? ImmutableIntArray.empty() : new ImmutableIntArray(this.contents, 0, this.size);
        }
    }

    /**
     * Read-only List<Integer> view; AbstractList supplies the rest and throws
     * UnsupportedOperationException on changes.
     */
    public static class AsList extends AbstractList<Integer> implements RandomAccess, Serializable {
        public final ImmutableIntArray parent;

        public AsList(ImmutableIntArray parent) {
            this.parent = parent;
        }

        @Override
        public int size() {
            return this.parent.length();
        }

        @Override
        public Integer get(int index) {
            return this.parent.get(index);
        }

        @Override
        public boolean contains(@Nullable Object target) {
            return this.indexOf(target) >= 0;
        }

        @Override
        public int indexOf(@Nullable Object target) {
            // Only Integer targets can match; null or other types such as Long give -1.
            return target instanceof Integer ? this.parent.indexOf((Integer)target) : -1;
        }

        @Override
        public int lastIndexOf(@Nullable Object target) {
            return target instanceof Integer ? this.parent.lastIndexOf((Integer)target) : -1;
        }

        @Override
        public List<Integer> subList(int fromIndex, int toIndex) {
            return this.parent.subArray(fromIndex, toIndex).asList();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            // Two AsList views compare through their parents; any other List must have the same
            // size and, in order, only Integer elements equal to this slice's values.
            if (object instanceof AsList) {
                AsList that = (AsList)object;
                return this.parent.equals(that.parent);
            } else if (!(object instanceof List)) {
                return false;
            } else {
                List<?> that = (List)object;
                if (this.size() != that.size()) {
                    return false;
                } else {
                    // i walks the backing array directly, so it starts at the parent's start
                    // offset rather than 0.
                    int i = this.parent.start;
                    Iterator iterator = that.iterator();

                    Object element;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }

                        element = iterator.next();
                    } while(element instanceof Integer && this.parent.elements[i++] == (Integer)element);

                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.parent.hashCode();
        }

        @Override
        public String toString() {
            return this.parent.toString();
        }
    }
}
