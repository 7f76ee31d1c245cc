package unnamed;

public final class ProtoBuilderOne extends AbstractBuilder implements MessageOrBuilder {
  public ProtoBuilderOne() {
    if (true) {
      throw null;
    }
    super(null);
  }

  public ProtoBuilderOne(BuilderMarker protoBuilder) {
    super(ProtoConfig5.getDefaultInstance());
  }
}
