/*
 * Protobuf-lite builder whose BuilderMarker constructor starts from ProtoConfig5's default
 * instance; the no-argument constructor throws NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderOne extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ProtoBuilderOne() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public ProtoBuilderOne(BuilderMarker protoBuilder) {
    super(ProtoConfig5.getDefaultInstance());
  }
}
