package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link ProtoLite}. */
public final class ProtoBuilderLite
    extends GeneratedMessageLite.Builder
    implements SettingsSource {
  // Always throws; instances come from the other constructor.
  public ProtoBuilderLite() {
    super(null);
    throw null;
  }

  public ProtoBuilderLite(byte[] unused) {
    // The argument is ignored; it only selects the constructor that works.
    super(ProtoLite.createDefault());
  }
}
