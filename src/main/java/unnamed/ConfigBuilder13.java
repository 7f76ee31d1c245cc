/*
 * Builder for EventStats messages in the protobuf-lite style. Each setter copies the message on
 * write, sets one field and returns this, so calls can be chained. The no-argument constructor
 * always throws; the byte-array constructor starts from the default EventStats.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder13
    extends GeneratedMessageLite.Builder<EventStats, ConfigBuilder13> implements SettingsSource {
  // Not usable; always throws.
  public ConfigBuilder13() {
    super(null);
    throw null;
  }

  public ConfigBuilder13 setEndMillis(long endMillis) {
    // copyOnWrite runs before each mutation so a message already produced by build is not changed
    // afterwards; every setter below keeps this order.
    copyOnWrite();
    instance.setEndMillis(endMillis);
    return this;
  }

  public ConfigBuilder13 setStartMillis(long startMillis) {
    copyOnWrite();
    instance.setStartMillis(startMillis);
    return this;
  }

  public ConfigBuilder13 setSessionKey(String sessionKey) {
    copyOnWrite();
    instance.setSessionKey(sessionKey);
    return this;
  }

  public ConfigBuilder13 setAdUnit(String adUnit) {
    copyOnWrite();
    instance.setAdUnit(adUnit);
    return this;
  }

  public ConfigBuilder13 setSizeBytes(long sizeBytes) {
    copyOnWrite();
    instance.setSizeBytes(sizeBytes);
    return this;
  }

  public ConfigBuilder13 setSource(String source) {
    copyOnWrite();
    instance.setSource(source);
    return this;
  }

  public ConfigBuilder13 setState(int state) {
    copyOnWrite();
    instance.setState(state);
    return this;
  }

  // Creates a new builder.
  public ConfigBuilder13(byte[] unused) {
    // The array argument is ignored; it only separates this constructor from the throwing one.
    super(EventStats.getDefaultInstance());
  }
}
