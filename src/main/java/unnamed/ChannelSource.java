package unnamed;

/**
 * A source of write-only track outputs, retrieved through {@link #openChannel(int, int)}.
 */
public interface ChannelSource {
  /**
   * Default instance.
   */
  public static final ChannelSource DEFAULT_CHANNEL_SOURCE = new UnsupportedStub2();

  void close();

  /**
   * Sets a listener of {@link SeekMap} events.
   *
   * @param listener A listener for {@link SeekMap} events.
   */
  void setListener(SeekMap listener);

  /**
   * Retrieves a <em>write-only</em> output for a specific track.
   *
   * @param groupIndex The index of the group to retrieve.
   * @param channelIndex The index of the track within the group.
   * @return A {@link TrackOutput} for the target track.
   */
  TrackOutput openChannel(int groupIndex, int channelIndex);
}
