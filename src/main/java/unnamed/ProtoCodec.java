package unnamed;

public final class ProtoCodec extends AbstractBuilder implements SettingsSource {
   public ProtoCodec() {
      super(null);
      throw null;
   }

   public ProtoCodec(byte[] data) {
      super(ProtoDefaultMessage3.getDefaultInstance());
   }
}
