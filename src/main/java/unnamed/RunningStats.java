package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Doubles;
import java.util.Iterator;
import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CheckReturnValue;

/**
 * Accumulates the count, mean, sum of squared deviations, minimum and maximum of added values.
 */
@CheckReturnValue
@CanIgnoreReturn
@Beta
public final class RunningStats
{
  public long count;
  public double mean;
  public double sumOfSquaredDeviations;
  /**
   * Minimum and maximum stay NaN until the first value; count is the only test for emptiness.
   */
  public double min = Double.NaN;
  public double max = Double.NaN;
  
  /**
   * Combines two means where at least one of them is not finite.
   *
   * @param a the first double to be merged.
   * @param b the second double to be merged.
   *
   * @return b if a is finite, a if b is finite or equal to a, {@link Double#NaN} otherwise.
   */
  public static double mergeNaN(double a, double b)
  {
    // Keeps the non-finite input when only one is non-finite. Two equal infinities stay, and
    // opposite ones give NaN: mergeNaN(3.0, +Inf) is +Inf, mergeNaN(+Inf, -Inf) is NaN.
    return Doubles.isFinite(a) ? b : (Doubles.isFinite(b) || a == b) ? a : Double.NaN;
  }
  
  /**
   * Add a value to the dataset
   *
   * @param value the value to be added.
   */
  public void add(double value)
  {
    if (count == 0)
    {
      count = 1;
      mean = value;
      min = value;
      max = value;
      // A non-finite first value leaves the variance undefined from the start, while the mean
      // holds the value itself.
      if (!Doubles.isFinite(value))
      {
        sumOfSquaredDeviations = Double.NaN;
      }
    }
    else
    {
      count++;
      if (Doubles.isFinite(value) && Doubles.isFinite(mean))
      {
        // Welford's method for computing variance
        double delta = value - mean;

        // count must already include the new value here. For 2 then 4: delta 2, mean 3, sum of
        // squared deviations 2*(4-3) = 2.
        mean += delta / count;
        // Uses the updated mean, so this line must stay after the mean update.
        sumOfSquaredDeviations += delta * (value - mean);
      }
      else
      {
        mean = mergeNaN(mean, value);
        sumOfSquaredDeviations = Double.NaN;
      }
      // Math.min and Math.max return NaN if either argument is NaN, so one NaN value poisons both
      // bounds.
      min = Math.min(min, value);
      max = Math.max(max, value);
    }
  }
  
  /**
   * Adds the data contained in the snapshot to those already in the current statistics object.
   */
  public void mergeSnapshot(Snapshot other) {
    // An empty snapshot adds nothing.
    if (other.getCount() == 0) {
      return;
    }

    long otherCount = other.getCount();
    double otherMean = other.getMean(), otherSumOfSquaredDeviations = other.getSumOfSquaredDeviations();
    double otherMin = other.getMin(), otherMax = other.getMax();
    addMoments(otherCount, otherMean, otherSumOfSquaredDeviations, otherMin, otherMax);
  }
  
  /**
   * Adds the data contained in the provided statistics object to those already in the current statistics object.
   */
  public void mergeStats(RunningStats other) {
    // Skipping here also keeps the getters below from failing their count check on an empty
    // object.
    if (other.getCount() == 0) {
      return;
    }

    long otherCount = other.getCount();
    double otherMean = other.getMean(), otherSumOfSquaredDeviations = other.getSumOfSquaredDeviations();
    double otherMin = other.getMin(), otherMax = other.getMax();

    addMoments(otherCount, otherMean, otherSumOfSquaredDeviations, otherMin, otherMax);
  }
  
  /**
   * Adds multiple values to the data set contained within this object.
   */
  public void addAll(Iterable<? extends Number> values) {
    for (Number value : values) {
      add(value.doubleValue());
    }
  }
  
  /**
   * Adds multiple values to the data set contained within this object.
   */
  public void addAllDoubles(double... values) {
    for (double value : values) {
      add(value);
    }
  }
  
  /**
   * Adds multiple values to the data set contained within this object.
   */
  public void addAllIterator(Iterator<? extends Number> values) {
      while (values.hasNext()) {
          add(values.next().doubleValue());
      }
  }
  
  /**
   * Adds multiple values to the data set contained within this object.
   */
  public void addAllInts(int... values) {
    for (int value : values) {
      add(value);
    }
  }
  
