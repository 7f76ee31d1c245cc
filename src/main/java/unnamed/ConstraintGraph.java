/*
 * Models one chain of layout vertices, from firstNode to lastNode, and measures how far it extends
 * along one orientation. computeOffset picks the run edges for the start or end side and,
 * depending on which of them the first node's edges target, combines forwardLength (largest
 * reachable offset) and backwardLength (smallest reachable offset) with margins and the widget's
 * bias. propagateConstraint walks the dependents of a vertex's edges depth-first, clearing widget
 * terminal flags for one orientation, and applyConstraints starts that walk from the first node.
 * The static nodeCounter is shared by every instance.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintGraph {

    /**
     * Values for startEnd in computeOffset: TYPE_START selects the left run and requires a
     * LeftAnchor, while any other value selects the right run and requires a RightAnchor.
     */
    public static final int TYPE_START = 0;
    public static final int TYPE_END = 1;
    public static final int TYPE_BOTH = 2;

    /**
     * Incremented once per construction; each graph stores the value from before its own increment
     * in previousCounter, so the first graph gets 0.
     */
    public static int nodeCounter = 0;

    public int mark = 0;
    public boolean dirty = false;
    public Vertex firstNode = null;
    public Vertex lastNode = null;
    /**
     * Filled only by addNode; the vertex given to the constructor becomes firstNode and lastNode
     * but is not added to this list.
     */
    public ArrayList<Vertex> nodes = new ArrayList<Vertex>();

    public int previousCounter;
    public int index;

    public ConstraintGraph(Vertex vertex, int firstLastOrientation) {
        this.previousCounter = nodeCounter;
        nodeCounter++;
        this.index = firstLastOrientation;
        this.firstNode = vertex;
        this.lastNode = vertex;
    }

    /**
     * Appends the node and makes it the new lastNode; firstNode stays as set by the constructor.
     */
    public void addNode(Vertex node) {
        nodes.add(node);
        lastNode = node;
    }

    /**
     * Compute the extent of this constraint graph in the given direction.
     *
     * Assumes the start of the first node is at position 0 in the
     * direction we are computing the offset in.
     */
    public long computeOffset(final Orientation o, int startEnd) {
        Vertex start;
        final Edge left;
        final Edge right;

        // Returns 0 unless the first node fits the requested side: a GroupVertex must have
        // orientation equal to startEnd, any other node must be the matching anchor type.
        start = firstNode;
        if (start instanceof GroupVertex) {
            GroupVertex gp = (GroupVertex) start;
            if (startEnd != gp.orientation) {
                return 0;
            }
        } else if (startEnd == TYPE_START) {
            if (!(start instanceof LeftAnchor)) {
                return 0;
            }
        } else {
            if (!(start instanceof RightAnchor)) {
                return 0;
            }
        }
        // Both edges come from the same run, so left and right are that run's start and end edges.
        left = (startEnd == TYPE_START) ? o.leftRun.start : o.rightRun.start;
        right = (startEnd == TYPE_START) ? o.leftRun.end : o.rightRun.end;

        // start is firstNode at this point, so both checks look at the first node's own start and
        // end edges.
        boolean leftHasStartAnchor = start.start.targets.contains(left);
        boolean rightHasEndAnchor = firstNode.end.targets.contains(right);
        long width = firstNode.getLength();
        long leftDistances;
        long rightDistances;
        long size;
        float percentLeft;
        // Anchored on both sides: startSize is the forward reach beyond the node's width and size
        // the backward reach, each adjusted by a margin, then both are scaled by the bias before
        // the width is added back.
        if (leftHasStartAnchor && rightHasEndAnchor) {
            leftDistances = forwardLength(firstNode.start, 0);
            rightDistances = backwardLength(firstNode.end, 0);
            long startSize = leftDistances - width;
            if (startSize >= -firstNode.end.margin) {
                startSize += firstNode.end.margin;
            }
            size = -rightDistances - width - firstNode.start.margin;
            if (size >= firstNode.start.margin) {
                size -= firstNode.start.margin;
            }
            percentLeft = firstNode.widget.getBias(startEnd);
            long biasedContribution = 0;
            // A bias at or below 0 keeps the contribution at 0, so only width plus the margin
            // difference is returned; e.g. bias 0.5 with size 10 and startSize 10 gives 10/0.5 +
            // 10/0.5 = 40, each side rounds 40*0.5 to 20, and with width 30 size becomes 70.
            if (percentLeft > 0) {
                biasedContribution = (long) (size / percentLeft + (startSize / (1 - percentLeft)));
            }
            size = (long) (biasedContribution * percentLeft + 0.5f) + width
                        + (long) (biasedContribution * (1 - percentLeft) + 0.5f);
            return size + firstNode.start.margin - firstNode.end.margin;
        } else if (leftHasStartAnchor) {
            Edge startAnchor = firstNode.start;
            size = Math.max(forwardLength(startAnchor, startAnchor.margin),
                    firstNode.start.margin + width);
            return size;
        } else if (rightHasEndAnchor) {
            Edge endAnchor = firstNode.end;
            leftDistances = Math.max(-backwardLength(endAnchor, endAnchor.margin),
                    -firstNode.end.margin + width);
            return leftDistances;
        }
        // Anchored on neither side: the node's length plus its start margin minus its end margin.
        return firstNode.start.margin + firstNode.getLength()
                   - firstNode.end.margin;
    }

    /**
     * Returns false in every case; its effect is clearing widget.terminal[orientation]. The walk
     * stops at any vertex whose widget is not terminal, and a plain vertex clears its own flag
     * before recursing, so a walk that comes back to it stops there.
     */
    public final boolean propagateConstraint(Vertex vertex, int orientation) {
        if (!(vertex.widget.terminal[orientation])) {
            return false;
        }
        // Only dependents that are the start edge of another vertex continue the walk; edges owned
        // by this vertex are skipped.
        int size = vertex.start.dependents.size();
        for (int j = 0; j < size; j++) {
            EdgeBase edgeBase = vertex.start.dependents.get(j);
            if (edgeBase instanceof Edge) {
                Edge edge = (Edge) edgeBase;
                Vertex vto = edge.owner;
                if (vto == vertex) {
                    continue;
                }
                if (edge == vto.start) {
                    // A group hands the walk to each of its children instead of clearing its own
                    // flag, and a spacer keeps its flag.
                    if (vertex instanceof GroupVertex) {
                        ArrayList<Vertex> children = ((GroupVertex) vertex).children;
                        int childCount = children.size();
                        for (int k = 0; k < childCount; k++) {
                            propagateConstraint(children.get(k), orientation);
                        }
                    } else if (!(vertex instanceof SpacerVertex)){
                        vertex.widget.terminal[orientation] = false;
                    }
                    propagateConstraint(vto, orientation);
                }
            }
        }
        // The end edge's dependents get the same treatment as the start edge's.
        int count = vertex.end.dependents.size();
        for (int j = 0; j < count; j++) {
            EdgeBase edgeBase = vertex.end.dependents.get(j);
            if (edgeBase instanceof Edge) {
                Edge edge = (Edge) edgeBase;
                Vertex target = edge.owner;
                if (target == vertex) {
                    continue;
                }
                if (edge == target.start) {
                    if (vertex instanceof GroupVertex) {
                        ArrayList<Vertex> children = ((GroupVertex) vertex).children;
                        int childCount = children.size();
                        for (int i = 0; i < childCount; i++) {
                            propagateConstraint(children.get(i), orientation);
                        }
                    } else if (!(vertex instanceof SpacerVertex)) {
                        vertex.widget.terminal[orientation] = false;
                    }

                    propagateConstraint(target, orientation);
                }
            }
        }
        return false;
    }

    /**
     * Orientation 0 is propagated only for right-to-left layouts whose chain starts at a
     * LeftAnchor, orientation 1 only for bottom-to-top layouts starting at a RightAnchor.
     */
    public void applyConstraints(boolean isRightToLeft, boolean isBottomToTop) {
        if (isRightToLeft && (firstNode instanceof LeftAnchor)) {
            propagateConstraint(firstNode, 0);
        }
        if (isBottomToTop && (firstNode instanceof RightAnchor)) {
            propagateConstraint(firstNode, 1);
        }
    }

    /**
     * Returns the largest offset reachable from edge: each dependent edge owned by another vertex
     * is entered with its margin added, and from an owner's start edge the walk also crosses the
     * owner by its length, so offset 0 across a node of length 50 yields at least 50. A spacer
     * owner ends the walk at offset.
     */
    public final long forwardLength(Edge edge, long offset) {
        Vertex to = edge.owner;
        if (to instanceof SpacerVertex) {
            return offset;
        }
        long currentMax = offset;
        int size = edge.dependents.size();
        for (int i = 0; i < size; i++) {
            EdgeBase edgeBase = edge.dependents.get(i);
            if (edgeBase instanceof Edge) {
                Edge next = (Edge) edgeBase;
                if (next.owner != to) {
                    currentMax = Math.max(currentMax, forwardLength(next, offset + next.margin));
                }
            }
        }
        if (edge == to.start) {
            long nodeWidth = to.getLength();
            currentMax = Math.max(currentMax, forwardLength(to.end,offset + nodeWidth));
            currentMax = Math.max(currentMax, offset + nodeWidth - to.end.margin);
        }
        return currentMax;
    }

    /**
     * Mirror of forwardLength giving the smallest reachable offset: from an owner's end edge it
     * steps back by the length to the start edge, so offset 0 across a node of length 50 with
     * start margin 8 yields at most -58; dependents are still entered with their margin added.
     */
    public final long backwardLength(Edge edge, long offset) {
        long currentMin = offset;
        Vertex to = edge.owner;
        if (to instanceof SpacerVertex) {
            return currentMin;
        }
        int size = edge.dependents.size();
        for (int i = 0; i < size; i++) {
            EdgeBase edgeBase = edge.dependents.get(i);
            if (edgeBase instanceof Edge) {
                Edge next = (Edge) edgeBase;
                if (next.owner != to) {
                    currentMin = Math.min(currentMin, backwardLength(next, offset + next.margin));
                }
            }
        }
        if (edge == to.end) {
            long nodeWidth = to.getLength();
            currentMin = Math.min(currentMin, backwardLength(to.start, offset - nodeWidth));
            currentMin = Math.min(currentMin, offset - nodeWidth
                                                      - to.start.margin);
        }
        return currentMin;
    }
}
