/*
 * Static helpers for constraint layout: a bit-flag test, flag and mode constants, and
 * applyMatchParent. applyMatchParent pins a match-parent widget's edges as fixed equalities in the
 * LinearSystem and records the resulting dimensions on the widget.
 */
package unnamed;

public class LayoutConstraintHelper {

    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static boolean[] visited = new boolean[3];

    /**
     * True only when every bit of flag is set in flags, e.g. hasFlag(257, 1) is true since 257 =
     * 256 | 1, while hasFlag(5, 6) is false; a flag of 0 always matches.
     */
    public static final boolean hasFlag(final int flags, final int flag) {
        return (flags & flag) == flag;
    }

    public static final int FLAG_NONE = 0;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    /**
     * 257 is FLAG_256 | FLAG_1.
     */
    public static final int FLAG_257 = 257;

    // Pins a match-parent widget directly to the container's edges unless the container wraps its content.
    public static void applyMatchParent(final Orientation layout, final LinearSystem assignVariables, final ConstraintWidget constraintWidget) {
        // Both axes start at -1, so an axis that is not pinned below keeps -1 while a pinned axis
        // is set to 2.
        constraintWidget.horizontalResolution = -1;
        constraintWidget.verticalResolution = -1;
        if (layout.dimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            // With container width 400 and margins 8 and 12, left is fixed at 8 and right at 400 -
            // 12 = 388.
            final int start = constraintWidget.left.margin;
            final int n = layout.getWidth() - constraintWidget.right.margin;
            // Each anchor gets its solver variable before addEquality, because the equalities are
            // stated on those variables.
            constraintWidget.left.solverVariable = assignVariables.createObjectVariable(constraintWidget.left);
            constraintWidget.right.solverVariable = assignVariables.createObjectVariable(constraintWidget.right);
            assignVariables.addEquality(constraintWidget.left.solverVariable, start);
            assignVariables.addEquality(constraintWidget.right.solverVariable, n);
            constraintWidget.horizontalResolution = 2;
            constraintWidget.setHorizontalDimension(start, n);
        }
        if (layout.dimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final int n2 = constraintWidget.top.margin;
            final int n3 = layout.getHeight() - constraintWidget.bottom.margin;
            constraintWidget.top.solverVariable = assignVariables.createObjectVariable(constraintWidget.top);
            constraintWidget.bottom.solverVariable = assignVariables.createObjectVariable(constraintWidget.bottom);
            assignVariables.addEquality(constraintWidget.top.solverVariable, n2);
            assignVariables.addEquality(constraintWidget.bottom.solverVariable, n3);
            // The baseline is pinned at top plus baselineDistance only when that distance is
            // positive or the visibility value is 8.
            if (constraintWidget.baselineDistance > 0 || constraintWidget.getVisibility() == 8) {
                constraintWidget.baseline.solverVariable = assignVariables.createObjectVariable(constraintWidget.baseline);
                assignVariables.addEquality(constraintWidget.baseline.solverVariable, n2 + constraintWidget.baselineDistance);
            }
            constraintWidget.verticalResolution = 2;
            constraintWidget.setVerticalDimension(n2, n3);
        }
    }

}
