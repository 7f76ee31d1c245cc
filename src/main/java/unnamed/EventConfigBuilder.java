package unnamed;

public final class EventConfigBuilder extends AbstractBuilder implements SettingsSource {
  public EventConfigBuilder() {
    super(null);
    throw null;
  }
  public EventConfigBuilder(byte[] data) {
    super(HostSettings.getDefaultInstance());
  }
  @Deprecated
  public final EventConfigBuilder setCollectionEnabled(boolean value) {
    ensureMutable();
    ((HostSettings) instance).setEnabled(value);
    return this;
  }
  public final EventConfigBuilder setUserId(String value) {
    ensureMutable();
    ((HostSettings) instance).setHost(value);
    return this;
  }
}
