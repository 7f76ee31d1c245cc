package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder that starts from the default instance of SettingsMessage. */
public final class EmptyProtoMessage5
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  // Not usable; always throws.
  public EmptyProtoMessage5() {
    super(null);
    throw null;
  }

  public EmptyProtoMessage5(BuilderMarker marker) {
    super(SettingsMessage.getDefaultInstance());
  }
}
