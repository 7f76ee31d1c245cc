/*
 * Protobuf lite builder whose SessionConfig constructor seeds it with LiteConfigMessage's default
 * instance, while the no-argument constructor throws a NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdapterX extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AdapterX() {
      super(null);
      throw null;
   }

   public AdapterX(SessionConfig config) {
      super(LiteConfigMessage.getDefaultInstance());
   }
}
