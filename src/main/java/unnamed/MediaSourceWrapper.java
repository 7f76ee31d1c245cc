/*
 * Holds a ClientHandle and forwards each period request to it unchanged, passing the period id and
 * start position in microseconds.
 */
package unnamed;

public final class MediaSourceWrapper {
  public final ClientHandle source;

  public MediaSourceWrapper(ClientHandle delegate) {
    this.source = delegate;
  }

  public final MediaPeriodHandle createPeriod(
      PeriodId id, long startPositionUs) {
    return source.createPeriod(id, startPositionUs);
  }
}
