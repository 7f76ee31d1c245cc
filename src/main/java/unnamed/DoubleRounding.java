/*
 * Rounds a finite double to a long under any RoundingMode, and computes a rounded base-2 logarithm
 * of a positive finite double. Both rest on isIntegral and isPowerOfTwo, which read the exponent
 * and significand bits, and both reject infinite or NaN input with an exception.
 */
package unnamed;

import java.math.RoundingMode;

public final class DoubleRounding {

    public static final int MAX_FINITE_EXPONENT;

    static {
        MAX_FINITE_EXPONENT = 0;
        Math.log(2.0);
    }

    public static long roundToLong(double x, RoundingMode mode) {
        double croundUp;

        if (!DoubleUtils.isFinite(x)) {
            throw new ArithmeticException("input is infinite or NaN");
        }
        switch (mode) {
            // Example: -2.3 casts to -2 and steps to -3, 2.3 becomes 3, and integral values pass
            // unchanged.
            case UP:
                // x ceiling if positive, floor if negative
                croundUp = isIntegral(x) ? x : (long) x + (x > 0.0 ? 1 : -1);
                break;

            case FLOOR:
                // Only negative non-integral x needs a step below the truncated cast: -2.3 gives
                // -2 - 1 = -3. Positive values truncate correctly.
                croundUp = (!(x >= 0.0) && !isIntegral(x)) ? (long) x - 1L : x;
                break;

            case CEILING:
                croundUp = (x > 0.0 && !isIntegral(x)) ? (long) x + 1L : x;
                break;

            case DOWN:
                // truncation toward zero is done by the final cast
                croundUp = x;
                break;

            case HALF_UP:
                // Ties move half a unit away from zero: 2.5 has rint 2.0 at distance 0.5, so 2.5 +
                // 0.5 gives 3.0, and -2.5 gives -3.0.
                croundUp = Math.abs(x - Math.rint(x)) == 0.5 ? Math.copySign(0.5, x) + x : Math.rint(x);
                break;

            case HALF_DOWN:
                // A tie such as 2.5 or -2.5 is left as it is, and the final cast truncates it to 2
                // or -2.
                croundUp = Math.abs(x - Math.rint(x)) == 0.5 ? x : Math.rint(x);
                break;

            case HALF_EVEN:
                // rint already sends ties to the even neighbour, so 2.5 gives 2.0 and 3.5 gives
                // 4.0.
                croundUp = Math.rint(x);
                break;

            case UNNECESSARY:
                MathChecks.checkRoundingUnnecessary(isIntegral(x));
                croundUp = x;
                break;

            default:
                throw new AssertionError();
        }

        // the rounded value has to lie within the range of a long
        if (-9.223372036854776E18 - croundUp < 1.0 & croundUp < 9.223372036854776E18) {
            // Reached for every value from -2^63 up to, but not including, 2^63.
            return (long) croundUp;
        }
        throw new ArithmeticException("rounded value is out of range for input "
                + x + " and rounding mode " + mode);
    }

    /**
     * 52 minus the significand's trailing zeros counts the bits used below the leading one, and x
     * is integral when that count is at most the exponent. For 2.5, which is binary 1.01 times
     * 2^1, the count is 2 > 1, so the result is false. Zero is tested separately.
     */
    public static boolean isIntegral(double x) {
        return DoubleUtils.isFinite(x)
                && (x == 0.0 || 52 - Long.numberOfTrailingZeros(DoubleUtils.getSignificand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && DoubleUtils.isFinite(x)) {
            long applied = DoubleUtils.getSignificand(x);
            // n & (n - 1) clears the lowest set bit, so a zero result means the significand holds
            // at most one set bit.
            return (applied & (applied - 1L)) == 0L;
        }
        return false;
    }

    public static int log2Rounded(double x, RoundingMode mode) {
        Checks2.checkArgument(x > 0.0 && DoubleUtils.isFinite(x), "x must be positive and finite");
        int exponent = Math.getExponent(x);
        // Math.getExponent returns -1023 for every subnormal, so the exponent cannot be read
        // directly. log2(x * 2^52) - 52 equals log2(x).
        if (Math.getExponent(x) < -1022) {
            // subnormal input: scale by 2^52 into the normal range first
            return log2Rounded(x * 4.503599627370496E15, mode) - 52;
        }
        switch (mode) {
            case UNNECESSARY:
                MathChecks.checkRoundingUnnecessary(isPowerOfTwo(x));
                // fall through
            case FLOOR:
                return exponent;

            case CEILING:
                return isPowerOfTwo(x) ? exponent : exponent + 1;

            case DOWN:
                // Toward zero: below 1 the log is negative, so the floor is moved up unless x is
                // exact. 0.75 has exponent -1 and gives 0.
                return (exponent < 0 && !isPowerOfTwo(x)) ? exponent + 1 : exponent;

            case UP:
                return (exponent >= 0 && !isPowerOfTwo(x)) ? exponent + 1 : exponent;

            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // the significand scaled into [1, 2)
                double xScaled = Double.longBitsToDouble((Double.doubleToRawLongBits(x) & 0xfffffffffffffL)
                        | 0x3ff0000000000000L);
                // The log's fraction exceeds one half exactly when xScaled exceeds the square root
                // of 2. For x = 3, xScaled is 1.5 and 2.25 > 2, so the result is 2. For x = 5,
                // xScaled is 1.25 and 1.5625 < 2, so the result is also 2.
                return (xScaled * xScaled > 2.0) ? exponent + 1 : exponent;
            default:
                throw new AssertionError();
        }
    }
}
