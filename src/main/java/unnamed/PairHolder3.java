package unnamed;

/**
 * Holder for a {@link StreamManifest} and a {@link HlsMediaPlaylist}.
 */
public final class PairHolder3 {

  /**
   * Both fields are set once in the constructor and are not checked for null.
   */
  public final StreamManifest first;
  public final HlsMediaPlaylist second;

  public PairHolder3(StreamManifest first, HlsMediaPlaylist second) {
    this.first = first;
    this.second = second;
  }
}
