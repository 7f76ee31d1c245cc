/*
 * Float geometry helpers for 2D points packed into a long by PackedPoint: angles, lengths,
 * normalization, rotation about a center, interpolation, modulo, and a ternary search for a
 * minimum. The static initializer sets the shared constants, including ZERO_POINT, which
 * rotatePoint$default uses as its center. The $default variants replace the third argument with
 * its default when bit 0x4 of their mask is set.
 */
package unnamed;

import androidx.annotation.NonNull;

@SourceDebugExtension2("SMAP\nUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Utils.kt\nandroidx/graphics/shapes/Utils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n")
public final class GeometryUtilsKt {
    public static final float EPSILON;
    public static final boolean ENABLED;
    public static final float PI;
    public static final float TINY_EPSILON;
    public static final float TWO_PI;
    public static final long ZERO_POINT;

    public static final float getPi() {
        return GeometryUtilsKt.PI;
    }

    /**
     * atan2 yields a value in [-π, π]; adding 2π and taking the remainder maps it to [0, 2π).
     * Example: x=0, y=-1 gives -π/2, then (-π/2 + 2π) % 2π = 3π/2.
     */
    public static final float angleOf(final float x, final float y) {
        final float n2 = (float) Math.atan2(y, x);
        final float twoPi = GeometryUtilsKt.TWO_PI;
        return (n2 + twoPi) % twoPi;
    }

    /**
     * Only checks that both arguments are non-null; the message factory is not invoked.
     */
    public static final void debugLog(@NonNull final String s, @NonNull final Deferred<String> deferred) {
        Intrinsics2.checkNotNullParameter(s, "tag");
        Intrinsics2.checkNotNullParameter(deferred, "messageFactory");
    }

    public static final long pointOnUnitCircle(final float n) {
        return PackedPoint.createPoint((float) Math.cos(n), (float) Math.sin(n));
    }

    /**
     * Divides by the vector's length, so (3, 4) with length 5 becomes (0.6, 0.8). A zero-length
     * vector throws IllegalArgumentException.
     */
    public static final long normalizePoint(final float n, final float n2) {
        final float vectorLength = vectorLength(n, n2);
        if (vectorLength > 0.0f) {
            return PackedPoint.createPoint(n / vectorLength, n2 / vectorLength);
        }
        throw new IllegalArgumentException("Required distance greater than zero");
    }

    /**
     * Skips the square root, so distances can be compared more cheaply than with vectorLength.
     */
    public static final float squaredLength(final float n, final float n2) {
        return n * n + n2 * n2;
    }

    public static final float vectorLength(final float n, final float n2) {
        return (float) Math.sqrt(n * n + n2 * n2);
    }

    /**
     * Narrows [n, n2] until it is no wider than n3. Each round compares f at the one-third and
     * two-thirds points and drops the outer third that cannot hold the minimum; the midpoint of
     * what remains is returned. On [0, 3] the first probes are 1 and 2. The result is correct only
     * if f has a single minimum in the range. If the range already fits n3, f is never called.
     */
    public static final float ternarySearchMin(final float n, final float n2, final float n3, @NonNull final FloatFunction function) {
        Intrinsics2.checkNotNullParameter(function, "f");
        float n4 = n;
        float n5 = n2;
        while (n5 - n4 > n3) {
            final float n6 = (n4 * 2.0f + n5) / 3.0f;
            final float n7 = (n5 * 2.0f + n4) / 3.0f;
            if (function.invoke(n6) < function.invoke(n7)) {
                n5 = n7;
            }
            else {
                n4 = n6;
            }
        }
        return (n4 + n5) / 2.0f;
    }

    public static /* synthetic */ float ternarySearchMin$default(final float n, final float n2, float n3, final FloatFunction function, final int n4, final Object o) {
        if ((n4 & 0x4) != 0x0) {
            // An omitted tolerance becomes 0.001.
            n3 = 0.001f;
        }
        return ternarySearchMin(n, n2, n3, function);
    }

    public static final float getTwoPi() {
        return GeometryUtilsKt.TWO_PI;
    }

    public static final long getZeroPoint() {
        return GeometryUtilsKt.ZERO_POINT;
    }

    public static final float lerp(final float n, final float n2, final float n3) {
        // Example: n=2, n2=6, n3=0.25 gives 0.75*2 + 0.25*6 = 3; n3 outside [0, 1] extrapolates.
        return (1 - n3) * n + n3 * n2;
    }

    public static final long rotatePoint(final float n, final float n2, final long center) {
        // Takes the unit-circle point at angle n2, scales it by radius n, and offsets it by
        // center.
        return Offsets.plus(Offsets.times(pointOnUnitCircle(n2), n), center);
    }

    public static final float positiveMod(final float n, final float n2) {
        // The result keeps the sign of n2, unlike plain %. Example: positiveMod(-1, 3) = (-1 + 3)
        // % 3 = 2.
        return (n % n2 + n2) % n2;
    }

    public static /* synthetic */ long rotatePoint$default(final float n, final float n2, long center, final int n3, final Object o) {
        if ((n3 & 0x4) != 0x0) {
            center = GeometryUtilsKt.ZERO_POINT;
        }
        return rotatePoint(n, n2, center);
    }

    public static final long perpendicular(final long n) {
        // Maps (x, y) to (-y, x), a 90-degree counterclockwise turn in a y-up frame.
        return PackedPoint.createPoint(-Offsets.getY(n), Offsets.getX(n));
    }

    public static final float square(final float n) {
        return n * n;
    }

    static {
        ENABLED = false;
        EPSILON = 1.0E-4f;
        TINY_EPSILON = 1.0E-6f;
        ZERO_POINT = PackedPoint.createPoint(0.0f, 0.0f);
        PI = 3.1415927f;
        TWO_PI = (float) Math.PI * 2.0f;
    }
}
