package unnamed;

public final class DefaultRequest extends AbstractBuilder implements MessageOrBuilder {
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
