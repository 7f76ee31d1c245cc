/*
 * A protobuf builder for SessionMessage; the no-argument constructor throws NullPointerException,
 * and the BuilderMarker constructor starts from SessionMessage's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderSession extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PlaceholderSession() {
      super(null);
      throw null;
   }

   public PlaceholderSession(BuilderMarker token) {
      super(SessionMessage.getDefaultInstance());
   }
}
