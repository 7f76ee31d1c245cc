package unnamed;

public final class SubtitleConfigBuilder extends
    AbstractBuilder
    implements MessageOrBuilder {
  // Not meant to be called; always throws.
  public SubtitleConfigBuilder() {
    super(null);
    throw null;
  }

  public SubtitleConfigBuilder(SubtitleBuilderMarker marker) {
    super(SubtitleConfigMessage.getDefaultInstance());
  }
}
