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
    instance.setType(type);
    return this;
  }

  public ServiceBuilder setName(String name) {
    ensureMutable();
    instance.setName(name);
    return this;
  }

  public ServiceBuilder setTimestampMillis(long timestampMillis) {
    ensureMutable();
    instance.setTimestampMillis(timestampMillis);
    return this;
  }

  public ServiceBuilder setSource(String source) {
    ensureMutable();
    instance.setSource(source);
    return this;
  }

  public ServiceBuilder setDurationMillis(long durationMillis) {
    ensureMutable();
    instance.setDurationMillis(durationMillis);
    return this;
  }

  public ServiceBuilder setSizeBytes(long sizeBytes) {
    ensureMutable();
    instance.setSizeBytes(sizeBytes);
    return this;
  }

  public ServiceBuilder(byte[] unused) {
    super(ConnectionStats.getDefaultInstance());
  }
}
