/*
 * Protobuf-lite builder over HostSettings. Each setter calls copyOnWrite before changing the
 * message so a shared instance is not altered, then returns this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EventConfigBuilder extends GeneratedMessageLite.Builder implements SettingsSource {
  public EventConfigBuilder() {
    super(null);
    throw null;
  }
  public EventConfigBuilder(byte[] data) {
    super(HostSettings.getDefaultInstance());
  }
  @Deprecated
  public final EventConfigBuilder setCollectionEnabled(boolean value) {
    copyOnWrite();
    ((HostSettings) instance).setEnabled(value);
    return this;
  }
  /**
   * Stores the value on the message through setHost.
   */
  public final EventConfigBuilder setUserId(String value) {
    copyOnWrite();
    ((HostSettings) instance).setHost(value);
    return this;
  }
}
