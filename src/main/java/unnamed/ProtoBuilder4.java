/*
 * Protobuf lite builder for FieldProtoMessage, seeded by the byte-array constructor with that
 * message's default instance. setField calls copyOnWrite before the mutation, so messages already
 * built from this builder keep their earlier value.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

final public class ProtoBuilder4 extends GeneratedMessageLite.Builder implements SettingsSource {
   public ProtoBuilder4() {
      super(null);
      throw null;
   }

   public ProtoBuilder4(byte[] ignored) {
      super(FieldProtoMessage.getDefaultInstance());
   }

   public final ProtoBuilder4 setField(int value) {
      copyOnWrite();
      ((FieldProtoMessage)instance).setValue(value);
      return this;
   }
}
