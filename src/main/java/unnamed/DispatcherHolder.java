/*
 * Protobuf-lite builder whose usable constructor takes a marker argument and starts from the
 * default LiteProtoMessage instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DispatcherHolder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  // Always fails; instances come from the other constructor.
  public DispatcherHolder() {
    super(null);
    throw null;
  }

  public DispatcherHolder(BuilderMarker unused) {
    super(LiteProtoMessage.getDefaultInstance());
  }
}
