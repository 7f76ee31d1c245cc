package unnamed;

public final class PacketPayload extends  AbstractBuilder implements SettingsSource {

  public PacketPayload(){
    super(null);
    throw null;
  }

  public PacketPayload(byte[] ignored) {
    super(ProtoMessageB.getDefaultInstance());
  }
}
