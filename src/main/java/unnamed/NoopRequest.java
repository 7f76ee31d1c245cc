/*
 * Lite protobuf builder whose usable constructor starts from ProtoMessage14's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoopRequest extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  // Not usable; always throws.
  public NoopRequest() {
    super(null);
    throw null;
  }

  public NoopRequest(BuilderMarker registryToken) {
    super(ProtoMessage14.getDefaultInstance());
  }
}
