/*
 * Wraps a LinkedHashMap kept in access order, so entries() iterates from least to most recently
 * accessed. get, put and remove delegate straight to the map, and no code here evicts entries or
 * caps the size. The constructor that takes a DefaultConstructorMarker fills in default arguments,
 * and the copy constructor rebuilds from another cache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LruCache<K, V> {
    public LruCache() {
        this(0, 0.0f, 3, null);
    }

    public LruCache(int initialCapacity, float loadFactor) {
        // The true argument selects access ordering, so each get or put of a key moves it to the
        // end of iteration.
        this.map = new LinkedHashMap<>(initialCapacity, loadFactor, true);
    }

    public @Nullable V get(@NotNull K key) {
        return (V) this.map.get(key);
    }

    public @NotNull Set<Map.Entry<K, V>> entries() {
        Set<Map.Entry<K, V>> entries = this.map.entrySet();
        return (Set) entries;
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public @Nullable V put(@NotNull K key, @NotNull V value) {
        return (V) this.map.put(key, value);
    }

    public @Nullable V remove(@NotNull K key) {
        return (V) this.map.remove(key);
    }

    public LruCache(int initialCapacity, float loadFactor, int paramCount, DefaultConstructorMarker constructorTag) {
        // Bit 1 of paramCount picks the default capacity 16 and bit 2 picks the load factor 0.75;
        // the no-arg and copy constructors pass 3, so both defaults apply.
        this((paramCount & 1) != 0 ? 16 : initialCapacity, (paramCount & 2) != 0 ? 0.75f : loadFactor);
    }

    public LruCache(@NotNull LruCache<? extends K, V> original) {
        this(0, 0.0f, 3, null);
        // Copies entries in the source's iteration order, so the copy starts with the same recency
        // order, least recent first.
        for (Map.Entry<? extends K, V> entry : original.entries()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @NotNull
    public final LinkedHashMap<K, V> map;
}
