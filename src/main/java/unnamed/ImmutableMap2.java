package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableMap2 extends LinkedHashMap<Object, Object> {

  public static final ImmutableMap2 IMMUTABLE_EMPTY = new ImmutableMap2();
  static {
    IMMUTABLE_EMPTY.makeImmutable();
  }

  /** Returns an immutable empty instance of {@code ImmutableMap2}. */
  public static ImmutableMap2 getImmutableEmpty() {
    return IMMUTABLE_EMPTY;
  }

  /** Computes the hash code for a single key or value; byte arrays are hashed by content. */
  public static int hashValue(Object object) {
    if (object instanceof byte[]) {
      byte[] b = (byte[]) object;
      int h = ByteArrays2.hashBytes(b.length, b, 0, b.length);
      return h == 0 ? 1 : h;
    }
    if (object instanceof Numbered) {
      throw new UnsupportedOperationException();
    }
    return object.hashCode();
  }

  public boolean mutable;

  /** Creates an empty, mutable map. */
  public ImmutableMap2() {
    super();
    mutable = true;
  }

  public ImmutableMap2(Map<Object, Object> other) {
    super(other);
    mutable = true;
  }

  /** Merges entries from the other map into this one. */
  public final void mergeFrom(ImmutableMap2 other) {
    checkMutable();
    if (!other.isEmpty()) {
      this.putAll(other);
    }
  }

  /** @return a shallow, mutable copy of this map */
  public final ImmutableMap2 copy() {
    if (isEmpty()) {
      return new ImmutableMap2();
    }
    return new ImmutableMap2(this);
  }

  /** Makes this {@code ImmutableMap2} immutable. */
  public final void makeImmutable() {
    mutable = false;
  }

  /** @return whether this map is mutable */
  public final boolean isMutable() {
    return mutable;
  }

  /** Verifies that this {@code ImmutableMap2} is mutable and throws an exception if not. */
  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set<Map.Entry<Object, Object>> entrySet() {
      if (isEmpty()) {
        return Collections.emptySet();
      }
      return super.entrySet();
  }

  /** Compares entries, treating byte array values as equal when their contents are equal. */
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Map)) {
      return false;
    }
    Map<?, ?> other = (Map<?, ?>) obj;
    if (this == other) {
      return true;
    }
    if (size() != other.size()) {
      return false;
    }
    for (Map.Entry<Object, Object> entry : entrySet()) {
      if (!other.containsKey(entry.getKey())) {
        return false;
      }
      Object value = entry.getValue();
      Object otherValue = other.get(entry.getKey());
      boolean equal = value instanceof byte[] && otherValue instanceof byte[]
          ? Arrays.equals((byte[]) value, (byte[]) otherValue)
          : value.equals(otherValue);
      if (!equal) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    Iterator<Map.Entry<Object, Object>> i = entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry<Object, Object> entry = i.next();
      h += hashValue(entry.getKey()) ^ hashValue(entry.getValue());
    }
    return h;
  }

  @Override
  public final Object put(Object key, Object value) {
    checkMutable();
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    return super.put(key, value);
  }

  @Override
  public final void putAll(Map<?, ?> other) {
    checkMutable();
    final Map<Object, Object> m = (Map) other;
    for (Object key : m.keySet()) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(m.get(key));
    }
    super.putAll(other);
  }

  @Override
  public final Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }
}
