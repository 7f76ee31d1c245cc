package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultRequest extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   // This constructor is unusable and always fails with a NullPointerException.
   public DefaultRequest() {
      super(failConstruction());
   }

   public DefaultRequest(SessionConfig config) {
      super(LiteMessage2.getDefaultInstance());
   }

   private static <T> T failConstruction() {
      throw null;
   }
}
