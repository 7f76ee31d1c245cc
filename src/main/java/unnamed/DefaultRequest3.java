package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultRequest3 extends
    AbstractBuilder implements
    MessageLiteOrBuilder {
  public DefaultRequest3() {
    super(null);
    throw null;
  }

  public DefaultRequest3(BuilderMarker marker) {
    super(RequestDefaultsMessage.getDefaultInstance());
  }

}
