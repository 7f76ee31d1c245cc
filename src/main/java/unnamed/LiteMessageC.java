/*
 * Lite builder whose usable constructor starts from LiteMessageTwo's default instance; the
 * BuilderMarker argument only selects that constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageC
    extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  // Not usable; always throws.
  public LiteMessageC() {
    super(null);
    throw null;
  }

  public LiteMessageC(BuilderMarker access) {
    super(LiteMessageTwo.getDefaultInstance());
  }

}
