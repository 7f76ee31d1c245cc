/*
 * Fluent configuration for a network. It holds parallel-edge, edge-equivalence and
 * expected-edge-count settings here, and directedness, self-loops, expected node count and node
 * equivalence through fields it inherits. The set methods change this builder and return it. The
 * with methods and asGraphView go through copy, which casts this same object instead of making a
 * new one, so every reference to the builder sees their changes. build hands the configured
 * builder to MutableNetworkImpl.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;

@Beta
@Alpha
public final class GraphBuilder<N, E> extends AbstractGraphBase<N> {
  public boolean allowsParallelEdges = false;
  public ooOOoOo<? super E> edgeEquivalence = ooOOoOo.defaultInstance();
  public Optional2<Integer> expectedEdgeCount = Optional2.absent();

  public GraphBuilder(boolean directed) {
    super(directed);
  }

  public static GraphBuilder<Object, Object> directedBuilder() {
    return new GraphBuilder<Object, Object>(true);
  }

  public static GraphBuilder<Object, Object> undirectedBuilder() {
    return new GraphBuilder<Object, Object>(false);
  }

  /**
   * Takes directedness, both edge flags and both equivalences from an existing network; the
   * expected counts are not taken over.
   */
  public static <N, E> GraphBuilder<N, E> from(Aw<N, E> network) {
    return new GraphBuilder<N, E>(network.isDirected())
        .setAllowsParallelEdges(network.allowsParallelEdges())
        .setAllowsSelfLoops(network.allowsSelfLoops())
        .withNodeEquivalence(network.nodeView())
        .withEdgeEquivalence(network.edgeView());
  }

  public GraphBuilder<N, E> setAllowsParallelEdges(boolean allowsParallelEdges) {
    this.allowsParallelEdges = allowsParallelEdges;
    return this;
  }

  public GraphBuilder<N, E> setAllowsSelfLoops(boolean allowsSelfLoops) {
    this.allowsSelfLoops = allowsSelfLoops;
    return this;
  }

  public GraphBuilder<N, E> setExpectedNodeCount(int expectedNodeCount) {
    this.expectedNodeCount = Optional2.of(j3.checkCount(expectedNodeCount));
    return this;
  }

  public GraphBuilder<N, E> setExpectedEdgeCount(int expectedEdgeCount) {
    this.expectedEdgeCount = Optional2.of(j3.checkCount(expectedEdgeCount));
    return this;
  }

  public <N1 extends N, E1 extends E> GraphView.GraphViewBuilder<N1, E1> asGraphView() {
    // The view builder wraps this same instance, not a snapshot.
    GraphBuilder<N1, E1> self = copy();
    return new GraphView.GraphViewBuilder<N1, E1>(self);
  }

  // Returns this same builder under narrower type parameters.
  public final <N1 extends N, E1 extends E> GraphBuilder<N1, E1> copy() {
    // An unchecked cast: no object is created, so changes made through the result land on this
    // builder.
    return (GraphBuilder<N1, E1>) this;
  }

  public <N1 extends N> GraphBuilder<N1, E> withNodeEquivalence(
      ooOOoOo<N1> newEquivalence) {
    GraphBuilder<N1, E> newBuilder = copy();
    // checkNotNull throws NullPointerException on a null equivalence before the field is touched.
    newBuilder.nodeEquivalence = Preconditions.checkNotNull(newEquivalence);
    return newBuilder;
  }

  public <E1 extends E> GraphBuilder<N, E1> withEdgeEquivalence(
      ooOOoOo<E1> newEquivalence) {
    GraphBuilder<N, E1> newBuilder = copy();
    newBuilder.edgeEquivalence = Preconditions.checkNotNull(newEquivalence);
    return newBuilder;
  }

  public <N1 extends N, E1 extends E> Graph3<N1, E1> build() {
    return new MutableNetworkImpl<N1, E1>(this);
  }
}
