/*
 * Holds summary statistics for paired x and y values: a Stats for each side plus sumXY, which the
 * methods treat as the sum of products of deltas from the means. Covariance, Pearson correlation
 * and a least-squares line are derived from these. count comes from xStats alone. toByteArray and
 * fromBytes use an 88-byte little-endian form: xStats, then yStats, then sumXY.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.annotations.Beta;
import androidx.annotation.Nullable;

@NonNullByDefault
@CanIgnoreReturn
@Beta
public final class PairedStats implements Serializable {
    public static final long SERIAL_VERSION = 0;
    public final double sumXY;
    public final Stats xStats;
    public final Stats yStats;
    /**
     * The final 8 bytes are sumXY, leaving 80 for the two Stats written by writeTo.
     */
    public static final int BYTES = 88;

    public PairedStats(Stats xStats2, Stats yStats2, double sumXY2) {
        this.xStats = xStats2;
        this.yStats = yStats2;
        this.sumXY = sumXY2;
    }

    public Stats getXStats() {
        return this.xStats;
    }

    public Stats getYStats() {
        return this.yStats;
    }

    public long count() {
        return this.xStats.count();
    }

    public double getSumXY() {
        return this.sumXY;
    }

    public double pearsonCorrelation() {
        // Needs at least two pairs; a NaN sumXY then returns NaN before the spread checks.
        Preconditions.checkState(count() > 1);
        if (Double.isNaN(this.sumXY)) {
            return Double.NaN;
        }
        double xSumOfSquaresOfDeltas = getXStats().sumOfSquaresOfDeltas();
        double ySumOfSquaresOfDeltas = getYStats().sumOfSquaresOfDeltas();
        // Both sides must have spread, or the ratio below has no meaning.
        Preconditions.checkState(xSumOfSquaresOfDeltas > 0.0d);
        Preconditions.checkState(ySumOfSquaresOfDeltas > 0.0d);
        // Example: sumXY 6 with delta sums 4 and 9 gives 6 / sqrt(36) = 1.0. positiveOrMin keeps
        // an underflowed product from becoming zero, and the clamp pulls rounding results just
        // past ±1 back into range.
        return clampCorrelation(this.sumXY / Math.sqrt(positiveOrMin(xSumOfSquaresOfDeltas * ySumOfSquaresOfDeltas)));
    }

    public static double clampCorrelation(double rho) {
        if (rho >= 1.0d) {
            return 1.0d;
        }
        if (rho <= -1.0d) {
            return -1.0d;
        }
        return rho;
    }

    public static double positiveOrMin(double value) {
        return value > 0.0d ? value : Double.MIN_VALUE;
    }

    public LinearTransformation leastSquaresFit() {
        Preconditions.checkState(count() > 1);
        if (Double.isNaN(this.sumXY)) {
            return LinearTransformation.forNaN();
        }
        double xSumOfSquaresOfDeltas = this.xStats.sumOfSquaresOfDeltas();
        // Example: sumXY 6 and an x delta sum of 4 give slope 1.5 through the two means; if y has
        // no spread, the line is horizontal at the y mean.
        if (xSumOfSquaresOfDeltas > 0.0d) {
            if (this.yStats.sumOfSquaresOfDeltas() > 0.0d) {
                return LinearTransformation.mapping(this.xStats.mean(), this.yStats.mean()).withSlope(this.sumXY / xSumOfSquaresOfDeltas);
            }
            return LinearTransformation.horizontal(this.yStats.mean());
        }
        // With no x spread the fit is a vertical line at the x mean; if y has no spread either,
        // this check throws.
        Preconditions.checkState(this.yStats.sumOfSquaresOfDeltas() > 0.0d);
        return LinearTransformation.vertical(this.xStats.mean());
    }

    public double populationCovariance() {
        Preconditions.checkState(count() != 0);
        // Example: sumXY 6 over 4 pairs gives 1.5, while sampleCovariance divides by 3 for 2.0.
        return this.sumXY / ((double) count());
    }

    public double sampleCovariance() {
        Preconditions.checkState(count() > 1);
        return this.sumXY / ((double) (count() - 1));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (PairedStats.class != obj.getClass()) {
            return false;
        }
        PairedStats other = (PairedStats) obj;
        // doubleToLongBits makes NaN equal to NaN and tells 0.0 from -0.0, consistent with hashing
        // the boxed Double.
        if (!this.xStats.equals(other.xStats) || !this.yStats.equals(other.yStats) || Double.doubleToLongBits(this.sumXY) != Double.doubleToLongBits(other.sumXY)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(this.xStats, this.yStats, Double.valueOf(this.sumXY));
    }

    @Override
    public String toString() {
        // The covariance is left out for an empty sample because populationCovariance would fail
        // its count check.
        if (count() > 0) {
            return StringHelpers.helperFor(this).add("xStats", this.xStats).add("yStats", this.yStats).addDouble("populationCovariance", populationCovariance()).toString();
        }
        return StringHelpers.helperFor(this).add("xStats", this.xStats).add("yStats", this.yStats).toString();
    }

    public byte[] toByteArray() {
        ByteBuffer buffer = ByteBuffer.allocate(88).order(ByteOrder.LITTLE_ENDIAN);
        this.xStats.writeTo(buffer);
        this.yStats.writeTo(buffer);
        buffer.putDouble(this.sumXY);
        return buffer.array();
    }

    public static PairedStats fromBytes(byte[] byteArray) {
        Preconditions.checkNotNull(byteArray);
        // Any other length is rejected with IllegalArgumentException before reading begins.
        Preconditions.checkArgument(byteArray.length == 88, "Expected PairedStats.BYTES = %s, got %s", 88, byteArray.length);
        ByteBuffer buffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN);
        // Arguments are evaluated left to right, so xStats is read before yStats, matching the
        // write order.
        return new PairedStats(Stats.readFrom(buffer), Stats.readFrom(buffer), buffer.getDouble());
    }
}
