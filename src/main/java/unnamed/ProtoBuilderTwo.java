package unnamed;

public final class ProtoBuilderTwo extends AbstractBuilder implements MessageView {
  public ProtoBuilderTwo() {
    if (true) {
      throw null;
    }
    super(null);
  }

  public ProtoBuilderTwo(BuilderTag protoBuilder) {
    super(ProtoMessage3.getDefaultInstance());
  }
}
