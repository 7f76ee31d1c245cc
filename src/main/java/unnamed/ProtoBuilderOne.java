package unnamed;

public final class ProtoBuilderOne extends AbstractBuilder implements MessageOrBuilder {
  public ProtoBuilderOne() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public ProtoBuilderOne(BuilderMarker protoBuilder) {
    super(ProtoConfig5.getDefaultInstance());
  }
}
