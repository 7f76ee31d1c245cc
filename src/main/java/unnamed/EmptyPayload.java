package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EmptyPayload() {
      super(null);
      // This constructor is not meant to be used and always fails.
      throw null;
   }

   public EmptyPayload(byte[] bytes) {
      // The bytes are ignored; every instance wraps the default message instance.
      super(ProtoGeneratedMessage.getDefaultInstance());
   }
}
