package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderOne extends AbstractBuilder implements MessageLiteOrBuilder {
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
