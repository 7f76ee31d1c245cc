/*
 * Read-only map from a class to an instance of that class, backed by an ImmutableMap delegate.
 * Instances come from of, copyOf or a Builder, and the Builder's putAll casts each value to its
 * key's type before storing it. build and resolveInstance both turn an empty map into the shared
 * EMPTY instance. Writes through put are rejected.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.Serializable;
import java.util.Map;

@GwtCompatible3
@CanIgnoreReturn
@ContainerOf(containerOf = "B")
public final class ImmutableTypeToInstanceMap<B> extends ForwardingMapBase<Class<? extends B>, B> implements ClassToInstanceInterface<B>, Serializable {
    /**
     * One shared empty instance. empty() hands it out under any element type, which is sound
     * because it holds no values that could have the wrong type.
     */
    public static final ImmutableTypeToInstanceMap<Object> EMPTY = new ImmutableTypeToInstanceMap<>(ImmutableMap.of());
    public final ImmutableMap<Class<? extends B>, B> delegate;

    public static <B> ImmutableTypeToInstanceMap<B> empty() {
        return (ImmutableTypeToInstanceMap<B>) EMPTY;
    }

    public static <B> Builder<B> builder() {
        return new Builder<>();
    }

    @Nullable
    @Override
    @Deprecated
    @ClassRetainedMarker
    @ThrowsUnsupportedOperation("Always throws UnsupportedOperationException")
    public <T extends B> T put(Class<T> cls, T t) {
        // The map is immutable, so each put throws.
        throw new UnsupportedOperationException();
    }

    public static <B, S extends B> ImmutableTypeToInstanceMap<B> copyOf(Map<? extends Class<? extends S>, ? extends S> map) {
        // An existing instance is returned as it is, without building a new map.
        if (map instanceof ImmutableTypeToInstanceMap) {
            return (ImmutableTypeToInstanceMap) map;
        }
        return new Builder().putAll(map).build();
    }

    public static <B, T extends B> ImmutableTypeToInstanceMap<B> of(Class<T> cls, T t) {
        return new ImmutableTypeToInstanceMap<>(ImmutableMap.of(cls, t));
    }

    public ImmutableTypeToInstanceMap(ImmutableMap<Class<? extends B>, B> immutableMap) {
        this.delegate = immutableMap;
    }

    @Override
    public Map<Class<? extends B>, B> asMap() {
        return this.delegate;
    }

    public Object resolveInstance() {
        // An empty map resolves to the shared EMPTY rather than to this instance.
        return isEmpty() ? empty() : this;
    }

    @Nullable
    @Override
    public <T extends B> T getInstance(Class<T> cls) {
        // The cast is unchecked; only entries added through putAll were checked by castOf against
        // their key.
        return (T) this.delegate.get(Preconditions3.requireValue(cls));
    }

    public static final class Builder<B> {
        public final ImmutableMap.Builder<Class<? extends B>, B> mapBuilder = ImmutableMap.builder();

        @ClassRetainedMarker
        public <T extends B> Builder<B> put(Class<T> type, T value) {
            this.mapBuilder.put(type, value);
            return this;
        }

        @ClassRetainedMarker
        public <T extends B> Builder<B> putAll(Map<? extends Class<? extends T>, ? extends T> map) {
            for (Map.Entry<? extends Class<? extends T>, ? extends T> entry : map.entrySet()) {
                Class<? extends T> key = entry.getKey();
                // Each value is cast against its key, so a value of the wrong type fails here
                // rather than at lookup.
                this.mapBuilder.put(key, castOf(key, entry.getValue()));
            }
            return this;
        }

        public static <B, T extends B> T castOf(Class<T> cls, B b) {
            // Class.cast throws ClassCastException when b is not an instance of the class that
            // PrimitiveWrappers.wrap returns for cls.
            return PrimitiveWrappers.wrap(cls).cast(b);
        }

        public ImmutableTypeToInstanceMap<B> build() {
            ImmutableMap<Class<? extends B>, B> map = this.mapBuilder.build();
            // An empty build returns the shared EMPTY instead of a new object.
            return map.isEmpty() ? ImmutableTypeToInstanceMap.empty() : new ImmutableTypeToInstanceMap<>(map);
        }
    }
}
