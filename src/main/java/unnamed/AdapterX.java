package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AdapterX extends AbstractBuilder implements MessageLiteOrBuilder {
   public AdapterX() {
      super(null);
      throw null;
   }

   public AdapterX(SessionConfig config) {
      super(LiteConfigMessage.getDefaultInstance());
   }
}
