package unnamed;

public final class ProtoBuilderOne extends AbstractBuilder implements MessageView {
  public ProtoBuilderOne() {
    if (true) {
      throw null;
    }
    super(null);
  }

  public ProtoBuilderOne(Session2 protoBuilder) {
    super(ProtoConfig5.getDefaultInstance());
  }
}
