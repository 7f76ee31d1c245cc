/*
 * An immutable value graph built by snapshotting another WeightedGraph. For each node it captures
 * that node's connections, with edge values read through edgeValueOrDefaultBetween, into an
 * ImmutableMap that is handed to BaseValueGraph along with the edge count. copyOf returns an
 * argument that is already an ImmutableValueGraph as is, so no second copy is made. The nested
 * Builder collects nodes and edges in a mutable graph set to the default incident-edge order and
 * finishes through copyOf.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;
import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.Immutable;
import com.google.common.base.Function;

@BuilderAnnotation
@Immutable(containerOf = {"N", "V"})
@Beta
public final class ImmutableValueGraph<N, V> extends BaseValueGraph<N, V> {
    public ImmutableValueGraph(WeightedGraph<N, V> weightedGraph) {
        super(ValueGraphConfig.from(weightedGraph), buildValueMap(weightedGraph), weightedGraph.edges().size());
    }

    public static <N, V> NodeConnections<N, V> valueFor(WeightedGraph<N, V> weightedGraph, N n) {
        // Each target passed here is connected to n, so a null from the lookup means no value was
        // found, and requireNonNull fails at once.
        Function<N, V> function2 = target -> {
            V value = weightedGraph.edgeValueOrDefaultBetween(n, target, null);
            Objects.requireNonNull(value);
            return value;
        };
        // Directed graphs keep their connections through incidentEdgesOf; undirected ones map each
        // adjacent node to its edge value.
        if (weightedGraph.isDirected()) {
            return DirectedConnections.ofImmutable(n, weightedGraph.incidentEdgesOf(n), function2);
        }
        return MapBackedValueGraph.copyOf(Maps.asMap(weightedGraph.adjacentNodes(n), function2));
    }

    @Deprecated
    public static <N, V> ImmutableValueGraph<N, V> unmodifiableCopy(ImmutableValueGraph<N, V> immutableValueGraph) {
        // The argument is already immutable, so it is returned itself after a null check.
        return Preconditions.checkNotNull(immutableValueGraph);
    }

    public static <N, V> ImmutableValueGraph<N, V> copyOf(WeightedGraph<N, V> weightedGraph) {
        return weightedGraph instanceof ImmutableValueGraph ? (ImmutableValueGraph) weightedGraph : new ImmutableValueGraph<>(weightedGraph);
    }

    public static <N, V> ImmutableMap<N, NodeConnections<N, V>> buildValueMap(WeightedGraph<N, V> weightedGraph) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (N n : weightedGraph.nodes()) {
            builder.put(n, valueFor(weightedGraph, n));
        }
        return builder.build();
    }

    @Override
    public ElementOrdering<N> incidentEdgeOrder() {
        return ElementOrdering.defaultOrder();
    }

    @Override
    public GraphView<N> asGraph() {
        return new GraphView<>(this);
    }

    public static class Builder<N, V> {
        public final ValueGraph2<N, V> graphBuilder;

        public Builder(ValueGraphConfig<N, V> network) {
            // The default incident-edge order matches what incidentEdgeOrder reports for the built
            // graph.
            this.graphBuilder = (ValueGraph2<N, V>) network.copy().withIncidentEdgeOrder(ElementOrdering.defaultOrder()).build();
        }

        @IgnorableReturnValue
        public Builder<N, V> addNode(N n) {
            this.graphBuilder.addNode(n);
            return this;
        }

        @IgnorableReturnValue
        public Builder<N, V> putEdgeValue(EndpointPair<N> endpointPair, V v) {
            this.graphBuilder.putEdgeValueOnPair(endpointPair, v);
            return this;
        }

        public ImmutableValueGraph<N, V> build() {
            return ImmutableValueGraph.copyOf(this.graphBuilder);
        }

        @IgnorableReturnValue
        public Builder<N, V> addEdge(N n, N n2, V v) {
            this.graphBuilder.putEdgeValue(n, n2, v);
            return this;
        }
    }
}
