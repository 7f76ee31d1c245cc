/*
 * Wraps a map so that equality, hashing and string form all delegate to it; EMPTY is whatever
 * FieldMapBuilder builds with nothing added.
 */
package unnamed;

import java.util.Map;

public final class FieldMap {
  public static final FieldMap EMPTY = new FieldMapBuilder().build();
  public final Map map;

  public FieldMap(Map map, byte[] bytes) {
    this.map = map;
  }

  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final boolean equals(Object other) {
    // The instanceof test also rejects null, so equals(null) is false.
    if (!(other instanceof FieldMap)) {
      return false;
    }
    FieldMap that = (FieldMap) other;
    return map.equals(that.map);
  }

  @Override
  public final int hashCode() {
    return map.hashCode();
  }

  @Override
  public final String toString() {
    return map.toString();
  }
}
