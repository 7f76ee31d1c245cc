/*
 * Protobuf lite builder for RequestMessage, seeded with that message's default instance; only the
 * constructor taking a marker is usable.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultRequest2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public DefaultRequest2() {
      super(null);
      // Not meant to be called; always throws.
      throw null;
   }

   public DefaultRequest2(BuilderMarker marker) {
      super(RequestMessage.defaultInstance());
   }

}
