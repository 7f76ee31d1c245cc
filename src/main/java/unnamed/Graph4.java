/*
 * Declares the read-only query surface of a graph with nodes of type N. It re-declares each base
 * method so this type narrows the return types to Set, ElementOrdering and EndpointPair forms. It
 * adds no behaviour of its own.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Set;

@MockingDiscouraged("Use GraphBuilder to create a real instance")
@ApiPreview
@NonNullElementsByDefault
public interface Graph4<N> extends BaseGraph<N> {
  @Override
  Set<N> getNodes();

  @Override
  Set<EndpointPair<N>> getEdges();

  @Override
  boolean isDirected();

  @Override
  boolean allowsSelfLoops();

  @Override
  ElementOrdering<N> getNodeOrder();

  @Override
  ElementOrdering<N> getEdgeOrder();

  @Override
  Set<N> getAdjacentNodes(N node);

  @Override
  Set<N> getPredecessorSet(N node);

  @Override
  Set<N> getSuccessorSet(N node);

  @Override
  Set<EndpointPair<N>> getIncidentEdges(N node);

  /**
   * Unlike the other node queries, these two take Object and return a raw Iterable.
   */
  @Override
  Iterable getPredecessors(Object node);

  @Override
  Iterable getSuccessors(Object node);

  @Override
  boolean hasEdge(EndpointPair<N> endpointPair);

  @Override
  int getDegree(N node);

  @Override
  int getOutDegree(N node);

  @Override
  int getInDegree(N node);

  @Override
  boolean hasEdgeBetween(N nodeU, N nodeV);

  /**
   * Graphs are compared through equals and hashCode, so an implementation must keep the two
   * consistent.
   */
  @Override
  boolean equals(@Nullable Object o);

  @Override
  int hashCode();
}
