package unnamed;

public final class LiteMessageB
    extends AbstractBuilder implements MessageOrBuilder {
  // Not usable; always throws.
  public LiteMessageB() {
    super(null);
    throw null;
  }

  public LiteMessageB(BuilderMarker access) {
    super(GeneratedMessage3.getDefaultInstance());
  }

}
