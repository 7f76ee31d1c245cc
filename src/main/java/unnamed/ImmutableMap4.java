/*
 * Implements a LinkedHashMap that can be frozen and that rejects null keys and values. put,
 * putAll, remove, clear and mergeFrom all call ensureMutable first, so after makeImmutable they
 * throw UnsupportedOperationException. equals and hashCode compare byte[] values by content
 * instead of identity, so two maps with equal bytes under the same keys are equal. EMPTY is a
 * shared frozen empty map, and mutableCopy is how callers get an editable map back.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableMap4 extends LinkedHashMap {

    public static final ImmutableMap4 EMPTY;
    /**
     * Starts true; makeImmutable sets it to false and nothing in this class sets it back.
     */
    public boolean mutable = true;
    public ImmutableMap4(Map m) {
        super(m);
    }

    static {
        // Freezing the shared empty instance keeps one caller's writes from reaching every other
        // holder of EMPTY.
        EMPTY = new ImmutableMap4();
        EMPTY.makeImmutable();
    }

    public ImmutableMap4() {
    }

    public static ImmutableMap4 emptyInstance() { return EMPTY; }

    @SuppressWarnings("unchecked")
    public static int valueHashCode(Object value) {
        // Byte arrays hash by content through ByteArrays2, and a hash of 0 is mapped to 1, so a
        // byte[] key or value never adds 0 from the hash itself; RawValue is refused with
        // UnsupportedOperationException.
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            int hash = ByteArrays2.hashBytes(length, bytes, 0, length);
            return hash == 0 ? 1 : hash;
        } else if (value instanceof RawValue) {
            throw new UnsupportedOperationException();
        } else {
            return value.hashCode();
        }
    }

    public ImmutableMap4 mutableCopy() {
        // The copy is always a new, mutable map, even when this map is frozen, and it does not
        // share storage with this one.
        if (isEmpty()) {
            return new ImmutableMap4();
        } else {
            return new ImmutableMap4(this);
        }
    }

    public void makeImmutable() {
        mutable = false;
    }

    public void mergeFrom(ImmutableMap4 other) {
        ensureMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    public boolean isMutable() {
        return mutable;
    }

    public void ensureMutable() {
        if (!isMutable()) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // An empty map answers with the shared immutable empty set rather than a live view.
        return isEmpty() ? Collections.<Map.Entry>emptySet() : super.entrySet();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Object entryO : entrySet()) {
            Map.Entry entry = (Map.Entry) entryO;
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object thisValue = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Only when both values are byte[] are they compared by content; a byte[] against any
            // other type falls to equals and is unequal.
            if (thisValue instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) thisValue, (byte[]) otherValue)) return false;
            } else {
                if (!thisValue.equals(otherValue)) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (Object entryO : entrySet()) {
            Map.Entry entry = (Map.Entry) entryO;
            // Adding the per-entry key hash XOR value hash makes the total independent of
            // insertion order, matching the order-blind equals.
            h += valueHashCode(entry.getKey()) ^ valueHashCode(entry.getValue());
        }
        return h;
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        ensureMutable();
        // Every entry is checked before any is inserted, so a null key or value leaves this map
        // unchanged rather than half merged.
        for (Object key : map.keySet()) {
            Objects.requireNonNull(key);
            Object value = map.get(key);
            Objects.requireNonNull(value);
        }
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
