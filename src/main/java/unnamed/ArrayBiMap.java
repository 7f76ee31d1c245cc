/*
 * An immutable bidirectional map that keeps all of its entries in one array of alternating keys
 * and values. The forward map and its inverse share that array: the forward map reads keys at even
 * indexes and values at odd ones, and the inverse swaps the two by using a key offset of 1. Each
 * direction has its own hash table from PackedHashMap.createTable, and lookups, key sets and entry
 * sets all go through PackedHashMap using the array, size and offset. The two maps refer to each
 * other, so inverse().inverse() returns the original.
 */
package unnamed;

import java.util.Map;

@NonNullElements
@GwtCompatible3(serializable = true, emulated = true)
public final class ArrayBiMap<K, V> extends ImmutableBiMap2<K, V>
{
    /**
     * Shared empty instance; its inverse is itself.
     */
    public static final ArrayBiMap<Object, Object> EMPTY = new ArrayBiMap<Object, Object>();

    /**
     * Null in the empty map; otherwise built from the entries and passed with them to
     * PackedHashMap.lookup.
     */
    @Nullable8
    public final transient Object hashTable;

    @Memoized
    public final transient Object entries[];
    /**
     * 0 means keys sit at even indexes, 1 means at odd ones; for the array [a, 1, b, 2], offset 0
     * maps a to 1, and offset 1 maps 1 to a.
     */
    public final transient int keyOffset;
    public final transient int size;

    public final transient ArrayBiMap<V, K> inverse;

    /* Constructor for empty map. */
    public ArrayBiMap()
    {
        this.hashTable = null;
        this.entries = new Object[0];
        this.keyOffset = 0;
        this.size = 0;
        // With no entries the swapped view is the same as this map, so it can serve as its own
        // inverse.
        this.inverse = (ArrayBiMap<V, K>) this;
    }

    @Override
    public HashSetBase<K> createKeySet()
    {
        PackedHashMap.ElementArray elements = new PackedHashMap.ElementArray(entries, keyOffset, size);
        return ( new PackedHashMap.KeySetView<>(this, elements) );
    }

    @Override
    public HashSetBase<Map.Entry<K, V>> createEntrySet()
    {
        return ( new PackedHashMap.EntrySetView<>(this, entries, keyOffset, size) );
    }

    @Override
    public boolean isPartialView()
    {
        return false;
    }

    @Override
    public ImmutableBiMap2<V, K> inverse()
    {
        return ( this.inverse );
    }

    @Override
    @Nullable8
    public V get(@Nullable8 final Object key)
    {
        final Object value = PackedHashMap.lookup (this.hashTable, this.entries, this.size,
                this.keyOffset, key);
        // A null result from the lookup means the key is absent.
        return ( value == null ) ? null : (V) value;
    }

    @Override
    public int size()
    {
        return ( this.size );
    }

    public ArrayBiMap(final Object alternatingKeysAndValues[], final int n)
    {
        this.entries = alternatingKeysAndValues;
        this.size = n;
        this.keyOffset = 0;
        // Fewer than two entries get a table size of 0.
        final int tableSize = n >= 2 ? HashSetBase.chooseTableSize (n) : 0;
        this.hashTable = PackedHashMap.createTable (alternatingKeysAndValues, n, tableSize, 0);
        // The second table indexes the values, at offset 1, so the inverse can look them up as
        // keys.
        final Object inverseTable = PackedHashMap.createTable (alternatingKeysAndValues, n,
                tableSize, 1);
        // The inverse receives this map as its own inverse and the same array, so nothing is
        // copied and each map points back to the other.
        this.inverse = new ArrayBiMap<V, K>(inverseTable,
                alternatingKeysAndValues, n, this);
    }

    /**
     * Constructor used for {@link #inverse()}.
     */
    public ArrayBiMap(@Nullable8 final Object hashTable, final Object entriesToReverse[],
            final int size, final ArrayBiMap<V, K> inverse)
    {
        this.hashTable = hashTable;
        this.entries = entriesToReverse;
        this.keyOffset = 1;
        this.size = size;
        this.inverse = inverse;
    }
}
