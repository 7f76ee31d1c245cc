package unnamed;

public final class AdapterX extends AbstractBuilder implements MessageOrBuilder {
   public AdapterX() {
      super(null);
      throw null;
   }

   public AdapterX(SessionConfig config) {
      super(LiteConfigMessage.getDefaultInstance());
   }
}