  /**
   * Adds multiple values to the data set contained within this object.
   */
  public void addAllLongs(long... values) {
    for (long value : values) {
      add(value);
    }
  }
  
  /**
   * @return the count of values.
   */
  public long getCount() {
    return count;
  }
  
  /**
   * Requires at least one value.
   *
   * @return the maximum value.
   */
  public double getMax() {
    Preconditions.checkState(count != 0);
    return max;
  }
  
  /**
   * Requires at least one value.
   *
   * @return the arithmetic mean of values.
   */
  public double getMean() {
    Preconditions.checkState(count != 0);
    return mean;
  }
  
  /**
   * Requires at least one value.
   *
   * @return the minimum value.
   */
  public double getMin() {
    Preconditions.checkState(count != 0);
    return min;
  }
  
  /**
   * Helper method to merge the values of another stats object into this one.
   */
  public final void addMoments(long otherCount, double otherMean, double otherSumOfSquaredDeviations, double otherMin, double otherMax) {
    // An empty target takes the other moments as they are, including a NaN sum of squared
    // deviations.
    if (count == 0) {
      count = otherCount;
      mean = otherMean;
      sumOfSquaredDeviations = otherSumOfSquaredDeviations;
      min = otherMin;
      max = otherMax;
    } else {
      count += otherCount;
      if (Doubles.isFinite(mean) && Doubles.isFinite(otherMean)) {
          // Combine the means weighted by their counts
          double delta = otherMean - mean;
          // Count is already the combined total. For {2, mean 3, sum 2} plus {1, mean 6, sum 0}:
          // mean 3+3*1/3 = 4, sum 2+0+3*(6-4)*1 = 8.
          mean += delta * otherCount / count;
          sumOfSquaredDeviations += otherSumOfSquaredDeviations + delta * (otherMean - mean) * otherCount;
      } else {
        mean = mergeNaN(mean, otherMean);
        sumOfSquaredDeviations = Double.NaN;
      }
      min = Math.min(min, otherMin);
      max = Math.max(max, otherMax);
    }
  }
  
  /**
   * Returns {@link Double#NaN} if the sum of squared deviations is {@link Double#NaN}.
   *
   * @return the population standard deviation of the values.
   */
  public final double populationStandardDeviation() {
    return Math.sqrt(populationVariance());
  }
  
  /**
   * Requires at least one value. Returns {@link Double#NaN} if the sum of squared deviations
   * is {@link Double#NaN}, {@code 0.0} for a single value.
   *
   * @return the population variance of the values.
   */
  public final double populationVariance() {
    Preconditions.checkState(count != 0);
    if (Double.isNaN(sumOfSquaredDeviations)) {
      return Double.NaN;
    }
    // One value has no spread.
    if (count == 1) {
      return 0.0;
    }
    return Numbers.clampNonNegative(sumOfSquaredDeviations) / count;
  }
  
  /**
   * Requires at least two values. Returns {@link Double#NaN} if the sum of squared deviations
   * is {@link Double#NaN}.
   *
   * @return the sample variance of the values.
   */
  public final double sampleVariance() {
    Preconditions.checkState(count > 1);
    if (Double.isNaN(sumOfSquaredDeviations)) {
      return Double.NaN;
    }
    return Numbers.clampNonNegative(sumOfSquaredDeviations) / (count - 1);
  }
  
  /**
   * Returns {@link Double#NaN} if the sum of squared deviations is {@link Double#NaN}.
   *
   * @return the sample standard deviation of the values.
   */
  public final double sampleStandardDeviation() {
    return Math.sqrt(sampleVariance());
  }
  
  /**
   * Returns a snapshot of the statistics.
   *
   * @return a snapshot of the statistics.
   */
  public Snapshot snapshot() {
    // The fields are primitives, so values added later do not change the returned snapshot.
    return new Snapshot(count, mean, sumOfSquaredDeviations, min, max);
  }
  
  /**
   * @return the sum of squared deviations
   */
  public double getSumOfSquaredDeviations() {
    return sumOfSquaredDeviations;
  }
  
  /**
   * @return the sum of values.
   */
  public final double getSum() {
    // No count check: an empty object gives 0.0. For mean 4 and count 3 the sum is 12.
    return mean * count;
  }
}
