/*
 * Counts values into buckets whose labels and bounds come from a HistogramData, then reports each
 * bucket's count and its share of all added values. add updates the counts and the running total,
 * and toBuckets reads them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Representation of a histogram. */
public final class Histogram {
    /** Labels for the histogram buckets. */
    public final String[] labels;
    /** Upper bounds of the binned data. */
    public final double[] upperBounds;
    /** Lower bounds of the binned data. */
    public final double[] lowerBounds;
    /** Frequency of elements per bin. */
    public final int[] counts;

    public int totalCount;

    public Histogram(final HistogramData data, final byte[] unused) {
        // The bucket count comes from the upper bounds; labels and lower bounds need the same
        // length, since add walks lowerBounds and toBuckets walks labels while indexing the other
        // arrays.
        int numBuckets = data.getUpperBounds().size();

        labels = (String[]) data.getLabels().toArray(new String[numBuckets]);
        upperBounds = toDoubleArray(data.getUpperBounds());
        lowerBounds = toDoubleArray(data.getLowerBounds());
        counts = new int[numBuckets];

        totalCount = 0;
    }

    public static final double[] toDoubleArray(final List values) {
        int numItems = values.size();
        double[] array = new double[numItems];
        for (int i = 0; i < numItems; i++) {
            // Each element must be a Double: another type throws ClassCastException, and a null
            // throws NullPointerException on unboxing.
            array[i] = ((Double) values.get(i)).doubleValue();
        }
        return array;
    }

    public final void add(double value) {
        // The total grows for every value, even one outside all buckets, so out-of-range values
        // lower every frequency.
        totalCount++;
        for (int i = 0; i < lowerBounds.length; i++) {
            double lowerBound = lowerBounds[i];
            // Buckets include the lower bound and exclude the upper. With lower bounds 0, 10, 20
            // and upper bounds 10, 20, 30, adding 15 counts in bucket 1 and stops at bucket 2,
            // since 15 is below 20.
            if (value >= lowerBound && value < upperBounds[i]) {
                counts[i]++;
            }
            // Returning early relies on lower bounds rising in order, so no bucket after a bound
            // above the value can hold it.
            if (value < lowerBound) {
                return;
            }
        }
    }

    public final List toBuckets() {
        ArrayList buckets = new ArrayList(labels.length);
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            double lowerBound = lowerBounds[i], upperBound = upperBounds[i];
            int count = counts[i];
            // A count of 3 out of 12 gives 0.25; before any add the total is 0, and 0.0 divided by
            // 0 gives NaN.
            double frequency = (double) count / totalCount;

            buckets.add(
                new Bucket(label, lowerBound, upperBound, frequency, count));
        }
        return buckets;
    }
}
