/*
 * Graph view over nodes N joined by edges E. It exposes the node and edge sets, each edge's source
 * and target, and incident, incoming and outgoing edge sets, plus methods that add an edge or set
 * an edge's node. The Guava @Beta marking means its shape may change.
 */
package unnamed;

import java.util.Set;
import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import androidx.annotation.Nullable;

@Beta
public interface Network2<N, E> {

    Set<E> edges();

    Set<N> nodes();

    N source(E edge);

    Set<N> successors();

    Set<E> inEdges();

    Set<E> outEdges();

    Set<E> incidentEdges(N n);

    @CanIgnoreReturnValue
    N target(E edge);

    Set<N> predecessors();

    void addEdge(E edge, N node, boolean value);

    @Nullable
    @CanIgnoreReturnValue
    public N incidentNode(E edge, boolean value);

    void setNode(E edge, N node);
}
