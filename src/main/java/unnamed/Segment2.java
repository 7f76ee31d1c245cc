/*
 * Immutable segment holding a start point, an end point, a scale, a ContrastLevel and a reversed
 * flag. Field names do not match the constructor parameters they hold. Read values through the
 * getters, each of which returns the argument passed under its own name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Segment2 {
    public final double start;
    public final Point2 scale;
    public final Point2 interpolator;
    public final ContrastLevel end;
    public final boolean reversed;

    public Segment2(@NonNull Point2 start, @NonNull Point2 end, double scale,
            @NonNull ContrastLevel interpolator, boolean reversed) {
        this.scale = start;
        this.interpolator = end;
        this.start = scale;
        this.end = interpolator;
        this.reversed = reversed;
    }

    public double getScale() {
        return start;
    }

    @NonNull
    public ContrastLevel getInterpolator() {
        return end;
    }

    @NonNull
    public Point2 getStart() {
        return scale;
    }

    @NonNull
    public Point2 getEnd() {
        return interpolator;
    }

    public boolean isReversed() {
        return reversed;
    }
}
