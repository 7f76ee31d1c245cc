/*
 * Keeps a mutable network in two maps inherited from AbstractNetworkBase. nodeConnections holds a
 * connections object for each node. edgeToReferenceNode holds, for each edge, the nodeU it was
 * added with. Adding an edge creates entries for any missing endpoints and records the edge on
 * both ends. Removing an edge starts from its reference node to reach both ends. Removing a node
 * removes each of its edges first, which keeps the two maps consistent.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Iterator;
import java.util.Objects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@NonNullByDefault
public final class MutableNetworkImpl<N, E> extends AbstractNetworkBase<N, E> implements Graph3<N, E> {
    public MutableNetworkImpl(GraphBuilder<? super N, ? super E> builder) {
        super(builder);
    }

    @Override
    @CanIgnoreReturnValue
    public boolean addNode(N node) {
        Preconditions.checkNotNull(node, "node");
        // A node that is already present keeps its edges, and the false result tells the caller
        // that nothing was added.
        if (this.containsNode(node)) {
            return false;
        } else {
            this.createNodeConnections(node);
            return true;
        }
    }

    @Override
    @CanIgnoreReturnValue
    public boolean removeNode(N node) {
        Preconditions.checkNotNull(node, "node");
        // A null lookup means the node is unknown, so false is returned and nothing changes.
        Network2<N, E> connections = this.nodeConnections.get(node);
        if (connections == null) {
            return false;
        } else {
            // Iterate over a copy, since removing an edge changes the node's edge set.
            Iterator iterator = ImmutableList.copyOf(connections.edges()).iterator();

            while(iterator.hasNext()) {
                Object edge = iterator.next();
                this.removeEdge((E) edge);
            }

            // The node's entry is dropped only after its edges are gone, because removeEdge needs
            // the entries of both endpoints to still exist.
            this.nodeConnections.remove(node);
            return true;
        }
    }

    @Override
    @CanIgnoreReturnValue
    public boolean removeEdge(E edge) {
        Preconditions.checkNotNull(edge, "edge");
        // An unknown edge has no reference node and gives false; the reference node is the nodeU
        // that addEdgeBetween stored.
        N referenceNode = this.edgeToReferenceNode.get(edge);
        if (referenceNode == null) {
            return false;
        } else {
            Network2<N, E> connections = this.nodeConnections.get(referenceNode);
            Objects.requireNonNull(connections);
            Network2<N, E> sourceConnections = (Network2)connections;
            // The node returned by source(edge) on the reference node's connections is used as the
            // edge's other endpoint, and its connections must exist as well, or requireNonNull
            // throws.
            N oppositeNode = sourceConnections.source(edge);
            connections = this.nodeConnections.get(oppositeNode);
            Objects.requireNonNull(connections);
            Network2<N, E> targetConnections = (Network2)connections;
            sourceConnections.target(edge);
            boolean isSelfLoop;
            // The self-loop flag is true only when self-loops are allowed and both endpoints are
            // equal; for example, edge e added as A to A gives reference A, other endpoint A and
            // flag true.
            if (this.allowsSelfLoops() && referenceNode.equals(oppositeNode)) {
                isSelfLoop = true;
            } else {
                isSelfLoop = false;
            }

            targetConnections.incidentNode(edge, isSelfLoop);
            this.edgeToReferenceNode.remove(edge);
            return true;
        }
    }

    @Override
    @CanIgnoreReturnValue
    public boolean addEdge(EndpointPair<N> endpoints, E edge) {
        this.validateEndpoints(endpoints);
        return this.addEdgeBetween(endpoints.nodeU(), endpoints.nodeV(), edge);
    }

    @Override
    @CanIgnoreReturnValue
    public boolean addEdgeBetween(N nodeU, N nodeV, E edge) {
        Preconditions.checkNotNull(nodeU, "nodeU");
        Preconditions.checkNotNull(nodeV, "nodeV");
        Preconditions.checkNotNull(edge, "edge");
        // An existing edge may be added again only with the same endpoints, meaning
        // EndpointPair.of for the new nodes equals its recorded incident nodes; otherwise
        // checkArgument throws IllegalArgumentException, and in both cases nothing changes.
        if (this.containsEdge(edge)) {
            EndpointPair existingEndpoints = this.incidentNodes(edge);
            EndpointPair newEndpoints = EndpointPair.of(this, nodeU, nodeV);
            Preconditions.checkArgument(existingEndpoints.equals(newEndpoints), "Edge %s already exists between the following nodes: %s, so it cannot be reused to connect the following nodes: %s.", edge, existingEndpoints, newEndpoints);
            return false;
        } else {
            boolean added = true;
            Network2<N, E> connectionsU = this.nodeConnections.get(nodeU);
            if (!this.allowsParallelEdges()) {
                // When parallel edges are not allowed, an existing successor link from nodeU to
                // nodeV is rejected; a nodeU with no entry yet cannot have one.
                boolean notConnected = connectionsU == null || !connectionsU.successors().contains(nodeV);

                Preconditions.checkArgument(notConnected, "Nodes %s and %s are already connected by a different edge. To construct a graph that allows parallel edges, call allowsParallelEdges(true) on the Builder.", nodeU, nodeV);
            }

            boolean isSelfLoop = nodeU.equals(nodeV);
            if (!this.allowsSelfLoops()) {
                // isSelfLoop ^ true is simply not isSelfLoop.
                Preconditions.checkArgument(isSelfLoop ^ true, "Cannot add self-loop edge on node %s, as self-loops are not allowed. To construct a graph that allows self-loops, call allowsSelfLoops(true) on the Builder.", nodeU);
            }

            // Both checks run before any entry is created, so a rejected edge leaves no new node
            // behind.
            Network2<N, E> sourceConnections = connectionsU;
            if (connectionsU == null) {
                sourceConnections = this.createNodeConnections(nodeU);
            }

            sourceConnections.setNode(edge, nodeV);
            // nodeV is looked up only after nodeU's entry may have been created, so a self-loop on
            // a new node A finds A's fresh connections and does not make a second one, which
            // createNodeConnections would reject.
            Network2<N, E> connectionsV = this.nodeConnections.get(nodeV);
            Network2<N, E> targetConnections = connectionsV;
            if (connectionsV == null) {
                targetConnections = this.createNodeConnections(nodeV);
            }

            targetConnections.addEdge(edge, nodeU, isSelfLoop);
            // nodeU becomes the edge's reference node, the node that removeEdge starts from.
            this.edgeToReferenceNode.put(edge, nodeU);
            return added;
        }
    }

    public final Network2<N, E> newNodeConnections() {
        // Picks one of four connection kinds from two flags: a directed graph with parallel edges
        // gets DirectedMultiConnections, a directed graph without them gets DirectedConnections,
        // and the undirected pair is chosen the same way.
        return this.isDirected() ? (this.allowsParallelEdges() ? DirectedMultiConnections.create() : DirectedConnections.create()) : (this.allowsParallelEdges() ? UndirectedMultiConnections.create() : UndirectedConnections.create());
    }

    @CanIgnoreReturnValue
    public final Network2<N, E> createNodeConnections(N node) {
        Network2<N, E> connections = this.newNodeConnections();
        boolean absent = true;
        // put returns the previous value, so a non-null result means the node already had
        // connections and checkState throws IllegalStateException; callers must check that the
        // node is absent first, as addNode and addEdgeBetween do.
        if (this.nodeConnections.put(node, connections) != null) {
            absent = false;
        }

        Preconditions.checkState(absent);
        return connections;
    }
}
