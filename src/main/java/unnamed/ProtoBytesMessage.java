/*
 * Protobuf lite builder for ProtoSettingsMessage.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBytesMessage
  extends GeneratedMessageLite.Builder<ProtoSettingsMessage, ProtoBytesMessage>
  implements SettingsSource
{
  // Unsupported; construction always fails.
  public ProtoBytesMessage()
  {
    super(null);
    throw null;
  }
  
  /**
   * Usable constructor; the builder is seeded with the shared ProtoSettingsMessage default
   * instance.
   */
  public ProtoBytesMessage(byte[] paramArrayOfByte)
  {
    super(ProtoSettingsMessage.getDefaultInstance());
  }
}
