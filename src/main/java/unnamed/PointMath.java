/*
 * Static arithmetic helpers for android.graphics Point and PointF that add, subtract, scale,
 * negate and convert coordinates. Each returns a new object built from the receiver's coordinates
 * and leaves the receiver unchanged. The offset-based helpers copy the point first because offset
 * changes the point it is called on. Integer results of float math are rounded with Math.round,
 * except in toPoint, which truncates.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.PointF;
import org.jetbrains.annotations.NotNull;

public final class PointMath {
    @NotNull
    public static final PointF subtractScalarF(@NotNull PointF $receiver, float f) {
        // Scalar variants apply the same amount to both axes: (5, 3) minus 2 gives (3, 1).
        PointF receiver = new PointF($receiver.x, $receiver.y);
        receiver.offset(-f, -f);
        return receiver;
    }

    public static final float getPointFX(@NotNull PointF $receiver) {
        return $receiver.x;
    }

    public static final int getPointX(@NotNull Point $receiver) {
        return $receiver.x;
    }

    public static final float getPointFY(@NotNull PointF $receiver) {
        return $receiver.y;
    }

    public static final int getPointY(@NotNull Point $receiver) {
        return $receiver.y;
    }

    @NotNull
    public static final PointF divideScalarF(@NotNull PointF $receiver, float other) {
        // Float division by 0 yields infinite or NaN coordinates rather than an exception.
        return new PointF($receiver.x / other, $receiver.y / other);
    }

    @NotNull
    public static final Point divideScalar(@NotNull Point $receiver, float other) {
        // Rounds each axis: (5, 3) / 2 gives (2.5, 1.5), which rounds to (3, 2). A divisor of 0
        // gives infinities or NaN, which Math.round turns into Integer.MAX_VALUE,
        // Integer.MIN_VALUE or 0.
        return new Point(Math.round($receiver.x / other), Math.round($receiver.y / other));
    }

    @NotNull
    public static final Point subtractScalar(@NotNull Point $receiver, int other) {
        Point receiver = new Point($receiver.x, $receiver.y);
        receiver.offset(-other, -other);
        return receiver;
    }

    @NotNull
    public static final Point subtract(@NotNull Point $receiver, @NotNull Point other) {
        Point receiver = new Point($receiver.x, $receiver.y);
        receiver.offset(-other.x, -other.y);
        return receiver;
    }

    @NotNull
    public static final PointF subtractF(@NotNull PointF $receiver, @NotNull PointF other) {
        PointF receiver = new PointF($receiver.x, $receiver.y);
        receiver.offset(-other.x, -other.y);
        return receiver;
    }

    @NotNull
    public static final Point addScalar(@NotNull Point $receiver, int other) {
        Point receiver = new Point($receiver.x, $receiver.y);
        receiver.offset(other, other);
        return receiver;
    }

    @NotNull
    public static final Point add(@NotNull Point $receiver, @NotNull Point other) {
        Point receiver = new Point($receiver.x, $receiver.y);
        receiver.offset(other.x, other.y);
        return receiver;
    }

    @NotNull
    public static final PointF addF(@NotNull PointF $receiver, @NotNull PointF other) {
        PointF receiver = new PointF($receiver.x, $receiver.y);
        receiver.offset(other.x, other.y);
        return receiver;
    }

    @NotNull
    public static final PointF addScalarF(@NotNull PointF $receiver, float f) {
        PointF receiver = new PointF($receiver.x, $receiver.y);
        receiver.offset(f, f);
        return receiver;
    }

    @NotNull
    public static final Point multiplyScalar(@NotNull Point $receiver, float other) {
        // (3, 5) * 0.5 gives (1.5, 2.5), which rounds to (2, 3).
        return new Point(Math.round($receiver.x * other), Math.round($receiver.y * other));
    }

    @NotNull
    public static final PointF multiplyScalarF(@NotNull PointF $receiver, float other) {
        return new PointF($receiver.x * other, $receiver.y * other);
    }

    @NotNull
    public static final PointF toPointF(@NotNull Point $receiver) {
        return new PointF($receiver);
    }

    @NotNull
    public static final Point toPoint(@NotNull PointF $receiver) {
        // Casting truncates toward zero: (2.7, -2.7) becomes (2, -2).
        return new Point((int) $receiver.x, (int) $receiver.y);
    }

    @NotNull
    public static final Point negate(@NotNull Point $receiver) {
        // Negating Integer.MIN_VALUE wraps back to Integer.MIN_VALUE.
        return new Point(-$receiver.x, -$receiver.y);
    }

    @NotNull
    public static final PointF negateF(@NotNull PointF $receiver) {
        return new PointF(-$receiver.x, -$receiver.y);
    }
}
