package unnamed;

public final class ProtoBuilderTwo extends AbstractBuilder implements MessageOrBuilder {
  public ProtoBuilderTwo() {
    if (true) {
      throw null;
    }
    super(null);
  }

  public ProtoBuilderTwo(BuilderMarker protoBuilder) {
    super(ProtoMessage3.getDefaultInstance());
  }
}
