package unnamed;

final public class ProtoBuilder4 extends AbstractBuilder implements SettingsSource {
   public ProtoBuilder4() {
      super(null);
      throw null;
   }

   public ProtoBuilder4(byte[] ignored) {
      // Starts from FieldProtoMessage's default instance; the byte array is not read.
      super(FieldProtoMessage.getDefaultInstance());
   }

   public final ProtoBuilder4 setField(int value) {
      copyOnWrite();
      ((FieldProtoMessage)instance).setValue(value);
      return this;
   }
}
