package unnamed;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * An absolute corner {@code size} that scales with the size of the corner shape it models, by a
 * {@code relativeSize} value between [0..1].
 *
 * <p>A relative sized corner of size 0.1 represents a corner that has a radius measuring 10% of
 * the shortest side of the shape it is corner modeling.
 */
public final class RelativeCornerSize implements CornerSize {
    public final float relativeSize;

    public RelativeCornerSize(
            @FloatRange(from = 0.0, to = 1.0) float relativeSize) {
        this.relativeSize = relativeSize;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public static RelativeCornerSize create(
            @NonNull RectF shapePathBounds,
            @NonNull CornerSize cornerSize) {
        // A relative size is returned as the same instance and is not recomputed against these
        // bounds.
        if (cornerSize instanceof RelativeCornerSize) {
            return (RelativeCornerSize) cornerSize;
        }
        // For example, an absolute size of 20 in 200x100 bounds gives 20 / 100 = 0.2. The result
        // is not clamped to [0..1]. Zero-width or zero-height bounds give Infinity or NaN.
        float relativeSize = cornerSize.getCornerSize(shapePathBounds) / minDimension(shapePathBounds);
        return new RelativeCornerSize(relativeSize);
    }

    private static float minDimension(@NonNull RectF rectF) {
        return Math.min(rectF.width(), rectF.height());
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return relativeSize * minDimension(bounds);
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getRelativeSize() {
        return relativeSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }
        RelativeCornerSize that = (RelativeCornerSize) o;
        // This is an exact float comparison, with no tolerance.
        return relativeSize == that.relativeSize;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {relativeSize});
    }

    @Override
    public String toString() {
        // The value is truncated, not rounded: 0.125 prints as "12%".
        return ((int) (getRelativeSize() * 100)) + "%";
    }
}
