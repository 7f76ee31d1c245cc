package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class FallbackHandler extends AbstractBuilder
    implements MessageLiteOrBuilder {

  // Not meant to be called.
  public FallbackHandler() {
    super(null);
    throw null;
  }

  public FallbackHandler(BuilderMarker tag) {
    super(Dispatchers.getDefaultInstance());
  }
}
