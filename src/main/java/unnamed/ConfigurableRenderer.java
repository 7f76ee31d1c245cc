/*
 * Protobuf lite builder bound to the default SignalsRequestProto instance; only the BuilderMarker
 * constructor creates a usable builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigurableRenderer extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  // Not usable; always throws.
  public ConfigurableRenderer() {
    super(null);
    throw null;
  }

  public ConfigurableRenderer(BuilderMarker ignored) {
    super(SignalsRequestProto.getDefaultInstance());
  }
}
