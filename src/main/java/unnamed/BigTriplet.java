/*
 * Holds three immutable BigInteger values, with a shared IDENTITY of (1, 1, 0); isZero checks only
 * the third value, so IDENTITY itself reports zero.
 */
package unnamed;

import java.math.BigInteger;

public final class BigTriplet {
    public static final BigTriplet IDENTITY;

    public final BigInteger first;
    public final BigInteger second;
    public final BigInteger third;

    static {
        IDENTITY = new BigTriplet(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
    }

    public BigTriplet(BigInteger first, BigInteger second, BigInteger third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean isZero() {
        return this.third.equals(BigInteger.ZERO);
    }
}
