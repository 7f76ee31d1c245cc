/*
 * Static numeric helpers for sign, clamping, linear interpolation, a 3x3 matrix-vector product,
 * and wrapping and comparing angles in degrees.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MathUtils {
    public static int sign(double v) {
        return v < 0.0d ? -1 : v == 0.0d ? 0 : 1;
    }

    public static double clamp(double min, double max, double v) {
        return v < min ? min : v > max ? max : v;
    }

    public static int clampInt(int min, int max, int v) {
        return v < min ? min : v > max ? max : v;
    }

    /**
     * E.g. a=350, b=10: |340-180| is 160, so 180-160 gives 20; a and b must differ by at most 360,
     * or the result goes negative.
     */
    public static double angularDistance(double a, double b) {
        return 180.0d - Math.abs(Math.abs(a - b) - 180.0d);
    }

    public static double lerp(double a, double b, double t) {
        return (a * (1.0d - t)) + (b * t);
    }

    /**
     * Returns 1 when going up from 'from' reaches 'to' within 180 degrees, else -1; e.g. 350 to 10
     * wraps -340 to 20, giving 1.
     */
    public static double shortestDirection(double from, double to) {
        return normalizeDegrees(to - from) <= 180.0d ? 1.0d : -1.0d;
    }

    public static double[] multiplyVector(double[] vector, double[][] matrix) {
        return new double[]{(vector[0] * matrix[0][0]) + (vector[1] * matrix[0][1]) + (vector[2] * matrix[0][2]), (vector[0] * matrix[1][0]) + (vector[1] * matrix[1][1]) + (vector[2] * matrix[1][2]), (vector[0] * matrix[2][0]) + (vector[1] * matrix[2][1]) + (vector[2] * matrix[2][2])};
    }

    public static double normalizeDegrees(double degrees) {
        // % keeps the dividend's sign, so -30 gives -30 here and 330 after the correction.
        double temp = degrees % 360.0d;
        return temp < 0.0d ? temp + 360.0d : temp;
    }

    public static int normalizeDegreesInt(int degrees) {
        int temp = degrees % 360;
        return temp < 0 ? temp + 360 : temp;
    }
}
