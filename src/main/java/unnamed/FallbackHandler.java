/*
 * Protobuf lite builder over the Dispatchers default instance; only the BuilderMarker constructor
 * is usable, since the no-argument one always throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FallbackHandler extends GeneratedMessageLite.Builder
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
