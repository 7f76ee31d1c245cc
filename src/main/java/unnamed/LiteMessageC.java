package unnamed;

public final class LiteMessageC
    extends AbstractBuilder implements MessageOrBuilder {
  // Not usable; always throws.
  public LiteMessageC() {
    super(null);
    throw null;
  }

  public LiteMessageC(BuilderMarker access) {
    super(LiteMessageTwo.getDefaultInstance());
  }

}
