package unnamed;

public final class ProtoBuilderOne extends ProtoBuilderBase implements MessageView {
  public ProtoBuilderOne() {
    if (true) {
      throw null;
    }
    super(null);
  }

  public ProtoBuilderOne(Session2 protoBuilder) {
    super(ProtoConfig3.getDefaultInstance());
  }
}
