/*
 * Protobuf-lite builder whose BuilderMarker constructor starts it from RequestDefaultsMessage's
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultRequest3 extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public DefaultRequest3() {
    super(null);
    throw null;
  }

  public DefaultRequest3(BuilderMarker marker) {
    super(RequestDefaultsMessage.getDefaultInstance());
  }

}
