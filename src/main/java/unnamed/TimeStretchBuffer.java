package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * A buffer backend for time-stretching 16-bit PCM audio.
 */
public final class TimeStretchBuffer implements StretchBuffer {
  /**
   * Fixes the channel count used as the stride of every interleaved array below; each row holds
   * one short per channel.
   */
  public final StretchSettings settings;

  /** Averaged samples used for the coarse period search. */
  public final short[] averages;

  /** Samples captured from the source buffer. */
  public short[] samples;

  /** Output samples. */
  public short[] outputSamples;

  /** Samples that output rows are interpolated from. */
  public short[] tempSamples;

  /**
   * Per-sample errors of the best and worst period from the last findBestPeriod call;
   * savedMinRatio is minRatio as of the last commitRatios.
   */
  public int minRatio;
  public int savedMinRatio;
  public int maxRatio;

  public TimeStretchBuffer(StretchSettings settings) {
    this.settings = Objects.requireNonNull(settings);

    // One entry per averaged group, not per channel, since computeAverages folds all channels into
    // one value.
    averages = new short[settings.getSegmentLength()];
    samples = new short[settings.getSegmentLength() * settings.getChannels()];
    outputSamples = new short[settings.getSegmentLength() * settings.getChannels()];
    tempSamples = new short[settings.getSegmentLength() * settings.getChannels()];
  }

  /**
   * Here rows counts bytes: rows / 2 shorts are read and the position moves by rows. Data lands
   * after the getInputRows() rows already held.
   */
  @Override
  public void readFromBuffer(ByteBuffer buffer, int rows) {
    // 16-bit PCM, where sample sizeInBytes = 2.
    buffer.asShortBuffer().get(samples, settings.getInputRows() * settings.getChannels(), rows / 2);

    // The "get" method of ShortBuffer doesn't increment the position of the ByteBuffer
    // buffer.position of ByteBuffer and ShortBuffer are not shared.
    ((Buffer) buffer).position(buffer.position() + rows);
  }

  @Override
  public int bytesPerSample() {
    return 2;
  }

  @Override
  public int findPeriod(int inputStart, int min, int max) {
    // Finds the period with the lowest error.
    return findBestPeriod(samples, inputStart, min, max);
  }

  /**
   * outputStart is not used; the search always starts at the head of averages.
   */
  @Override
  public int findAveragePeriod(int outputStart, int min, int max) {
    return findBestPeriod(averages, 0, min, max);
  }

  /**
   * Reads rows outputRow and outputRow + 1 of tempSamples and writes one row at getOutputRows().
   * other3 equals outputIndex, which must be nonzero. Example: outputStep 3, inputStep 2, sample
   * 5, outputIndex 3 give other3 = 3 and other1 = 12 - 10 = 2, so the result is (2 * data1 +
   * data2) / 3.
   */
  @Override
  public void interpolateRow(int outputRow, long sample, long outputIndex) {
    for (int j = 0; j < settings.getChannels(); j++) {
      int index = settings.getChannels() * outputRow + j;
      short data1 = tempSamples[index];
      short data2 = tempSamples[index + settings.getChannels()];
      long value1 = settings.getInputStep() * sample;
      long other2 = settings.getOutputStep() * outputIndex;
      long value2 = (settings.getOutputStep() + 1) * outputIndex;

      long other3 = value2 - other2;
      long other1 = value2 - value1;

      outputSamples[settings.getOutputRows() * settings.getChannels() + j] =
          // Linear interpolation between consecutive input rows.
          (short) ((other1 * data1 + (other3 - other1) * data2) / other3);
    }
  }

  /**
   * Returns the live array; an ensureTempCapacity call may replace it.
   */
  @Override
  public Object getTempSamples() {
    return tempSamples;
  }

  @Override
  public void reset() {
    minRatio = maxRatio = savedMinRatio = 0;
  }

  /**
   * Voiced only if the worst error is at most three times the best and the best exceeds 1.5 times
   * the saved one. A zero minRatio, as after reset, is never voiced.
   */
  @Override
  public boolean isVoiced() {
    // Compares the latest best error with the latest worst error and with the saved best error.
    return minRatio != 0 && settings.getVoicingThreshold() != 0 && (maxRatio <= minRatio * 3)
        && ((minRatio + minRatio) > savedMinRatio * 3);
  }

  @Override
  public void ensureTempCapacity(int rows) {
    tempSamples = growArray(tempSamples, settings.getTempRows(), rows);
  }

  /**
   * The position advances 2 bytes per short written, matching bytesPerSample.
   */
  @Override
  public void writeToBuffer(ByteBuffer buffer, int rows) {
    int dataLen = rows * settings.getChannels();
    buffer.asShortBuffer().put(outputSamples, 0, dataLen);
    ((Buffer) buffer).position(buffer.position() + settings.getChannels() * (rows + rows));
  }

