/*
 * Read-only view of a graph with nodes of type N and edges of type E. It adds node, edge, degree
 * and adjacency queries to the successor and predecessor lookups it inherits. Flags report whether
 * the graph is directed and whether it allows self-loops and parallel edges.
 */
package unnamed;

import java.util.Set;
import com.google.common.annotations.Beta;
import androidx.annotation.Nullable;

@BuilderAnnotation
@Beta
@UseNetworkBuilder(
        "Use NetworkBuilder to create a real instance"
)
public interface Graph<N, E> extends SuccessorFunction<N>, PredecessorFunction<N> {

    int degree(N node);

    /**
     * Overrides the inherited signature with a raw Iterable and an Object parameter;
     * successorNodes offers the typed Set form.
     */
    @Override
    Iterable successors(Object node);

    Set<N> successorNodes(N node);

    @Override
    Iterable predecessors(Object node);

    Set<N> predecessorNodes(N node);

    boolean containsEndpoints(EndpointPair<N> endpoints);

    int inDegree(N node);

    boolean hasEdgeConnecting(N nodeU, N nodeV);

    Set<E> edges();

    boolean isDirected();

    Equivalence<N> nodeView();

    boolean allowsSelfLoops();

    Set<N> adjacentNodes(N node);

    Set<E> incidentEdges(N node);

    int outDegree(N node);

    Set<N> nodes();

    Graph4<N> nodeOrdering();

    Set<E> edgesConnecting(N nodeU, N nodeV);

    /**
     * Declared nullable, so callers must handle a null result.
     */
    @Nullable
    E edgeConnecting(N nodeU, N nodeV);

    Set<E> outgoingEdges(N node);

    Set<E> parallelEdges(E edge);

    Set<E> edgesOf(EndpointPair<N> endpoints);

    boolean allowsParallelEdges();

    EndpointPair<N> incidentNodes(E edge);

    Equivalence<E> edgeView();

    Set<E> incomingEdges(N node);

    @Nullable
    E edgeOf(EndpointPair<N> endpoints);

    /**
     * Redeclared so that implementations define equality and hashing together; any two graphs that
     * are equal must return the same hashCode.
     */
    @Override
    boolean equals(@Nullable Object object);

    @Override
    int hashCode();
}
