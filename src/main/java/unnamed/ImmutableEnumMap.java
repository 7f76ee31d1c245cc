/*
 * Exposes a non-empty EnumMap as an immutable map: reads go to the EnumMap, and iterators are
 * returned wrapped as unmodifiable. copyOf chooses the representation by size: an empty input
 * yields ImmutableMap.of(), a single entry yields a one-entry map, and only larger inputs build
 * this class. The EnumMap field is transient, so serialization goes through writeReplace to a
 * SerializedForm holding the EnumMap, and its readResolve rebuilds the wrapper on read.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

@GwtCompatible3(serializable = true, emulated = true)
@NonnullByDefault
public final class ImmutableEnumMap<K extends Enum<K>, V> extends ImmutableMap.IteratorBasedMap<K, V> {
    public final transient EnumMap<K, V> map;

    public static class SerializedForm<K extends Enum<K>, V> implements Serializable {
        public static final long serialVersionUID = 0;
        public final EnumMap<K, V> map;

        public SerializedForm(EnumMap<K, V> enumMap) {
            this.map = enumMap;
        }

        public Object readResolve() {
            return new ImmutableEnumMap(this.map);
        }
    }

    public ImmutableEnumMap(EnumMap<K, V> enumMap) {
        this.map = enumMap;
        // Rejects an empty map; copyOf handles that case before it can reach here.
        Preconditions.checkArgument(!enumMap.isEmpty());
    }

    public static <K extends Enum<K>, V> ImmutableMap<K, V> copyOf(EnumMap<K, V> enumMap) {
        int size = enumMap.size();
        if (size == 0) {
            return ImmutableMap.of();
        }
        if (size != 1) {
            return new ImmutableEnumMap(enumMap);
        }
        Map.Entry<K, V> entry = CollectionUtils.getOnlyElement(enumMap.entrySet());
        return ImmutableMap.of(entry.getKey(), entry.getValue());
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public TreeIterator<K> keyIterator() {
        return ListIterators.unmodifiable(this.map.keySet().iterator());
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(this.map);
    }

    @Override
    public TreeIterator<Map.Entry<K, V>> entryList() {
        return Maps.unmodifiableEntries(this.map.entrySet().iterator());
    }

    @Override
    public boolean containsKey(@Nullable Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableEnumMap) {
            // Unwraps another instance so that two wrappers compare by their EnumMaps; any other
            // object is passed straight to EnumMap.equals.
            obj = ((ImmutableEnumMap) obj).map;
        }
        return this.map.equals(obj);
    }

    @Override
    @Nullable
    public V get(@Nullable Object obj) {
        return this.map.get(obj);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
