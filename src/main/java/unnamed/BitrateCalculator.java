/*
 * Computes an integer size budget from a rate, encoding and mode, scaling by micro-unit constants
 * in long arithmetic and saturating the result to the int range. Mode 0 clamps four times the
 * bitrate between scaled bounds, mode 1 multiplies a table rate by 50, and other modes scale a
 * limit-derived or table rate.
 */
package unnamed;

import com.google.common.primitives.Ints;
import java.math.RoundingMode;

public final class BitrateCalculator implements Provider5 {
    private static final int BUDGET_CENTS_SCALED = 250000;
    private static final int BUDGET_FREE_FORM_SCALED = 500000;
    private static final int BUDGET_QUALITY_SCALED = 750000;
    private static final int CENTS_BUDGET_MULTIPLIER = 4;
    public BitrateCalculator(BitrateConfig bitrate) {
    }

    public static int scaleMicros(int btsPerSecond, int kbps, int numMicroseconds) {
       return Ints.saturatedCast(((long) btsPerSecond * kbps * numMicroseconds) / 1000000);
    }

    /**
     * Mode 1 example: a table rate of 1000 gives 1000 * 50000000 / 1000000 = 50000.
     */
    public static final int computeBudget(int bitrate, int encoding, int bitrateMode, int channelCount, int sampleRate, int bitrateLimit) {
        int micros = BUDGET_CENTS_SCALED;
        if (bitrateMode != 0) {
            if (bitrateMode != 1) {
                // Example for other modes: encoding 5 and bitrateLimit 320000 give ceil(320000 /
                // 8) = 40000, then 500000 * 40000 / 1000000 = 20000.
                if (encoding == 5) {
                    micros = BUDGET_FREE_FORM_SCALED;
                } else if (encoding == 8) {
                    micros = 1000000;
                }
                // bitrateLimit of -1 means the rate comes from the encoding
                return Ints.saturatedCast((long) micros
                        * (bitrateLimit != -1 ? Division.divide(bitrateLimit, 8, RoundingMode.CEILING) : requireValidRate(encoding))
                        / 1000000L);
            }
            return Ints.saturatedCast(requireValidRate(encoding) * 50000000L / 1000000L);
        }

        // mode 0: clamp the multiplied size between the scaled minimum and maximum
        final int minBudget = scaleMicros(BUDGET_CENTS_SCALED, sampleRate, channelCount);
        final int maxBudget = scaleMicros(BUDGET_QUALITY_SCALED, sampleRate, channelCount);
        return Math.max(minBudget, Math.min(bitrate * CENTS_BUDGET_MULTIPLIER, maxBudget));
    }

    public static int requireValidRate(int mime) {
        // The table result is returned only if it is not -2147483647; otherwise the assertion
        // fails.
        int kbps = BitrateTable.lookup(mime);
        Assertions.check(kbps != -2147483647);
        return kbps;
    }
}
