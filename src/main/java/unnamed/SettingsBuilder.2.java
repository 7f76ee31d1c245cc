package unnamed;

public final class SettingsBuilder extends AbstractBuilder implements SettingsSource {
  // Unusable constructor: always fails.
  public SettingsBuilder() {
    super(null);
    throw null;
  }

  /**
   * Always starts from Utils2.createDefault(), whatever bytes are passed.
   */
  public SettingsBuilder(byte[] bytes) {
    super(Utils2.createDefault());
  }
}
