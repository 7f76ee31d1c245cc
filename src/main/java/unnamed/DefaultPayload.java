package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded with the {@link DefaultSource} default instance; the no-argument constructor
 * always throws.
 */
public final class DefaultPayload
    extends GeneratedMessageLite.Builder
    implements SettingsSource {
  public DefaultPayload() {
    super(null);
    throw null;
  }

  public DefaultPayload(byte[] unused) {
    super(DefaultSource.getDefaultInstance());
  }
}
