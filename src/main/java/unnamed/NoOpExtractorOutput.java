package unnamed;

/** A no-op {@link ChannelSource} that hands out {@link DummyTrackOutput}s. */
public final class NoOpExtractorOutput implements ChannelSource {

  @Override
  public void setListener(SeekMap seekMap) {
    // No-op.
  }

  @Override
  public TrackOutput openChannel(int id, int type) {
    // A fresh output is returned for every id and type, and none of them are tracked.
    return new DummyTrackOutput();
  }

  @Override
  public void close() {

  }
}
