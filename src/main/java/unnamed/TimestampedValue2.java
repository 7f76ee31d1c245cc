package unnamed;

/**
 * Holds a time and its flags.
 */
public final class TimestampedValue2 {

  public final long timeUs;
  public final int flags;

  public TimestampedValue2(int bufferSize, long timeUs, int flags) {
    this.timeUs = timeUs;
    this.flags = flags;
  }

}
