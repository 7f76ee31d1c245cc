package unnamed;

public final class EmptyPayload extends AbstractBuilder implements MessageOrBuilder {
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
