package unnamed;

public final class NoOpRequestHandler extends AbstractBuilder implements MessageOrBuilder {
   public NoOpRequestHandler() {
      super(null);
      throw null;
   }

   /**
    * Built on the ConfigMessage default instance.
    */
   public NoOpRequestHandler(BuilderMarker builder) {
      super(ConfigMessage.getDefaultInstance());
   }
}
