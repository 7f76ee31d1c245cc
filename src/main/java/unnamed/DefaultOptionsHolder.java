package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder that starts from the default instance of ProtoDefaults4. */
public final class DefaultOptionsHolder
    extends GeneratedMessageLite.Builder
    implements SettingsSource {

  // Not usable; always throws.
  public DefaultOptionsHolder() {
    super(null);
    throw null;
  }

  public DefaultOptionsHolder(byte[] unused) {
    super(
        ProtoDefaults4
            .getDefaultInstance());
  }
}
