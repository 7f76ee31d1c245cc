/*
 * Forwards Map operations to the map returned by delegate(), which subclasses supply and which is
 * called anew for each operation. It also provides helpers that compute containsValue, equals and
 * hashCode from this map's own entrySet, so a subclass that overrides entrySet can reuse them. The
 * mutating methods are final, while the query and view methods can be overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMap extends DelegatingStringer implements Map {
    public abstract Map delegate();

    // Always throws a NullPointerException.
    @Override
    public Object delegateObject() {
        throw null;
    }

    @Override
    public Set keySet() {
        return delegate().keySet();
    }

    @Override
    public final Collection values() {
        return delegate().values();
    }

    @Override
    public Set entrySet() {
        return delegate().entrySet();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return delegate().get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        return delegate().put(key, value);
    }

    @Override
    public final Object remove(Object key) {
        return delegate().remove(key);
    }

    @Override
    public final void putAll(Map map) {
        delegate().putAll(map);
    }

    @Override
    public final void clear() {
        delegate().clear();
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check comes first; otherwise the delegate decides, so the wrapper is equal
        // to any map that equals its delegate.
        return obj == this || delegate().equals(obj);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    /**
     * Walks the values through this object's entrySet rather than the delegate's, so an overridden
     * entry view is honored. A null argument matches by identity; any other value is compared with
     * its own equals.
     */
    public final boolean containsValueIterating(Object value) {
        Iterator entries = entrySet().iterator();
        Iterator values = new MapValueIterator(entries);
        if (value == null) {
            while (values.hasNext()) {
                if (values.next() == null) {
                    return true;
                }
            }
            return false;
        }
        while (values.hasNext()) {
            if (value.equals(values.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Equality is decided by the shared map-comparison helper, using this map's own views.
     */
    public final boolean equalsImpl(Object object) {
        return MapUtils.mapEquals(this, object);
    }

    /**
     * The hash is derived from the entry set, matching the Map contract of summing entry hashes.
     */
    public final int hashCodeImpl() {
        return Sets.hashCodeImpl(entrySet());
    }
}
