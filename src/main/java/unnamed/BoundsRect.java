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
    public BoundsRect(float f, float f2, float f3, float f4, int i) {
        this.left = f;
        this.top = f2;
        this.right = f + f3;
        this.bottom = f2 + f4;
        this.flags = i;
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
