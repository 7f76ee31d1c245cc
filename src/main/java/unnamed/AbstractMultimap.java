/*
 * Base for a multimap whose key set, values collection and map view are each built by an abstract
 * factory on first request and then cached in a transient field. containsValue, equals, hashCode
 * and toString all read the map view, so two multimaps compare by their key-to-collection maps.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap<K, V> implements MultiValueMap2<K, V> {
  public transient Set keySetView;
  public transient Collection valuesView;
  public transient Map asMap;

  public AbstractMultimap() {}


  public boolean containsValue(Object value) {
    // Scans each value collection of the map view and stops at the first hit; with no keys the
    // loop never runs and false is returned.
    for (Collection collection : (Collection<Collection>) asMap().values()) {
      if (collection.contains(value)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean containsEntry(Object key, Object value) {
    throw null;
  }

  public Iterator valueIterator() {
    throw null;
  }

  public final Set keySet() {
    Set result = keySetView;
    // The first call stores the createKeySet() result and later calls return that same view; there
    // is no locking, so two racing first calls may each build one.
    return (result == null) ? keySetView = createKeySet() : result;
  }

  public abstract Set createKeySet();

  @Override
  public Collection values() {
    Collection result = valuesView;
    return (result == null) ? valuesView = createValues() : result;
  }

  public abstract Collection createValues();

  public abstract Map createAsMap();

  @Override
  public Map asMap() {
    Map result = asMap;
    return (result == null) ? asMap = createAsMap() : result;
  }

  /**
   * Two multimaps are equal when their map views are equal.
   */
  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any MultiValueMap2 can match, not only subclasses, because only asMap() views are compared.
    if (object instanceof MultiValueMap2) {
      MultiValueMap2 that = (MultiValueMap2) object;
      return this.asMap().equals(that.asMap());
    }
    return false;
  }

  /**
   * Returns the hash code of the map view returned by {@link #asMap}.
   */
  @Override
  public final int hashCode() {
    return asMap().hashCode();
  }

  /**
   * Returns the string representation of the map view returned by {@link #asMap}.
   */
  @Override
  public final String toString() {
    return asMap().toString();
  }
}
