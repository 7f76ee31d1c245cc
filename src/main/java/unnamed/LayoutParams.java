/*
 * Holds a mutable set of mode, side, drag, velocity and spring settings, with getters and mostly
 * chainable setters. Each field starts at a default and is read back exactly as stored. No setter
 * validates or clamps its argument, so values outside the ranges of the declared constants are
 * kept as given. setDragScale, setDragThreshold, setMaxVelocity and setMaxAcceleration take an int
 * and widen it into a float field, so a value such as 1.5 cannot be passed through them.
 */
package unnamed;

public class LayoutParams {
    /**
     * Values for autoCompleteMode.
     */
    public static final int AUTO_COMPLETE_MODE_0 = 0;
    public static final int AUTO_COMPLETE_MODE_1 = 1;
    /**
     * Values for springBoundary, 0 to 3.
     */
    public static final int SPRING_BOUNDARY_0 = 0;
    public static final int SPRING_BOUNDARY_1 = 1;
    public static final int SPRING_BOUNDARY_2 = 2;
    public static final int SPRING_BOUNDARY_3 = 3;
    /**
     * Values for dragDirection, 0 to 7.
     */
    public static final int DRAG_DIRECTION_0 = 0;
    public static final int DRAG_DIRECTION_1 = 1;
    public static final int DRAG_DIRECTION_2 = 2;
    public static final int DRAG_DIRECTION_3 = 3;
    public static final int DRAG_DIRECTION_4 = 4;
    public static final int DRAG_DIRECTION_5 = 5;
    public static final int DRAG_DIRECTION_6 = 6;
    public static final int DRAG_DIRECTION_7 = 7;
    /**
     * Bit values for flags that can be combined, e.g. 1 | 2 = 3 sets both.
     */
    public static final int FLAG_DISABLE_POST_SCROLL = 1;
    public static final int FLAG_DISABLE_SCROLL = 2;
    /**
     * Values 0 to 6 under the SIDE_ prefix.
     */
    public static final int SIDE_0 = 0;
    public static final int SIDE_1 = 1;
    public static final int SIDE_2 = 2;
    public static final int SIDE_3 = 3;
    public static final int SIDE_4 = 4;
    public static final int SIDE_5 = 5;
    public static final int SIDE_6 = 6;
    /**
     * Values for mode, 0 to 7.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;
    public static final int MODE_7 = 7;
    /**
     * topSide and bottomSide default to -1, while leftSide starts at 0.
     */
    public int topSide = -1;
    public int leftSide = 0;
    public int bottomSide = -1;

    public int mode = 0;
    /**
     * rotationCenterId, like targetId, defaults to -1.
     */
    public int rotationCenterId = -1;
    public float maxVelocity = 4;
    public float maxAccel = 1.2f;
    public boolean moveWhenScrollAtTop = true;
    public float dragVelocity = 1;
    public int flags = 0;
    public float dragVelocityThreshold = 10;

    /**
     * NaN marks stiffness, damping and stop threshold as not set. Test these with Float.isNaN,
     * since NaN never equals itself.
     */
    public float springStiffness = Float.NaN;
    public float springDamping = Float.NaN;
    public float springMass = 1;
    public float springStopThreshold = Float.NaN;
    public int springBoundary = 0;
    public int dragDirection = 0;
    public int targetId = -1;
    public int autoCompleteMode = 0;

    public int getFlags() {
        return flags;
    }

    public int getAutoCompleteMode() {
        return autoCompleteMode;
    }

    public int getDragDirection() {
        return dragDirection;
    }

    public float getDragScale() {
        return dragVelocity;
    }

    public float getDragThreshold() {
        return dragVelocityThreshold;
    }

    public float getMaxAcceleration() {
        return maxAccel;
    }

    public int getTargetId() {
        return targetId;
    }

    public float getMaxVelocity() {
        return maxVelocity;
    }

    public boolean getMoveWhenScrollAtTop() {
        return moveWhenScrollAtTop;
    }

    public int getMode() {
        return mode;
    }

    public int getRotationCenterId() {
        return rotationCenterId;
    }

    public int getSpringBoundary() {
        return springBoundary;
    }

    public float getSpringMass() {
        return springMass;
    }

    public float getSpringDamping() {
        return springDamping;
    }

    public float getSpringStiffness() {
        return springStiffness;
    }

    public float getSpringStopThreshold() {
        return springStopThreshold;
    }
    public int getLeftSide() {
        return leftSide;
    }
    public int getTopSide() {
        return topSide;
    }
    public int getBottomSide() {
        return bottomSide;
    }
    public LayoutParams setTargetId(int id) {
        targetId = id;
        return this;
    }
    public LayoutParams setDragDirection(int direction) {
        dragDirection = direction;
        return this;
    }
    /**
     * Unlike the other setters this returns void, so it cannot be chained.
     */
    public void setAutoCompleteMode(int autoCompleteMode) {
        this.autoCompleteMode = autoCompleteMode;
    }

    /**
     * The scale is stored in dragVelocity and read back by getDragScale.
     */
    public LayoutParams setDragScale(int scale) {
        dragVelocity = scale;
        return this;
    }

    /**
     * Stored in dragVelocityThreshold, which defaults to 10.
     */
    public LayoutParams setDragThreshold(int threshold) {
        dragVelocityThreshold = threshold;
        return this;
    }

    public LayoutParams setMaxVelocity(int max) {
        maxVelocity = max;
        return this;
    }

    public LayoutParams setMaxAcceleration(int max) {
        maxAccel = max;
        return this;
    }

    public LayoutParams setMoveWhenScrollAtTop(boolean move) {
        moveWhenScrollAtTop = move;
        return this;
    }

    public LayoutParams setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public LayoutParams setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public LayoutParams setRotationCenterId(int id) {
        rotationCenterId = id;
        return this;
    }

    public LayoutParams setSpringBoundary(int boundary) {
        springBoundary = boundary;
        return this;
    }

    public LayoutParams setSpringStopThreshold(float threshold) {
        springStopThreshold = threshold;
        return this;
    }

    public LayoutParams setSpringDamping(float damping) {
        springDamping = damping;
        return this;
    }

    public LayoutParams setSpringMass(float mass) {
        springMass = mass;
        return this;
    }

    public LayoutParams setSpringStiffness(float stiffness) {
        springStiffness = stiffness;
        return this;
    }

    public LayoutParams setTopSide(int id) {
        topSide = id;
        return this;
    }
    public LayoutParams setLeftSide(int id) {
        leftSide = id;
        return this;
    }
    public LayoutParams setBottomSide(int id) {
        bottomSide = id;
        return this;
    }
    public LayoutParams() {

    }
}
