/*
 * Unvalued graph layered on a ValueGraphImpl: an edge is present exactly when the delegate stores
 * a non-null value for the node pair, and putEdge stores the EDGE_EXISTS marker. Overloads taking
 * an EndpointPair validate it, then forward to the node-pair versions.
 */
package unnamed;

import com.google.common.annotations.Beta;

@Beta
public final class GraphView<N> extends AbstractGraph<N> implements Graph2<N> {
    public final ValueGraph2<N, GraphBuilders.EdgeValues> delegate;

    public GraphView(AbstractGraphBase<? super N> builder) {
        this.delegate = new ValueGraphImpl<N, GraphBuilders.EdgeValues>(builder);
    }

    @Override
    public boolean containsNode(N node) {
        return this.delegate.containsNode(node);
    }

    @Override
    public boolean hasEdgeConnecting(N nodeU, N nodeV) {
        return (this.delegate.edgeValue(nodeU, nodeV)) != null;
    }

    @Override
    public boolean hasNode(N node) {
        return this.delegate.hasNode(node);
    }

    @Override
    public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
        validateEndpoints(endpoints);
        return hasEdgeConnecting(endpoints.nodeU(), endpoints.nodeV());
    }

    @Override
    public boolean putEdge(EndpointPair<N> endpoints) {
        validateEndpoints(endpoints);
        return this.putEdge(endpoints.nodeU(), endpoints.nodeV());
    }

    @Override
    public boolean putEdge(N nodeU, N nodeV) {
        // Returns true only when the pair had no value before, so adding an existing edge again
        // returns false.
        GraphBuilders.EdgeValues oldEdgeValue = this.delegate.putEdgeValue(nodeU, nodeV, GraphBuilders.EdgeValues.EDGE_EXISTS);
        return oldEdgeValue == null;
    }

    @Override
    public BaseGraph<N> asGraph() {
        return delegate;
    }
}
