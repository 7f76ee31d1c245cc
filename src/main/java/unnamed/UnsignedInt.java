/*
 * Holds a 32-bit int that is read as an unsigned value from 0 to 4294967295. plus, minus and times
 * wrap modulo 2^32, while division, remainder, comparison, parsing and text use Guava's
 * UnsignedInts so the bits are read as unsigned. Equality and hashCode use the raw bits.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.primitives.UnsignedInts;
import com.google.common.base.Preconditions;
import java.math.BigInteger;
import com.google.common.annotations.GwtCompatible;
import androidx.annotation.Nullable;

@ElementTypesAreNonnullByDefault
@GwtCompatible(emulated = true)
public final class UnsignedInt extends Number implements Comparable<UnsignedInt> {
    public static final UnsignedInt ZERO = valueOf(0);
    public static final UnsignedInt ONE = valueOf(1);
    /**
     * -1 has all 32 bits set, which reads as 4294967295.
     */
    public static final UnsignedInt MAX_VALUE = valueOf(-1);
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    public static UnsignedInt valueOf(int i) {
        return new UnsignedInt(i);
    }

    public static UnsignedInt fromLong(long j) {
        // The mask keeps the low 32 bits, so any value outside 0 to 4294967295 fails: 4294967296
        // masks to 0 and -1L masks to 4294967295, and neither equals its input.
        Preconditions.checkArgument((4294967295L & j) == j, "value (%s) is outside the range for an unsigned integer value", j);
        return valueOf((int) j);
    }

    /**
     * Throws NumberFormatException when str is not a valid unsigned number in radix i or does not
     * fit in 32 bits.
     */
    public static UnsignedInt parseRadix(String str, int i) {
        return valueOf(UnsignedInts.parseUnsignedInt(str, i));
    }

    public static UnsignedInt parse(String str) {
        return parseRadix(str, 10);
    }

    public static UnsignedInt fromBigInteger(BigInteger bigInteger) {
        Preconditions.checkNotNull(bigInteger);
        // A non-negative sign and a bitLength of at most 32 mean the value fits, and intValue then
        // keeps exactly those 32 bits.
        Preconditions.checkArgument(bigInteger.signum() >= 0 && bigInteger.bitLength() <= 32, "value (%s) is outside the range for an unsigned integer value", bigInteger);
        return valueOf(bigInteger.intValue());
    }

    /**
     * Example: a raw value of -1 gives 4294967295.
     */
    @Override
    public long longValue() {
        return UnsignedInts.toLong(this.value);
    }

    @Override
    public double doubleValue() {
        return (double) longValue();
    }

    @Override
    public float floatValue() {
        return (float) longValue();
    }

    /**
     * Returns the raw bits, so values above 2147483647 come back negative.
     */
    @Override
    public int intValue() {
        return this.value;
    }

    /**
     * Wraps on overflow, so MAX_VALUE.plus(ONE) equals ZERO.
     */
    public UnsignedInt plus(UnsignedInt unsignedInt) {
        return valueOf(this.value + Preconditions.checkNotNull(unsignedInt).value);
    }

    public UnsignedInt minus(UnsignedInt unsignedInt) {
        return valueOf(this.value - Preconditions.checkNotNull(unsignedInt).value);
    }

    @GwtIncompatible
    public UnsignedInt times(UnsignedInt unsignedInt) {
        return valueOf(this.value * Preconditions.checkNotNull(unsignedInt).value);
    }

    /**
     * A zero divisor throws ArithmeticException.
     */
    public UnsignedInt dividedBy(UnsignedInt unsignedInt) {
        return valueOf(UnsignedInts.divide(this.value, Preconditions.checkNotNull(unsignedInt).value));
    }

    public UnsignedInt mod(UnsignedInt unsignedInt) {
        return valueOf(UnsignedInts.remainder(this.value, Preconditions.checkNotNull(unsignedInt).value));
    }

    @Override
    public int compareTo(UnsignedInt unsignedInt) {
        Preconditions.checkNotNull(unsignedInt);
        // The order is unsigned, so MAX_VALUE compares greater than ONE even though its raw int is
        // -1.
        return UnsignedInts.compare(this.value, unsignedInt.value);
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof UnsignedInt) || this.value != ((UnsignedInt) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return toStringRadix(10);
    }

    public String toStringRadix(int i) {
        return UnsignedInts.toString(this.value, i);
    }

    /**
     * Built from longValue, so the result is never negative.
     */
    public BigInteger toBigInteger() {
        return BigInteger.valueOf(longValue());
    }
}
