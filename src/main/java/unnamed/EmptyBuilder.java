package unnamed;

public final class EmptyBuilder extends AbstractBuilder
      implements MessageOrBuilder{
  // Never usable: always throws.
  public EmptyBuilder() {
    super(null);
    throw null;
  }

  public EmptyBuilder(byte[] marker) {
    super(EmptyMessage.getDefaultInstance());
  }
}
