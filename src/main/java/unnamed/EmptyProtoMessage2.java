package unnamed;

public final class EmptyProtoMessage2 extends AbstractMessage
      implements MessageOrBuilder {
  // Never usable: always throws.
  public EmptyProtoMessage2() {
    super(null);
    throw null;
  }

  public EmptyProtoMessage2(ConstructorMarker marker) {
    super(ProtoDefaultsLite.getDefaultInstance());
  }
}