  /**
   * fadeIn serves as the row stride. Each column mixes crossfadeCount rows, the inputRow weight
   * falling from crossfadeCount toward 1; crossfadeCount 4, step 1 gives (3 * a + b) / 4. A
   * crossfadeCount of 0 does nothing.
   */
  @Override
  public void crossfade(int crossfadeCount, int fadeIn, int periodOut, int inputRow, int outputRow) {
    for (int k = 0; k < fadeIn; k++) {
      // Crossfade is always linear.
      int fadeInRemainder = inputRow * fadeIn + k;
      int fadeOutRemainder = outputRow * fadeIn + k;
      int outputIndex = periodOut * fadeIn + k;
      for (int i = 0; i < crossfadeCount; i++) {
        outputSamples[outputIndex] =
            (short)
                ((samples[fadeInRemainder] * (crossfadeCount - i)
                        + samples[fadeOutRemainder] * i)
                    / crossfadeCount);
        outputIndex += fadeIn;
        fadeInRemainder += fadeIn;
        fadeOutRemainder += fadeIn;
      }
    }
  }

  @Override
  public void commitRatios() {
    savedMinRatio = minRatio;
  }

  @Override
  public Object getOutputSamples() {
    return outputSamples;
  }

  /**
   * i is an array index, not a row.
   */
  @Override
  public void clearSamples(int i, int samplesLength) {
    for (int j = 0; j < settings.getChannels() * samplesLength; j++) {
      samples[i + j] = 0;
    }
  }

  /**
   * Fills segmentLength / samplesLength entries; later entries keep old values. Example: 2
   * channels, samplesLength 4, segmentLength 8 give 2 averages, each over 8 shorts.
   */
  @Override
  public void computeAverages(int inputOffset, int samplesLength) {
    for (int i = 0; i < settings.getSegmentLength() / samplesLength; i++) {
      int sum = 0;

      // Straight average over all channels of each group of samples.
      for (int j = 0;
          j < settings.getChannels() * samplesLength;
          j++) {
        sum += samples[inputOffset * settings.getChannels() + i * settings.getChannels() * samplesLength + j];
      }
      averages[i] = (short) (sum / (settings.getChannels() * samplesLength));
    }
  }

  /**
   * Finds the best period for the specified buffer from `minimum` through `maximum`, and records
   * the best and worst errors.
   *
   * @param buffer the buffer to search for the best period in
   * @param minimum the minimum period
   * @param maximum the maximum period
   */
  public int findBestPeriod(short[] buffer, int boost, int minimum, int maximum) {

    // Find the best period (lowest error) and the worst (highest error).
    int optimalBestError = 1;
    // With optimalBest 0 the first test reduces to 0 < period, so the first period is always
    // taken. If every error is 0, worstBest stays 255 and maxRatio is 0.
    int optimalBest = 0;
    int worstBestError = 0;
    int worstBest = 255;

    // For each period, sum the absolute differences between the samples and the samples one
    // period later. Errors are compared by cross-multiplication instead of division.
    for (int period = minimum; period <= maximum; period++) {
      // boost is a row offset; reads reach index channels * boost + 2 * period - 1.
      int delta = 0;
      for (int i = 0; i < period; i++) {
        delta +=
            Math.abs(
                buffer[settings.getChannels() * boost + i]
                    - buffer[settings.getChannels() * boost + period + i]);
      }

      // Check for a better small error.
      if (delta * optimalBest < optimalBestError * period) {
        // Found a better minimum.
        optimalBestError = delta;
        optimalBest = period;
      }

      // Check for a worse high error (peak).
      if (delta * worstBest > worstBestError * period) {
        // Found a worse maximum.
        worstBestError = delta;
        worstBest = period;
      }
    }

    // minimum must be positive and no greater than maximum, or optimalBest stays 0 and this
    // divides by zero.
    minRatio = optimalBestError / optimalBest;
    maxRatio = worstBestError / worstBest;
    return optimalBest;
  }

  /**
   * Grows `array` length to accommodate the number of `rows` and `desiredAdditionalRows`.
   *
   * @param currentRows the number of rows already present
   * @param desiredAdditionalRows number of additional rows desired
   * @return the grown array if it required growth, or the original array if it was unchanged
   */
  public short[] growArray(short[] array, int currentRows, int desiredAdditionalRows) {
    // Returns the same array when it fits, so callers must keep the result. Example: 100 rows
    // held, 90 present, 20 wanted gives 150 + 20 = 170 rows, the new tail zeroed.
    int frameLimit = array.length / settings.getChannels();
    if (currentRows + desiredAdditionalRows > frameLimit) {
      // Grow the array to 150% plus the desiredAdditionalRows.
      int newFrameLimit = (frameLimit * 3) / 2 + desiredAdditionalRows;
      return Arrays.copyOf(array, newFrameLimit * settings.getChannels());
    }
    return array;
  }

  @Override
  public void ensureOutputCapacity(int existOutputRows) {
    outputSamples = growArray(outputSamples, settings.getOutputRows(), existOutputRows);
  }

  @Override
  public void ensureSampleCapacity(int existInputRows) {
    samples = growArray(samples, settings.getInputRows(), existInputRows);
  }

  @Override
  public Object getSamples() {
    return samples;
  }
}
