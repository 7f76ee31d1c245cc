package unnamed;

public final class FallbackCodec extends AbstractBuilder implements SettingsSource {

  /** Not supported; always throws. */
  public FallbackCodec() {
    // The superclass call must come first, so the throw follows it.
    super(null);
    throw null;
  }

  public FallbackCodec(byte[] defaultProtoString) {
    super(Defaults15.getDefaults());
  }
}
