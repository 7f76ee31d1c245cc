/*
 * A protobuf-lite builder started from ConfigMessage's default instance; the no-argument
 * constructor always throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoOpRequestHandler extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public NoOpRequestHandler() {
      super(null);
      throw null;
   }

   public NoOpRequestHandler(BuilderMarker builder) {
      super(ConfigMessage.getDefaultInstance());
   }
}
