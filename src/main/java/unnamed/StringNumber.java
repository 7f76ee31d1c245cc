/*
 * Number backed by a decimal string that is parsed again on each conversion; equals and hashCode
 * compare the raw strings, so "1.0" and "1" are unequal.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof StringNumber)) {
            StringNumber that = (StringNumber) o;
            return this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        try {
            // Integer parsing comes first; a value outside int range but within long, e.g.
            // 4294967297, is truncated by the cast to 1.
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException nfe) {
                // falls back to BigDecimal below
            }
        }
        // Decimals and values beyond long fall through to here: BigDecimal.intValue drops the
        // fraction and keeps the low 32 bits, e.g. "2.9" gives 2, and a malformed string throws
        // NumberFormatException.
        return new BigDecimal(this.value).intValue();
    }

    @Override
    public final long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            // falls back to BigDecimal below
        }
        // The same fallback for longs, e.g. "7.5" gives 7.
        return new BigDecimal(this.value).longValue();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
