/*
 * Dependency-graph node for a guideline widget in a layout solver. linkNodes ties the guideline's
 * start edge to its parent's start or end edge for the orientation and links the widget's own
 * edges to it. update resolves a percent-based start edge. onUpdate writes the resolved value back
 * as the widget's final position.
 */
package unnamed;

public class ViewLinkHelper extends Vertex {

    /**
     * Resets both of the widget's runs and records the guideline's orientation; the widget must be
     * a GuidelineWidget, or the cast throws.
     */
    public ViewLinkHelper(LayoutWidget widget) {
        super(widget);
        widget.horizontalRun.reset();
        widget.verticalRun.reset();
        orientation = ((GuidelineWidget) widget).getOrientation();
    }

    @Override
    public void update(EdgeBase dependency) {
        Edge edge = start;
        // Acts only once the start edge is ready and still unresolved. It scales the first
        // target's value by the guide percent and rounds by adding 0.5 before truncating: a target
        // of 333 at 0.5 gives (int)(166.5 + 0.5) = 167.
        if (edge.ready) {
            if (edge.resolved) {
                return;
            }
            Edge from = edge.targets.get(0);
            GuidelineWidget guideline = (GuidelineWidget) widget;
            int guidelineDistance = (int) (from.value * guideline.getGuidePercent() + 0.5f);
            start.resolve(guidelineDistance);
        }
    }

    @Override
    public void linkNodes() {
        GuidelineWidget guideline = (GuidelineWidget) widget;
        int guideBegin = guideline.getGuideBegin();
        int guideEnd = guideline.getGuideEnd();
        guideline.getGuidePercent();
        // Orientation 1 attaches to the parent's horizontal run; any other value attaches to its
        // vertical run.
        if (guideline.getOrientation() == 1) {
            // -1 marks guideBegin or guideEnd as unset. A begin offset follows the parent's start
            // edge with a positive margin. An end offset follows the parent's end edge with the
            // margin negated, so guideEnd 20 gives margin -20.
            if (guideBegin != -1) {
                start.targets.add(widget.parent.horizontalRun.start);
                widget.parent.horizontalRun.start.dependencies.add(start);
                start.margin = guideBegin;
            } else if (guideEnd != -1) {
                start.targets.add(widget.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependencies.add(start);
                start.margin = -guideEnd;
            } else {
                // With neither offset set, the edge is marked delegated and targets the parent's
                // end edge, whose value update later scales by the percent.
                Edge edge = start;
                edge.delegated = true;
                edge.targets.add(widget.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependencies.add(start);
            }
            // Links the widget's own start and end edges to the guideline edge so both take their
            // position from it.
            connect(widget.horizontalRun.start);
            connect(widget.horizontalRun.end);
        } else {
            if (guideBegin != -1) {
                start.targets.add(widget.parent.verticalRun.start);
                widget.parent.verticalRun.start.dependencies.add(start);
                start.margin = guideBegin;
            } else if (guideEnd != -1) {
                start.targets.add(widget.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependencies.add(start);
                start.margin = -guideEnd;
            } else {
                Edge edge = start;
                edge.delegated = true;
                edge.targets.add(widget.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependencies.add(start);
            }
            connect(widget.verticalRun.start);
            connect(widget.verticalRun.end);
        }
    }

    @Override
    public void reset() {
        // Only the start edge is cleared, since onUpdate reads only that edge.
        start.clear();
    }

    @Override
    public void onUpdate() {
        // Applies the start value as the final horizontal position for orientation 1, vertical
        // otherwise.
        if (((GuidelineWidget) widget).getOrientation() == 1) {
            widget.setFinalHorizontal(start.value);
        } else {
            widget.setFinalVertical(start.value);
        }
    }

    @Override
    public void disable() {
        // Clearing the resolved flags lets update resolve start again once it is ready.
        start.resolved = false;
        end.resolved = false;
    }

    @Override
    public boolean isResizable() {
        return false;
    }

    /**
     * Lists node as a dependent of the start edge and the start edge as node's target, the same
     * pairing linkNodes sets up between start and the parent edge.
     */
    public final void connect(Edge node) {
        start.dependencies.add(node);
        node.targets.add(start);
    }

}
