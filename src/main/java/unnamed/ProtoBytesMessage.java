package unnamed;

public final class ProtoBytesMessage
  extends AbstractBuilder<ProtoSettingsMessage, ProtoBytesMessage>
  implements SettingsSource
{
  // Unsupported; construction always fails.
  public ProtoBytesMessage()
  {
    super(null);
    throw null;
  }
  
  public ProtoBytesMessage(byte[] paramArrayOfByte)
  {
    super(ProtoSettingsMessage.getDefaultInstance());
  }
}
