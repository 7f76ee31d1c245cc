package unnamed;

/** A {@link SeekMap} with additional stream information. */
public interface TimedMediaInfo extends SeekMap {

  long durationUs();

  int bitrate();

  /**
   * timeUs is in microseconds, the same unit as durationUs.
   */
  long seekOffset(long timeUs);
}
