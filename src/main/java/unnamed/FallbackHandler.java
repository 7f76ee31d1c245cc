package unnamed;

public final class FallbackHandler extends AbstractBuilder
    implements MessageOrBuilder {

  // Not meant to be called.
  public FallbackHandler() {
    super(null);
    throw null;
  }

  public FallbackHandler(BuilderMarker tag) {
    super(Dispatchers.getDefaultInstance());
  }
}
