/*
 * Protobuf-lite builder that starts from LiteMessage4's default instance; the no-argument
 * constructor always throws instead of returning a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DefaultWrapper() {
    super(null);
    throw null;
  }
  
  public DefaultWrapper(BuilderMarker builderParent) {
    super(LiteMessage4.getDefaultInstance());
  }
}
