/*
 * Protobuf-lite builder whose BuilderMarker constructor starts from ProtoMessage3's default
 * instance; the no-argument constructor throws NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderTwo extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ProtoBuilderTwo() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public ProtoBuilderTwo(BuilderMarker protoBuilder) {
    super(ProtoMessage3.getDefaultInstance());
  }
}
