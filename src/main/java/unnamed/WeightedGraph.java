package unnamed;

import java.util.Set;
import com.google.common.annotations.Beta;
import androidx.annotation.Nullable;

/**
 * A graph whose edges carry values.
 *
 */
@Beta
@ElementTypesAreNonnullByDefault
public interface WeightedGraph<N, V> extends BaseGraph<N> {
  /**
   * These redeclare BaseGraph members unchanged. The value lookups below return defaultValue,
   * which may be null, when no edge joins the endpoints.
   */
  @Override
  int degree(N node);

  @Override
  Set<N> predecessors(N node);

  @Override
  Set<N> successors(N node);

  @Override
  boolean hasEdgeConnecting(EndpointPair<N> endpoints);

  @Override
  int inDegree(N node);

  @Override
  boolean hasEdgeConnecting(N nodeU, N nodeV);

  @Override
  Set<EndpointPair<N>> edges();

  @Override
  boolean isDirected();

  @Override
  ElementOrder<N> nodeOrder();

  @Override
  boolean allowsSelfLoops();

  @Override
  Set<N> adjacentNodes(N node);

  @Override
  Set<EndpointPair<N>> incidentEdges(N node);

  @Override
  int outDegree(N node);

  @Override
  Set<N> nodes();

  @Override
  ElementOrder<N> incidentEdgeOrder();

  Graph4<N> asGraph();

  /**
   * Returns the value for {@code edge}, or {@code defaultValue} if there is none.
   */
  @Nullable
  V edgeValueOrDefault(EndpointPair<N> edge, @Nullable V defaultValue);

  /**
   * Returns the value for the edge connecting {@code nodeU} to {@code nodeV}, or
   * {@code defaultValue} if there is none.
   */
  @Nullable
  V edgeValueOrDefaultBetween(N nodeU, N nodeV, @Nullable V defaultValue);

  @Override
  boolean equals(@Nullable Object object);

  /** Returns the hash code for this graph. */
  @Override
  int hashCode();
}
