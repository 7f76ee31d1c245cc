package unnamed;

public final class PlaceholderSession extends AbstractBuilder implements SessionMessageOrBuilder {
   /**
    * Always throws after super runs. Use the token constructor.
    */
   public PlaceholderSession() {
      super(null);
      throw null;
   }

   public PlaceholderSession(BuilderToken token) {
      super(SessionMessage.getDefaultInstance());
   }
}
