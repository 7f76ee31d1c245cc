/*
 * Immutable rectangle built from an origin and a size, which stores absolute edges and an int of
 * flags.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@ParameterAnnotation
public final class BoundsRect {
    public final float bottom;
    public final int flags;
    public final float left;
    public final float right;
    public final float top;

    @VisibleForTesting
    public BoundsRect(float left, float top, float width, float height, int flags) {
        this.left = left;
        this.top = top;
        // Right and bottom are derived from the size: left 10 with width 5 gives right 15, and a
        // negative width places right to the left of left.
        this.right = left + width;
        this.bottom = top + height;
        this.flags = flags;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final int getFlags() {
        return this.flags;
    }
}
