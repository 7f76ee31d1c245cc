package unnamed;

public final class LiteMessageB
    extends AbstractBuilder implements MessageOrBuilder {
  // Not usable; always throws.
  public LiteMessageB() {
    super(null);
    throw null;
  }

  public LiteMessageB(LiteMessageBAccess access) {
    super(GeneratedMessage3.getDefaultInstance());
  }

}
