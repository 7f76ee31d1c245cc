package unnamed;

public final class DefaultRequest2 extends AbstractBuilder implements MessageOrBuilder {
   public DefaultRequest2() {
      super(null);
      // Not meant to be called; always throws.
      throw null;
   }

   /**
    * The only usable constructor. It starts from the RequestMessage default instance.
    */
   public DefaultRequest2(BuilderMarker marker) {
      super(RequestMessage.defaultInstance());
   }

}
