/*
 * Graph of nodes, each with an optional value, exposing node sets, the incident edges of a node,
 * get, put, set and remove of a node's value, and removal of a node.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Iterator;
import java.util.Set;

@BuilderAnnotation
public interface ValueGraph<N, V> {
    Set<N> nodes();

    Set<N> isolatedNodes();

    Set<N> leafNodes();

    Iterator<EndpointPair<N>> incidentEdges(N node);

    @Nullable
    V getValue(N node);

    @Nullable
    @ClassRetainedMarker
    V putValue(N node, V value);

    void setValue(N node, V value);

    @Nullable
    @ClassRetainedMarker
    V removeValue(N node);

    void removeNode(N node);
}
