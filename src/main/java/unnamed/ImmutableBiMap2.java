/*
 * An immutable two-way map, from keys to values and, through o0000, from values to keys, with
 * fixed-arity factories, copy methods and a Builder. Every non-empty map made here is a BP built
 * from a flat Object array laid out k1, v1, k2, v2, ... together with its entry count, so n
 * entries fill 2n slots. The of factories pass each pair to oOO0OO.OooO00o before building the
 * array. copyOf and ofEntries go through the Builder, which collects entries, optionally sorts
 * them by value and hands its array to BP. OoooO0O throws instead of changing the map, and Oooo00O
 * writes a SerializedForm, whose builder is this Builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

@ooOOooO
@GwtCompatible3(serializable = true, emulated = true)
public abstract class ImmutableBiMap2<K, V> extends H7<K, V>
        implements o0oOooO<K, V> {

    /**
     * Each adding method calls the H7.OooO0O0 version and returns this, so chained calls keep the
     * bimap builder type. OooO0Oo turns the collected array into a BP, and OooO0OO is blocked.
     */
    public static final class Builder<K, V> extends H7.OooO0O0<K, V> {

        // Adds one key-value pair
        @CanIgnoreReturn
        @Override
        public ImmutableBiMap2.Builder<K, V> OooO(K key, V value) {
            super.OooO(key, value);
            return this;
        }

        // Adds one entry
        @CanIgnoreReturn
        @Override
        public ImmutableBiMap2.Builder<K, V> OooOO0(Map.Entry<? extends K, ? extends V> entry) {
            super.OooOO0(entry);
            return this;
        }

        // Takes over the entries of another builder
        @CanIgnoreReturn
        @Override
        public ImmutableBiMap2.Builder<K, V> OooO0o0(H7.OooO0O0<K, V> builder) {
            super.OooO0o0(builder);
            return this;
        }

        // Adds all entries of a map
        @CanIgnoreReturn
        @Override
        public ImmutableBiMap2.Builder<K, V> OooOO0o(Map<? extends K, ? extends V> map) {
            super.OooOO0o(map);
            return this;
        }

        // Adds all given entries
        @CanIgnoreReturn
        @o0oOoo0
        @Override
        public ImmutableBiMap2.Builder<K, V> OooOO0O(Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
            super.OooOO0O(entries);
            return this;
        }

        // Sets the comparator the entries get sorted by, by value
        @CanIgnoreReturn
        @o0oOoo0
        @Override
        public ImmutableBiMap2.Builder<K, V> OooO0oo(Comparator<? super V> valueComparator) {
            super.OooO0oo(valueComparator);
            return this;
        }

        public Builder() {}

        public Builder(int size) {
            super(size);
        }

        // Builds the map
        @Override
        public ImmutableBiMap2<K, V> OooO00o() {
            // Both build methods give the same result, so either one can end a chain.
            return this.OooO0Oo();
        }

        @Override
        public ImmutableBiMap2<K, V> OooO0Oo() {
            // OooO0OO counts the entries added. With none, the shared empty instance from of() is
            // returned and the array is not handed out.
            int size = this.OooO0OO;
            if (size == 0) {
                return ImmutableBiMap2.of();
            }
            // Sort the key/value array by value when a comparator was set
            if (this.OooO00o != null) {
                // OooO0Oo is true once an earlier build passed this array to a BP. In that case
                // the array is first copied to exactly size * 2 slots, so the sort works on a
                // fresh array and does not reorder the one that map holds. Example: 3 entries give
                // a copy of length 6.
                if (this.OooO0Oo) {
                    this.OooO0O0_3 = Arrays.copyOf(this.OooO0O0_3, size * 2);
                }
                // Sorts the first OooO0OO entries of the array, using the value comparator
                // OooO00o.
                H7.OooO0O0.OooOOO0(this.OooO0O0_3, this.OooO0OO, this.OooO00o);
            }
            // Marks the array as now shared with the map returned below, so a later build that
            // sorts will copy it first.
            this.OooO0Oo = true;
            // BP gets the array itself and the entry count, not a copy.
            return new BP<>(this.OooO0O0_3, this.OooO0OO);
        }

        @Deprecated
        @ooO00o0
        @Override
        public ImmutableBiMap2<K, V> OooO0OO() {
            // This builder offers no other build path; callers must use OooO00o or OooO0Oo.
            throw new UnsupportedOperationException("Not supported for bimaps");
        }
    }

    /**
     * Written in place of the map by Oooo00O. Its OooO0O0 supplies an ImmutableBiMap2.Builder
     * sized by the count it is passed.
     */
    public static class SerializedForm<K, V> extends H7.OooO0o0<K, V> {

        public SerializedForm(ImmutableBiMap2<K, V> bimap) {
            super(bimap);
        }

        // Creates the builder the map is rebuilt with
        @Override
        public ImmutableBiMap2.Builder<K, V> OooO0O0(int size) {
            return new ImmutableBiMap2.Builder<>(size);
        }

        /**
         * Declared explicitly so that Java serialization does not compute a value from the class's
         * shape, which would change whenever the class changes.
         */
        public static final long serialVersionUID = 0L;
    }

    public static <K, V> ImmutableBiMap2<K, V> of() {
        // Every empty map returned is the one shared BP.ooOO, cast to the requested types. The
        // unchecked cast holds because an empty map contains no keys or values.
        return (ImmutableBiMap2<K, V>) BP.ooOO;
    }

    /**
     * The pair goes through oOO0OO.OooO00o before the array is built, so a pair it rejects stops
     * the map from being made. The count given to BP is the number of pairs, which is half the
     * array length.
     */
    public static <K, V> ImmutableBiMap2<K, V> of(K k1, V v1) {
        oOO0OO.OooO00o(k1, v1);
        return new BP<>(new Object[] { k1, v1 }, 1);
    }

    /**
     * Pairs go into the array in argument order, k1, v1, k2, v2, with count 2. The longer
     * overloads below extend the same pattern up to ten pairs.
     */
    public static <K, V> ImmutableBiMap2<K, V> of(K k1, V v1, K k2, V v2) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        return new BP<>(new Object[] { k1, v1, k2, v2 }, 2);
    }

    public static <K, V> ImmutableBiMap2<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        return new BP<>(new Object[] { k1, v1, k2, v2, k3, v3 }, 3);
    }

    public static <K, V> ImmutableBiMap2<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        oOO0OO.OooO00o(k4, v4);
        return new BP<>(new Object[] { k1, v1, k2, v2, k3, v3, k4, v4 }, 4);
    }

    /**
     * Maps larger than ten pairs have to go through ofEntries, copyOf or builder().
     */
    public static <K, V> ImmutableBiMap2<K, V> of(
            K k1,
            V v1,
            K k2,
            V v2,
            K k3,
            V v3,
            K k4,
            V v4,
            K k5,
            V v5) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        oOO0OO.OooO00o(k4, v4);
        oOO0OO.OooO00o(k5, v5);
        return new BP<>(new Object[] { k1, v1, k2, v2, k3, v3, k4, v4, k5, v5 }, 5);
    }

    public static <K, V> ImmutableBiMap2<K, V> of(
            K k1,
            V v1,
            K k2,
            V v2,
            K k3,
            V v3,
            K k4,
            V v4,
            K k5,
            V v5,
            K k6,
            V v6) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        oOO0OO.OooO00o(k4, v4);
        oOO0OO.OooO00o(k5, v5);
        oOO0OO.OooO00o(k6, v6);
        return new BP<>(
                new Object[] {
                        k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6,
                },
                6);
    }

    public static <K, V> ImmutableBiMap2<K, V> of(
            K k1,
            V v1,
            K k2,
            V v2,
            K k3,
            V v3,
            K k4,
            V v4,
            K k5,
            V v5,
            K k6,
            V v6,
            K k7,
            V v7) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        oOO0OO.OooO00o(k4, v4);
        oOO0OO.OooO00o(k5, v5);
        oOO0OO.OooO00o(k6, v6);
        oOO0OO.OooO00o(k7, v7);
        return new BP<>(
                new Object[] {
                        k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6, k7, v7,
                },
                7);
    }

    public static <K, V> ImmutableBiMap2<K, V> of(
            K k1,
            V v1,
            K k2,
            V v2,
            K k3,
            V v3,
            K k4,
            V v4,
            K k5,
            V v5,
            K k6,
            V v6,
            K k7,
            V v7,
            K k8,
            V v8) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        oOO0OO.OooO00o(k4, v4);
        oOO0OO.OooO00o(k5, v5);
        oOO0OO.OooO00o(k6, v6);
        oOO0OO.OooO00o(k7, v7);
        oOO0OO.OooO00o(k8, v8);
        return new BP<>(
                new Object[] {
                        k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6, k7, v7,
                        k8, v8,
                },
                8);
    }

    public static <K, V> ImmutableBiMap2<K, V> of(
            K k1,
            V v1,
            K k2,
            V v2,
            K k3,
            V v3,
            K k4,
            V v4,
            K k5,
            V v5,
            K k6,
            V v6,
            K k7,
            V v7,
            K k8,
            V v8,
            K k9,
            V v9) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        oOO0OO.OooO00o(k4, v4);
        oOO0OO.OooO00o(k5, v5);
        oOO0OO.OooO00o(k6, v6);
        oOO0OO.OooO00o(k7, v7);
        oOO0OO.OooO00o(k8, v8);
        oOO0OO.OooO00o(k9, v9);
        return new BP<>(
                new Object[] {
                        k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6, k7, v7,
                        k8, v8, k9, v9,
                },
                9);
    }

    public static <K, V> ImmutableBiMap2<K, V> of(
            K k1,
            V v1,
            K k2,
            V v2,
            K k3,
            V v3,
            K k4,
            V v4,
            K k5,
            V v5,
            K k6,
            V v6,
            K k7,
            V v7,
            K k8,
            V v8,
            K k9,
            V v9,
            K k10,
            V v10) {
        oOO0OO.OooO00o(k1, v1);
        oOO0OO.OooO00o(k2, v2);
        oOO0OO.OooO00o(k3, v3);
        oOO0OO.OooO00o(k4, v4);
        oOO0OO.OooO00o(k5, v5);
        oOO0OO.OooO00o(k6, v6);
        oOO0OO.OooO00o(k7, v7);
        oOO0OO.OooO00o(k8, v8);
        oOO0OO.OooO00o(k9, v9);
        oOO0OO.OooO00o(k10, v10);
        return new BP<>(
                new Object[] {
                        k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6, k7, v7,
                        k8, v8, k9, v9, k10, v10,
                },
                10);
    }

    @SafeVarargs
    public static <K, V> ImmutableBiMap2<K, V> ofEntries(Map.Entry<? extends K, ? extends V>... entries) {
        // Arrays.asList gives a fixed-size list view of the array. Because that view is a
        // Collection, copyOf sizes the builder to exactly entries.length.
        return ImmutableBiMap2.copyOf(Arrays.asList(entries));
    }

    public static <K, V> ImmutableBiMap2.Builder<K, V> builder() {
        return new ImmutableBiMap2.Builder<>();
    }

    @o0oOoo0
    public static <K, V> ImmutableBiMap2.Builder<K, V> builderWithExpectedSize(int expectedSize) {
        // The value goes to oOO0OO.OooO0O0 under the label "expectedSize" before it becomes the
        // builder's starting size.
        oOO0OO.OooO0O0(expectedSize, "expectedSize");
        return new ImmutableBiMap2.Builder<>(expectedSize);
    }

    public static <K, V> ImmutableBiMap2<K, V> copyOf(Map<? extends K, ? extends V> map) {
        // An ImmutableBiMap2 is returned as it is, without copying, unless its OooOOO() is true.
        // Such a map, or any other map, is rebuilt from its entrySet.
        if (map instanceof ImmutableBiMap2) {
            ImmutableBiMap2<K, V> bimap = (ImmutableBiMap2<K, V>) map;
            if (!bimap.OooOOO()) {
                return bimap;
            }
        }
        return ImmutableBiMap2.copyOf(map.entrySet());
    }

    @o0oOoo0
    public static <K, V> ImmutableBiMap2<K, V> copyOf(Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
        // The size hint is the collection's size when the input is a Collection, and 4 otherwise.
        // Example: a List of 3 entries gives Builder(3), while a plain Iterable gives Builder(4)
        // whatever its length. The entries are then added by OooOO0O and built by OooO00o, which
        // returns the shared empty map when there are none.
        int size = entries instanceof Collection ? ((Collection) entries).size() : 4;
        return new ImmutableBiMap2.Builder<K, V>(size).OooOO0O(entries).OooO00o();
    }

    // The same map with keys and values swapped
    @Override
    public abstract ImmutableBiMap2<V, K> o0000();

    @Override
    public U7<V> values() {
        // The values are taken from keySet() of the inverse map o0000(), not from a collection
        // kept on this map.
        return this.o0000().keySet();
    }

    @Deprecated
    @oO0oOOo
    @CanIgnoreReturn
    @ooO00o0("Always throws UnsupportedOperationException")
    @Override
    public final V OoooO0O(K key, V value) {
        // Declared final, so no subclass can make this method change the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final U7<V> OooOO0() {
        // values() above does not use this method, so reaching it is treated as a programming
        // error.
        throw new AssertionError("should never be called");
    }

    // Replaces this map by its serialized form
    @Override
    public Object Oooo00O() {
        return new SerializedForm<>(this);
    }
}
