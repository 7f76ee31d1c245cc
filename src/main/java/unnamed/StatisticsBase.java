/*
 * Sample window that adds public counters for traffic, errors, timing and value range. Every field
 * starts at zero, and nothing in this class updates them.
 */
package unnamed;

public abstract class StatisticsBase<E> extends SampleWindow<E> {

  public long bytesIn;
  public long bytesOut;
  public long packetsIn;
  public long packetsOut;

  public long errorCount;
  public long retryCount;
  public long timeoutCount;
  public long droppedCount;

  public long startTime;
  public long endTime;
  public long lastUpdateTime;

  public long peakValue;
  public long minValue;

  public long totalValue;
  public long sampleCount;

  public StatisticsBase(int windowSeconds) {
    super(windowSeconds);
  }
}
