/*
 * A value graph whose only storage is a map from node to value, with the map keys as the nodes. No
 * edges are stored, so every node counts as both isolated and a leaf. The incident edges of a node
 * are derived as unordered pairs of that node with each key. The map chosen at creation sets the
 * iteration order: create picks a hash map for unordered equivalence and a linked map for stable
 * equivalence, and copyOf wraps an immutable copy.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@BuilderAnnotation
public final class MapBackedValueGraph<N, V> implements ValueGraph<N, V> {

    public final Map<N, V> nodeValues;

    public MapBackedValueGraph(Map<N, V> nodeValues) {
        this.nodeValues = Preconditions2.checkNotNull(nodeValues);
    }

    public static <N, V> MapBackedValueGraph<N, V> create(Equivalence<N> equiv) {
        switch (equiv.type()) {
            case UNORDERED:
                // Capacity 2 with load factor 1.0 holds two entries before the first resize.
                return new MapBackedValueGraph<>(new HashMap<>(2, 1.0F));
            case STABLE:
                return new MapBackedValueGraph<>(new LinkedHashMap<>(2, 1.0F));
            default:
                // Any other equivalence type fails here and names that type in the error.
                throw new AssertionError(equiv.type());
        }
    }

    public static <N, V> MapBackedValueGraph<N, V> copyOf(Map<N, V> nodeValues) {
        return new MapBackedValueGraph<>(ImmutableMap.copyOf(nodeValues));
    }

    @Override
    public Set<N> nodes() {
        // A read-only view backed by the map, so later puts and removes show through it.
        return Collections.unmodifiableSet(this.nodeValues.keySet());
    }

    @Override
    public Set<N> isolatedNodes() {
        return this.nodes();
    }

    @Override
    public Set<N> leafNodes() {
        return this.nodes();
    }

    @Override
    public Iterator<EndpointPair<N>> incidentEdges(N source) {

        // Each pair joins source with one key, including source itself when it is a node; source
        // need not be in the map.
        return ListIterators.transform(this.nodeValues.keySet().iterator(), target -> {
            return EndpointPair.unordered(source, target);
        });
    }

    @Override
    public void setValue(N node, V value) {
        this.putValue(node, value);
    }

    @Nullable
    @Override
    public V putValue(N node, V value) {
        // Returns the previous value, or null when the node was absent or mapped to null.
        return this.nodeValues.put(node, value);
    }

    @Nullable
    @Override
    public V getValue(N node) {
        return this.nodeValues.get(node);
    }

    @Override
    public void removeNode(N node) {
        this.removeValue(node);
    }

    @Nullable
    @Override
    public V removeValue(N node) {
        return this.nodeValues.remove(node);
    }
}
