/*
 * Builder for ConnectionStats messages in the protobuf-lite style. Each setter copies the message
 * on write, sets one field and returns this for chaining. The no-argument constructor always
 * throws; the byte-array constructor starts from the default ConnectionStats.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ServiceBuilder
    extends GeneratedMessageLite.Builder<ConnectionStats, ServiceBuilder> implements SettingsSource {
  // Not usable; always throws.
  public ServiceBuilder() {
    super(null);
    throw null;
  }

  public ServiceBuilder setType(String type) {
    // copyOnWrite runs first so a message already produced by build is not changed; every setter
    // keeps this order.
    copyOnWrite();
    instance.setType(type);
    return this;
  }

  public ServiceBuilder setName(String name) {
    copyOnWrite();
    instance.setName(name);
    return this;
  }

  public ServiceBuilder setTimestampMillis(long timestampMillis) {
    copyOnWrite();
    instance.setTimestampMillis(timestampMillis);
    return this;
  }

  public ServiceBuilder setSource(String source) {
    copyOnWrite();
    instance.setSource(source);
    return this;
  }

  public ServiceBuilder setDurationMillis(long durationMillis) {
    copyOnWrite();
    instance.setDurationMillis(durationMillis);
    return this;
  }

  public ServiceBuilder setSizeBytes(long sizeBytes) {
    copyOnWrite();
    instance.setSizeBytes(sizeBytes);
    return this;
  }

  /**
   * The array argument is ignored; it only selects this constructor.
   */
  public ServiceBuilder(byte[] unused) {
    super(ConnectionStats.getDefaultInstance());
  }
}
