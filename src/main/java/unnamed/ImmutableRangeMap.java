/*
 * Immutable map from non-empty, non-overlapping ranges to values, held as two parallel lists where
 * index i pairs ranges.get(i) with values.get(i), ordered by lower bound. The Builder collects
 * entries, sorts them and rejects overlaps before creating an instance. Lookups binary-search the
 * lower bounds and then confirm containment. subRangeMap returns a lightweight view over a slice
 * of the same lists. Every mutator throws, and serialization goes through SerializedForm, which
 * rebuilds the map with the Builder.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.DoNotMock;
import androidx.annotation.Nullable;

@GwtCompatible
@NonnullByDefault
@Beta
public class ImmutableRangeMap<K extends Comparable<?>, V> implements RangeMap<K, V>, Serializable {
    public static final long SERIAL_VERSION = 0L;
    /**
     * Shared by every no-argument call to of() and by deserialization of an empty map.
     */
    public static final ImmutableRangeMap<Comparable<?>, Object> EMPTY = new ImmutableRangeMap<>(ImmutableList.of(), ImmutableList.of());

    @DoNotMock
    public static final class Builder<K extends Comparable<?>, V> {

        /**
         * Entries stay in insertion order until build sorts them.
         */
        public final List<Map.Entry<Range4<K>, V>> entries = Lists2.newArrayList();

        @CanIgnoreReturn
        public Builder<K, V> put(Range4<K> range, V value) {
            Preconditions.checkNotNull(range);
            Preconditions.checkNotNull(value);
            // Rejecting empty ranges here keeps every stored range non-empty; a null range or
            // value throws NullPointerException.
            Preconditions.checkArgument(!range.isEmpty(), "Range must not be empty, but was %s", range);
            this.entries.add(Maps.immutableEntry(range, value));
            return this;
        }

        @CanIgnoreReturn
        public Builder<K, V> putAll(Builder<K, V> builder) {
            // Entries are copied without re-checking, since they already passed put on the other
            // builder; overlaps are still caught in build.
            this.entries.addAll(builder.entries);
            return this;
        }

        @CanIgnoreReturn
        public Builder<K, V> putAll(RangeMap<K, ? extends V> rangeMap) {
            for (Map.Entry<Range4<K>, ? extends V> entry : rangeMap.asMapOfRanges().entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public ImmutableRangeMap<K, V> build() {
            // After sorting by lower bound, an overlap must show up between neighbours, so only
            // adjacent pairs are compared below.
            Collections.sort(this.entries, Range4.lowerBoundOrdering().rangeOrdering());
            ImmutableList.ListBuilder listBuilder = new ImmutableList.ListBuilder(this.entries.size());
            ImmutableList.ListBuilder listBuilder2 = new ImmutableList.ListBuilder(this.entries.size());
            for (int i = 0; i < this.entries.size(); i++) {
                Range4<K> key = this.entries.get(i).getKey();
                if (i > 0) {
                    Range4<K> key2 = this.entries.get(i - 1).getKey();
                    // Two ranges that are connected but whose intersection is empty, such as
                    // ranges that only touch at a shared endpoint, are accepted.
                    if (key.isConnected(key2) && !key.intersection(key2).isEmpty()) {
                        String valueOf = String.valueOf(key2);
                        String valueOf2 = String.valueOf(key);
                        // The capacity 47 is the length of the two literals, 26 for "Overlapping
                        // ranges: range " and 21 for " overlaps with entry ".
                        throw new IllegalArgumentException(new StringBuilder(valueOf.length() + 47 + valueOf2.length()).append("Overlapping ranges: range ").append(valueOf).append(" overlaps with entry ").append(valueOf2).toString());
                    }
                }
                listBuilder.add(key);
                listBuilder2.add(this.entries.get(i).getValue());
            }
            return new ImmutableRangeMap<>(listBuilder.build(), listBuilder2.build());
        }
    }

    /**
     * Serialization proxy holding the entries as an ordinary map of ranges; the transient lists
     * are never written.
     */
    public static class SerializedForm<K extends Comparable<?>, V> implements Serializable {
        public static final long SERIAL_VERSION = 0L;
        public final ImmutableMap<Range4<K>, V> entries;

        public SerializedForm(ImmutableMap<Range4<K>, V> immutableMap) {
            this.entries = immutableMap;
        }

        public Object resolve() {
            // An empty map resolves to the shared EMPTY instance instead of a new object.
            return this.entries.isEmpty() ? ImmutableRangeMap.of() : createRangeMap();
        }

        private Object readResolve() {
            return resolve();
        }

        /**
         * Rebuilding through the Builder re-sorts the entries and repeats the overlap check on the
         * deserialized data.
         */
        public Object createRangeMap() {
            Builder builder = new Builder();
            Iterator<Map.Entry<Range4<K>, V>> it = this.entries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Range4<K>, V> next = it.next();
                builder.put(next.getKey(), next.getValue());
            }
            return builder.build();
        }
    }

    public final transient ImmutableList<Range4<K>> ranges;
    public final transient ImmutableList<V> values;

    public static ImmutableList rangesOf(ImmutableRangeMap map) {
        return map.ranges;
    }

    public static <K extends Comparable<?>, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    public static <K extends Comparable<?>, V> ImmutableRangeMap<K, V> copyOf(RangeMap<K, ? extends V> rangeMap) {
        // An existing immutable map is returned as is. Any other map is copied in its own
        // iteration order, with no sorting or overlap check.
        if (rangeMap instanceof ImmutableRangeMap) {
            return (ImmutableRangeMap) rangeMap;
        }
        Map<Range4<K>, ? extends V> asMapOfRanges = rangeMap.asMapOfRanges();
        ImmutableList.ListBuilder listBuilder = new ImmutableList.ListBuilder(asMapOfRanges.size());
        ImmutableList.ListBuilder listBuilder2 = new ImmutableList.ListBuilder(asMapOfRanges.size());
        for (Map.Entry<Range4<K>, ? extends V> entry : asMapOfRanges.entrySet()) {
            listBuilder.add(entry.getKey());
            listBuilder2.add(entry.getValue());
        }
        return new ImmutableRangeMap<>(listBuilder.build(), listBuilder2.build());
    }

    public static <K extends Comparable<?>, V> ImmutableRangeMap<K, V> of() {
        // The one EMPTY instance serves every key and value type because it holds no elements.
        return (ImmutableRangeMap<K, V>) (ImmutableRangeMap) EMPTY;
    }

    public static <K extends Comparable<?>, V> ImmutableRangeMap<K, V> of(Range4<K> range, V value) {
        return new ImmutableRangeMap<>(ImmutableList.of(range), ImmutableList.of(value));
    }

    public ImmutableRangeMap(ImmutableList<Range4<K>> immutableList, ImmutableList<V> immutableList2) {
        this.ranges = immutableList;
        this.values = immutableList2;
    }

    @Override
    public Range4<K> span() {
        if (this.ranges.isEmpty()) {
            throw new NoSuchElementException();
        }
        // Gaps count: ranges [1,3) and [5,9) give a span from the first lower bound to the last
        // upper bound, [1,9).
        return Range4.create(this.ranges.get(0).lowerBound, this.ranges.get(this.ranges.size() - 1).upperBound);
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void put(Range4<K> range, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void putCoalescing(Range4<K> range, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void putAll(RangeMap<K, V> rangeMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void remove(Range4<K> range) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Nullable
    public V get5(K key) {
        // The search over lower bounds gives -1 when nothing qualifies, otherwise a candidate
        // index. The candidate must still contain the key, because the key may lie in a gap, as 4
        // does between [1,3) and [5,9).
        int binarySearch = BinarySearch.binarySearch(this.ranges, Range4.lowerBoundFn(), Cut.belowValue(key), BinarySearch.SearchBound.ANY_PRESENT, BinarySearch.SearchDirection.NEXT_LOWER);
        if (binarySearch == -1) {
            return null;
        }
        Range4<K> range = this.ranges.get(binarySearch);
        if (range.contains(key)) {
            return this.values.get(binarySearch);
        }
        return null;
    }

    @Override
    @Nullable
    public Map.Entry<Range4<K>, V> getEntry(K key) {
        // Same lookup as get5, returning the matched range together with its value.
        int binarySearch = BinarySearch.binarySearch(this.ranges, Range4.lowerBoundFn(), Cut.belowValue(key), BinarySearch.SearchBound.ANY_PRESENT, BinarySearch.SearchDirection.NEXT_LOWER);
        if (binarySearch == -1) {
            return null;
        }
        Range4<K> range = this.ranges.get(binarySearch);
        if (range.contains(key)) {
            return Maps.immutableEntry(range, this.values.get(binarySearch));
        }
        return null;
    }

    @Override
    public ImmutableMap<Range4<K>, V> asMapOfRanges() {
        if (this.ranges.isEmpty()) {
            return ImmutableMap.of();
        }
        // Ranges are passed with the lower-bound ordering, matching how the lists were sorted.
        return new ImmutableMapView(new EntryList(this.ranges, Range4.lowerBoundOrdering()), this.values);
    }

    @Override
    public ImmutableMap<Range4<K>, V> asDescendingMapOfRanges() {
        if (this.ranges.isEmpty()) {
            return ImmutableMap.of();
        }
        // Both lists and the ordering are reversed together so index pairs still line up.
        return new ImmutableMapView(new EntryList(this.ranges.reverse(), Range4.lowerBoundOrdering().reverse()), this.values.reverse());
    }

    @Override
    public ImmutableRangeMap<K, V> subRangeMap(final Range4<K> range) {
        // An empty request yields the empty map; a request enclosing the whole span yields this
        // map unchanged.
        if (Preconditions.checkNotNull(range).isEmpty()) {
            return of();
        }
        if (this.ranges.isEmpty() || range.encloses(span())) {
            return this;
        }
        // The two searches give the start index and the exclusive end index of the stored ranges
        // that can meet the requested range, as used by subList below.
        final int binarySearch = BinarySearch.binarySearch(this.ranges, Range4.upperBoundFn(), range.lowerBound, BinarySearch.SearchBound.FIRST_AFTER, BinarySearch.SearchDirection.NEXT_HIGHER);
        final int binarySearch2 = BinarySearch.binarySearch(this.ranges, Range4.lowerBoundFn(), range.upperBound, BinarySearch.SearchBound.ANY_PRESENT, BinarySearch.SearchDirection.NEXT_HIGHER);
        // When the start is not below the end, no stored range meets the request.
        if (binarySearch >= binarySearch2) {
            return of();
        }
        // For example, a start of 2 and an end of 5 give a view of 3 ranges, with view index 0
        // reading stored index 2.
        final int i = binarySearch2 - binarySearch;
        // The first and last ranges of the view are clipped to the requested range.
        return new ImmutableRangeMap<K, V>(new ImmutableList<Range4<K>>() {
            @Override
            public boolean isPartialView() {
                return true;
            }

            @Override
            public Range4<K> get(int i2) {
                Preconditions.checkElementIndex(i2, i);
                // Inner ranges lie fully inside the request and are returned as stored. With a
                // single range, index 0 is both first and last and is clipped once.
                if (i2 == 0 || i2 == i - 1) {
                    return ((Range4) ImmutableRangeMap.rangesOf(ImmutableRangeMap.this).get(i2 + binarySearch)).intersection(range);
                }
                return (Range4) ImmutableRangeMap.rangesOf(ImmutableRangeMap.this).get(i2 + binarySearch);
            }

            @Override
            public int size() {
                return i;
            }
        }, this.values.subList(binarySearch, binarySearch2)) {
            @Override
            public ImmutableRangeMap<K, V> subRangeMap(Range4<K> range2) {
                // A nested request is intersected with the original one before delegating to the
                // full map, so the result never reaches outside it; a disconnected request gives
                // the empty map.
                if (range.isConnected((Range4<K>) range2)) {
                    return ImmutableRangeMap.this.subRangeMap(range2.intersection(range));
                }
                return ImmutableRangeMap.of();
            }
        };
    }

    public Object toSerializedForm() {
        return new SerializedForm(asMapOfRanges());
    }

    /**
     * Java serialization calls writeReplace, so a SerializedForm is written instead of this
     * object.
     */
    Object writeReplace() {
        return toSerializedForm();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Any RangeMap with the same ranges and values is equal, whatever its class; hashCode and
        // toString use the same map, so they stay consistent.
        if (!(obj instanceof RangeMap)) {
            return false;
        }
        return asMapOfRanges().equals(((RangeMap) obj).asMapOfRanges());
    }

    @Override
    public int hashCode() {
        return asMapOfRanges().hashCode();
    }

    @Override
    public String toString() {
        return asMapOfRanges().toString();
    }
}
