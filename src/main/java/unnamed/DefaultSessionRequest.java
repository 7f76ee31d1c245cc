/*
 * Protobuf lite builder for LiteProtoMessage2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultSessionRequest
  extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  // Unsupported; construction always fails.
  public DefaultSessionRequest()
  {
    super(null);
    throw null;
  }
  
  /**
   * Usable constructor; the builder is seeded with the shared LiteProtoMessage2 default instance.
   */
  public DefaultSessionRequest(BuilderMarker paramBuilderToken)
  {
    super(LiteProtoMessage2.getDefaultInstance());
  }
}
