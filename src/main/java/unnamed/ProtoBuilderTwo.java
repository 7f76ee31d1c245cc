package unnamed;

public final class ProtoBuilderTwo extends AbstractBuilder implements MessageOrBuilder {
  public ProtoBuilderTwo() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public ProtoBuilderTwo(BuilderMarker protoBuilder) {
    super(ProtoMessage3.getDefaultInstance());
  }
}
