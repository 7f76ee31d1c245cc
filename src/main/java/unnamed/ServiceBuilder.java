package unnamed;

public final class ServiceBuilder
    extends AbstractBuilder<ConnectionStats, ServiceBuilder> implements SettingsSource {
  // Not usable; always throws.
  public ServiceBuilder() {
    super(null);
    throw null;
  }

  public ServiceBuilder setType(String type) {
    ensureMutable();
    message.setType(type);
    return this;
  }

  public ServiceBuilder setName(String name) {
    ensureMutable();
    message.setName(name);
    return this;
  }

  public ServiceBuilder setTimestampMillis(long timestampMillis) {
    ensureMutable();
    message.setTimestampMillis(timestampMillis);
    return this;
  }

  public ServiceBuilder setSource(String source) {
    ensureMutable();
    message.setSource(source);
    return this;
  }

  public ServiceBuilder setDurationMillis(long durationMillis) {
    ensureMutable();
    message.setDurationMillis(durationMillis);
    return this;
  }

  public ServiceBuilder setSizeBytes(long sizeBytes) {
    ensureMutable();
    message.setSizeBytes(sizeBytes);
    return this;
  }

  public ServiceBuilder(byte[] unused) {
    super(ConnectionStats.getDefaultInstance());
  }
}
