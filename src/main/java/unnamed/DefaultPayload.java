package unnamed;

/**
 * Builder seeded with the {@link DefaultSource} default instance; the no-argument constructor
 * always throws.
 */
public final class DefaultPayload
    extends AbstractBuilder
    implements SettingsSource {
  public DefaultPayload() {
    super(null);
    throw null;
  }

  public DefaultPayload(byte[] unused) {
    super(DefaultSource.getDefaultInstance());
  }
}
