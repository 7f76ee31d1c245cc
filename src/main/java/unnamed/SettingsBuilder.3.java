package unnamed;

public final class SettingsBuilder extends AbstractBuilder
    implements SettingsSource {

  public SettingsBuilder() {
    super(null);
    // This constructor is not usable; it always fails.
    throw null;
  }

  public final SettingsBuilder setTitle(String title) {
    copyOnWrite();
    ((TitleMessage) instance).setTitle(title);
    return this;
  }

  public SettingsBuilder(byte[] bs) {
    super(TitleMessage.getDefaultInstance());
  }
}
