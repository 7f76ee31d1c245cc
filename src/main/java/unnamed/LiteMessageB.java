/*
 * Lite builder whose usable constructor starts from GeneratedMessage3's default instance; the
 * BuilderMarker argument only selects that constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageB
    extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  // Not usable; always throws.
  public LiteMessageB() {
    super(null);
    throw null;
  }

  public LiteMessageB(BuilderMarker access) {
    super(GeneratedMessage3.getDefaultInstance());
  }

}
