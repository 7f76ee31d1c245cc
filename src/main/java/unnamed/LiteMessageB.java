package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageB
    extends AbstractBuilder implements MessageLiteOrBuilder {
  // Not usable; always throws.
  public LiteMessageB() {
    super(null);
    throw null;
  }

  public LiteMessageB(BuilderMarker access) {
    super(GeneratedMessage3.getDefaultInstance());
  }

}
